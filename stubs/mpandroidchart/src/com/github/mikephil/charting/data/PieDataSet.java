// Stand-in for MPAndroidChart 3.x: the slices of a pie chart and how they look.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {

    private final List<PieEntry> mValues;
    private final String mLabel;
    private float mSliceSpace;
    private boolean mDrawValues = true;
    private int mColor = 0xFF8CEAFF;

    public PieDataSet(List<PieEntry> yVals, String label) {
        mValues = yVals;
        mLabel = label;
    }

    public List<PieEntry> getValues() {
        return mValues;
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /** One colour for every slice. */
    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
