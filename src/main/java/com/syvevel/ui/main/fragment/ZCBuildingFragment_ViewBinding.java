/*
 * Fills the three view fields of ZCBuildingFragment and hooks the search icon's click to search().
 * unbind reverses both and clears the target.
 */
package com.syvevel.ui.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.ViewPagerIndicator;

public class ZCBuildingFragment_ViewBinding<T extends ZCBuildingFragment> implements Unbinder {
  protected T target;

  private View viewImgSearch;

  public ZCBuildingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLinRoot = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mLinRoot'", LinearLayout.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
    // The search icon is only a click target, so it is kept in viewImgSearch rather than in a
    // fragment field, which lets unbind detach it later.
    View view = finder.findRequiredView(source, R.id.img_search, "method 'search'");
    viewImgSearch = view;
    // Debounced so that a rapid double tap does not launch the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinRoot = null;
    target.mIndicator = null;
    target.mContainerPager = null;

    // Removing the listener stops the view from keeping the fragment reachable after unbind.
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;

    this.target = null;
  }
}
