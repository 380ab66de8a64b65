package com.syvevel.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView placed inside a ScrollView: it measures all of its rows instead of the ScrollView's
 * unbounded height, and leaves scrolling to the outer ScrollView.
 */
public class Recyclerview4ScrollView extends RecyclerView {

    public Recyclerview4ScrollView(Context context) {
        this(context, null);
    }

    public Recyclerview4ScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Recyclerview4ScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
