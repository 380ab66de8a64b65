// Stand-in for Android-PickerView 4.x: a date/time picker made of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] mWheels = new NumberPicker[6];
    /** Supplies the fields that have no wheel. */
    private final Calendar mStart = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        ViewGroup wheelParent;
        View custom = null;
        if (pickerOptions.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = id == 0 ? null : custom.findViewById(id);
            if (holder instanceof ViewGroup) {
                wheelParent = (ViewGroup) holder;
                wheelParent.removeAllViews();
            } else {
                wheelParent = addWheelRow();
            }
        } else {
            // The title text here is always empty, so textContentTitle is not shown, while the
            // library's time picker shows it in the title bar of its default layout.
            addTitleBar("", new Runnable() {
                @Override
                public void run() {
                    returnData();
                    dismiss();
                }
            });
            wheelParent = addWheelRow();
        }
        initWheels(wheelParent);
        if (custom != null && pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(custom);
        }
    }

    private ViewGroup addWheelRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void initWheels(ViewGroup parent) {
        boolean[] type = mPickerOptions.type;
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            }
        };
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = newWheel();
            final String unit = UNITS[i];
            int value = mStart.get(FIELDS[i]);
            switch (i) {
                case 0:
                    wheel.setMinValue(1900);
                    wheel.setMaxValue(2100);
                    break;
                case 1:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(12);
                    value += 1;
                    break;
                case 2:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(mStart.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case 3:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(23);
                    break;
                default:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(59);
                    break;
            }
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + unit;
                }
            });
            wheel.setValue(value);
            wheel.setOnValueChangedListener(onChange);
            mWheels[i] = wheel;
            parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void updateDayRange() {
        if (mWheels[2] == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, mWheels[0] != null ? mWheels[0].getValue() : mStart.get(Calendar.YEAR));
        c.set(Calendar.MONTH, mWheels[1] != null ? mWheels[1].getValue() - 1 : mStart.get(Calendar.MONTH));
        mWheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The date on the wheels; fields without a wheel keep the value they had at creation. */
    private Date getTime() {
        Calendar c = (Calendar) mStart.clone();
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                c.set(FIELDS[i], i == 1 ? mWheels[i].getValue() - 1 : mWheels[i].getValue());
            } else if (i == 2) {
                c.set(Calendar.DAY_OF_MONTH, Math.min(mStart.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        return c.getTime();
    }

    /** Hands the wheels' date to the select listener. */
    private void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
