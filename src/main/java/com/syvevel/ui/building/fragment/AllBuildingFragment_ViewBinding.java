/*
 * Assigns AllBuildingFragment's five bound view fields from the source by ID when constructed, and
 * sets them back to null on unbind.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baiiu.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class AllBuildingFragment_ViewBinding<T extends AllBuildingFragment> implements Unbinder {
  protected T target;

  public AllBuildingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing ID in the layout fails binding instead of leaving a
    // null field.
    target.mRvBuilding = finder.findRequiredViewAsType(source, R.id.rv_building, "field 'mRvBuilding'", RecyclerView.class);
    target.mLinRoot = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mLinRoot'", LinearLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.dropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBuilding = null;
    target.mLinRoot = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.dropDownMenu = null;

    this.target = null;
  }
}
