/*
 * Stores five views from the source into a BuildingLogFragment's fields, and unbind later sets
 * those fields back to null. No listeners are attached, so this binding keeps no views of its own,
 * and unbind can run only once per construction.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baiiu.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class BuildingLogFragment_ViewBinding<T extends BuildingLogFragment> implements Unbinder {
  protected T target;

  public BuildingLogFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.dropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View without a type argument, matching mViewEmpty's declared type of View.
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mRootLayout = finder.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dropDownMenu = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.mRootLayout = null;

    this.target = null;
  }
}
