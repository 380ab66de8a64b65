/*
 * Connects the fragment to its layout. The constructor fills the three bound view fields and
 * attaches click listeners that call the four annotated methods, keeping each clicked view so that
 * unbind can detach its listener later. unbind clears the fragment's fields, removes those
 * listeners and drops the target, and it may succeed only once.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class BuildingBaseInfoFragment_ViewBinding<T extends BuildingBaseInfoFragment> implements Unbinder {
  protected T target;

  private View tvChangeMoney;

  private View tvChangeActivity;

  private View tvChangeTime;

  private View tvChangeStatus;

  /**
   * Each findRequired lookup throws if its id is missing from source, so the layout must contain
   * all seven ids; the description string names the field or method in that error.
   */
  public BuildingBaseInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRvBuildingDetail = finder.findRequiredViewAsType(source, R.id.rv_building_detail, "field 'mRvBuildingDetail'", RecyclerView.class);
    target.mLinOperation = finder.findRequiredViewAsType(source, R.id.lin_operation, "field 'mLinOperation'", LinearLayout.class);
    target.mRootLayout = finder.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_change_money, "method 'changeMoney'");
    tvChangeMoney = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
    // quick double tap opens one edit screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMoney();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_activity, "method 'changeActivity'");
    tvChangeActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_time, "method 'changeTime'");
    tvChangeTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTime();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_status, "method 'changeStatus'");
    tvChangeStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStatus();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvBuildingDetail = null;
    target.mLinOperation = null;
    target.mRootLayout = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // classes that call it.
    tvChangeMoney.setOnClickListener(null);
    tvChangeMoney = null;
    tvChangeActivity.setOnClickListener(null);
    tvChangeActivity = null;
    tvChangeTime.setOnClickListener(null);
    tvChangeTime = null;
    tvChangeStatus.setOnClickListener(null);
    tvChangeStatus = null;

    this.target = null;
  }
}
