// Stand-in for Android-PickerView 4.x: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public Context context;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;

    public int layoutRes;
    public CustomListener customListener;

    /** Year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};

    public boolean isDialog;
    public boolean cancelable = true;

    public String textContentTitle = "";
    /** Kept for the builder; a NumberPicker has no setter for its divider colour. */
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    /** In sp; 0 keeps the wheel's own size. */
    public int textSizeContent;
}
