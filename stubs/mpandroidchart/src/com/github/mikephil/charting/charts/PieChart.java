// Stand-in for MPAndroidChart 3.x: a View that keeps its PieData and draws it as plain (donut) slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {

    private PieData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    private boolean mUsePercentValues;
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mClearPaint.setStyle(Paint.Style.STROKE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = dp(left);
        mOffsetTop = dp(top);
        mOffsetRight = dp(right);
        mOffsetBottom = dp(bottom);
    }

    /** The chart is not dragged, so the friction is not kept. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** No centre text is drawn. */
    public void setCenterTextTypeface(Typeface typeface) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
    }

    /** Degrees; where the first slice starts (0 is the right side, clockwise). */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    /** The chart does not rotate by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Taps highlight nothing. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Nothing is selected by touch, so the listener is never told. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    /** Nothing is highlighted. */
    public void highlightValues(Highlight[] highs) {
    }

    /** The slices are drawn whole at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - mOffsetLeft - mOffsetRight;
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - mOffsetTop - mOffsetBottom;
        return Math.max(0f, Math.min(w, h) / 2f);
    }

    private float centerX() {
        return getPaddingLeft() + mOffsetLeft
                + (getWidth() - getPaddingLeft() - getPaddingRight() - mOffsetLeft - mOffsetRight) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + mOffsetTop
                + (getHeight() - getPaddingTop() - getPaddingBottom() - mOffsetTop - mOffsetBottom) / 2f;
    }

    private float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null) {
            return;
        }
        PieDataSet dataSet = mData.getDataSet();
        List<PieEntry> entries = dataSet.getValues();
        float total = total(entries);
        float radius = radius();
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float cx = centerX();
        float cy = centerY();

        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);

        mSlicePaint.setColor(dataSet.getColor());
        int nonEmpty = 0;
        for (PieEntry entry : entries) {
            if (entry.getValue() != 0f) {
                nonEmpty++;
            }
        }
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            canvas.drawArc(mOval, angle, sweep, true, mSlicePaint);
            angle += sweep;
        }

        // Gaps between slices are cut out along each slice border.
        if (dataSet.getSliceSpace() > 0f && nonEmpty > 1) {
            mClearPaint.setStrokeWidth(dp(dataSet.getSliceSpace()));
            float a = mRotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                double rad = Math.toRadians(a);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), mClearPaint);
                a += Math.abs(entries.get(i).getValue()) / total * 360f;
            }
        }

        if (mDrawHole) {
            mHolePaint.setColor(mTransparentCircleColor);
            mHolePaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mHolePaint);
            mHolePaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        canvas.restoreToCount(layer);

        if (mData.isDrawValuesEnabled() && dataSet.isDrawValuesEnabled()) {
            drawValues(canvas, entries, total, radius, cx, cy);
        }
    }

    private void drawValues(Canvas canvas, List<PieEntry> entries, float total, float radius, float cx, float cy) {
        mValuePaint.setColor(mData.getValueTextColor());
        mValuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mData.getValueTextSize(), getResources().getDisplayMetrics()));
        if (mData.getValueTypeface() != null) {
            mValuePaint.setTypeface(mData.getValueTypeface());
        }
        float inner = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float labelRadius = (radius + inner) / 2f;
        float angle = mRotationAngle;
        for (PieEntry entry : entries) {
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            if (entry.getValue() != 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float value = mUsePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                canvas.drawText(text, cx + (float) (labelRadius * Math.cos(mid)),
                        cy + (float) (labelRadius * Math.sin(mid)) - (mValuePaint.ascent() + mValuePaint.descent()) / 2f,
                        mValuePaint);
            }
            angle += sweep;
        }
    }
}
