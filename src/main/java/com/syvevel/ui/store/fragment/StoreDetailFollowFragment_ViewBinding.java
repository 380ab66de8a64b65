/*
 * Fills StoreDetailFollowFragment's indicator and pager fields from views found in source by id,
 * with no click handlers. unbind clears both fields and the target.
 */
package com.syvevel.ui.store.fragment;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.ViewPagerIndicator;

public class StoreDetailFollowFragment_ViewBinding<T extends StoreDetailFollowFragment> implements Unbinder {
  protected T target;

  public StoreDetailFollowFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicator = null;
    target.mContainerPager = null;

    this.target = null;
  }
}
