/*
 * Custom RelativeLayout that inflates a layout holding a description label and an MPAndroidChart
 * pie chart, then draws lists of names and values as single-colored slices. Either constructor
 * runs init, which stores the context and finds both child views, so setData can be called any
 * time after construction. Each setData call reapplies the chart styling through initChart, builds
 * a new data set, replaces the chart's data and animates it. This view is registered as the slice
 * selection listener, and it only logs when nothing is selected.
 */
package com.syvevel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.syvevel.R;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends RelativeLayout implements
    OnChartValueSelectedListener {


  private Context mContext;
  private TextView mDescribeTv;
  private PieChart mChart;
  private Typeface tf;

  public PieChartView(Context context) {
    super(context);
    init(context);
  }


  public PieChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);

  }

  public void init(Context context) {
    mContext = context;
    initView();
  }

  protected void initView() {
    LayoutInflater.from(mContext).inflate(R.layout.view_board_piechart, this);
    mDescribeTv = (TextView) findViewById(R.id.tv_describe);
    mChart = (PieChart) findViewById(R.id.chart1);
  }

  /**
   * 设置图表默认的样式
   */
  public void initChart() {
    mChart.setUsePercentValues(true);
    mChart.getDescription().setEnabled(false);
    mChart.setExtraOffsets(5, 10, 5, 5);

    mChart.setDragDecelerationFrictionCoef(0.95f);

    mChart.setCenterTextTypeface(tf);

    mChart.setDrawHoleEnabled(true);
    mChart.setHoleColor(Color.WHITE);

    mChart.setTransparentCircleColor(Color.WHITE);
    mChart.setTransparentCircleAlpha(110);

    // The hole takes 58% of the radius and the translucent ring reaches to 61%, so a thin ring
    // stays visible between them.
    mChart.setHoleRadius(58f);
    mChart.setTransparentCircleRadius(61f);

    mChart.setDrawCenterText(true);

    mChart.setRotationAngle(0);
    // enable rotation of the chart by touch
    mChart.setRotationEnabled(true);
    mChart.setHighlightPerTapEnabled(true);

    mChart.setOnChartValueSelectedListener(this);
  }

  /**
   * 设置数据源
   */
  public void setData(List<String> name, List<Float> val) {
    // The styling is reapplied on every call, so callers do not need to call initChart first.
    initChart();
    ArrayList<PieEntry> yVals1 = new ArrayList<>();
    boolean hasValue = false;
    for (int i = 0; i < name.size(); i++) {
      // The names set the slice count: a missing value becomes a zero slice, and values beyond the
      // last name are ignored.
      if (i < val.size()) {
        yVals1.add(new PieEntry(val.get(i), i));
        if (val.get(i) > 0) hasValue = true;
      } else {
        yVals1.add(new PieEntry(0, i));
      }
    }

    ArrayList<String> xVals = new ArrayList<>();
    // If no value is positive, the real values are thrown away and every name gets weight 1. For
    // example, three names with values [0, 0] give three equal gray thirds instead of an empty
    // pie, while values [2, 3] give red slices of 2, 3 and 0.
    if (!hasValue) yVals1.clear();
    for (int i = 0; i < name.size(); i++) {
      xVals.add(name.get(i));
      if (!hasValue) yVals1.add(new PieEntry(1, i));
    }
    PieDataSet dataSet = new PieDataSet(yVals1, "");
    dataSet.setSliceSpace(3f);
    dataSet.setDrawValues(false);

    if (!hasValue) {
      dataSet.setColor(ContextCompat.getColor(mContext, R.color.dark_gray));
    } else {
      dataSet.setColor(ContextCompat.getColor(mContext, R.color.red_text_color));
    }

    PieData data = new PieData(dataSet);
    data.setValueFormatter(new PercentFormatter());
    data.setValueTextSize(12f);
    data.setValueTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
    data.setValueTypeface(tf);
    data.setDrawValues(false);
    mChart.setData(data);

    // undo all highlights
    mChart.highlightValues(null);

    mChart.animateXY(1500, 1500);

    mChart.getLegend().setEnabled(false);

    mChart.invalidate();
  }

  @Override
  public void onValueSelected(Entry e, Highlight h) {

  }

  @Override
  public void onNothingSelected() {
    Log.i("PieChart", "nothing selected");
  }
}
