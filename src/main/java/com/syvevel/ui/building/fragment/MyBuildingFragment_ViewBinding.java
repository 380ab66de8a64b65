/*
 * Fills the fragment's @BindView fields with views found in the source by resource ID and clears
 * them again on unbind. The constructor does every lookup at once, and unbind sets each field to
 * null, so fragment code that can run afterwards must check for null.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baiiu.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class MyBuildingFragment_ViewBinding<T extends MyBuildingFragment> implements Unbinder {
  protected T target;

  public MyBuildingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when the ID is missing or the view has another type; the string
    // names the field in that error.
    target.mRvBuilding = finder.findRequiredViewAsType(source, R.id.rv_building, "field 'mRvBuilding'", RecyclerView.class);
    target.mLinRoot = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mLinRoot'", LinearLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.dropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBuilding = null;
    target.mLinRoot = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.dropDownMenu = null;

    this.target = null;
  }
}
