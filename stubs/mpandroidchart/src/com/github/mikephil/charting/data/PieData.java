// Stand-in for MPAndroidChart 3.x: the data of a pie chart and how its value labels look.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {

    private final PieDataSet mDataSet;
    private PercentFormatter mValueFormatter;
    private float mValueTextSize = 13f;
    private int mValueTextColor = 0xFF000000;
    private Typeface mValueTypeface;
    private boolean mDrawValues = true;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        mValueFormatter = formatter;
    }

    public PercentFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
