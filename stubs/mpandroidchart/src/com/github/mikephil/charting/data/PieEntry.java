// Stand-in for MPAndroidChart 3.x: one slice value of a pie chart (the attached data is unused here).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, Object data) {
        super(value);
    }

    public float getValue() {
        return getY();
    }
}
