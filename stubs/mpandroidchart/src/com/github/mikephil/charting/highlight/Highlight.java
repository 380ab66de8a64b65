// Stand-in for MPAndroidChart 3.x: a highlighted value; the stand-in highlights none.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
