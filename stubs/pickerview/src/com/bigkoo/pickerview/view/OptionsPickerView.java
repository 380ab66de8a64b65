// Stand-in for Android-PickerView 4.x: up to three linked option wheels (e.g. province, city, district).
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;

    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // This stub always builds the default title bar and never inflates layoutRes or calls
        // customListener for the options picker, whereas the library inflates the custom layout
        // and hands it to customListener when one is set.
        addTitleBar(pickerOptions.textContentTitle, new Runnable() {
            @Override
            public void run() {
                if (mPickerOptions.optionsSelectListener != null) {
                    mPickerOptions.optionsSelectListener.onOptionsSelect(
                            mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue(), clickView);
                }
                dismiss();
            }
        });
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWheel1 = addWheel(row);
        mWheel2 = addWheel(row);
        mWheel3 = addWheel(row);

        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond();
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird();
            }
        });
    }

    private NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = newWheel();
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheel2.setVisibility(options2Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? android.view.View.GONE : android.view.View.VISIBLE);
        fill(mWheel1, options1Items);
        fillSecond();
    }

    private void fillSecond() {
        int i1 = mWheel1.getValue();
        fill(mWheel2, mOptions2 == null || i1 >= mOptions2.size() ? null : mOptions2.get(i1));
        fillThird();
    }

    private void fillThird() {
        int i1 = mWheel1.getValue();
        int i2 = mWheel2.getValue();
        List<T> thirds = null;
        if (mOptions3 != null && i1 < mOptions3.size() && mOptions3.get(i1) != null && i2 < mOptions3.get(i1).size()) {
            thirds = mOptions3.get(i1).get(i2);
        }
        fill(mWheel3, thirds);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(n, 1)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setEnabled(n > 0);
    }
}
