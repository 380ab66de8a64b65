/*
 * Assigns StoreDetailSaleRecordFragment's indicator and pager from source by id. unbind sets them
 * back to null, clears the target, and throws if it runs twice.
 */
package com.syvevel.ui.store.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.ViewPagerIndicator;

public class StoreDetailSaleRecordFragment_ViewBinding<T extends StoreDetailSaleRecordFragment> implements Unbinder {
  protected T target;

  public StoreDetailSaleRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are set here, before onGetTypeListSuccess uses them to attach the adapter.
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicator = null;
    target.mContainerPager = null;

    this.target = null;
  }
}
