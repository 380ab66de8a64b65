/*
 * Butter Knife binding for StoresChildFragment1: the constructor looks up and assigns the four
 * bound views, and unbind clears them and the target reference.
 */
package com.syvevel.ui.store.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baiiu.filter.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class StoresChildFragment1_ViewBinding<T extends StoresChildFragment1> implements Unbinder {
  protected T target;

  public StoresChildFragment1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The findRequired lookups fail at bind time if an id is missing from the layout.
    target.mRvStores = finder.findRequiredViewAsType(source, R.id.rv_stores, "field 'mRvStores'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.dropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvStores = null;
    target.mRefreshLayout = null;
    target.dropDownMenu = null;
    target.mViewEmpty = null;

    this.target = null;
  }
}
