// Stand-in for MPAndroidChart 3.x: which entry is highlighted.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX;

    /** For a pie chart, x is the index of the slice. */
    public Highlight(float x) {
        mX = x;
    }

    public float getX() {
        return mX;
    }
}
