/*
 * Binds BuildingCountDetailFragment's annotated fields to views found in source, and wires the
 * start and end date labels to startTime and endTime through debouncing click listeners. The
 * constructor fills all six view fields at once. unbind clears those fields, removes both click
 * listeners and drops the target, and it can run only once.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class BuildingCountDetailFragment_ViewBinding<T extends BuildingCountDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Keep the start and end label views so unbind can remove their click listeners.
   */
  private View view2131231466;

  private View view2131231367;

  public BuildingCountDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the view is missing or has the
    // wrong type.
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'startTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'endTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mTvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvTotalNum = null;

    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231367.setOnClickListener(null);
    view2131231367 = null;

    this.target = null;
  }
}
