/*
 * Looks up the fragment's five bound views by id, assigns them to its fields, and routes clicks on
 * the spread button and the dimmed container to spread and frameLayoutContainer. The constructor
 * does all the binding; unbind reverses it by clearing the fields and click listeners.
 */
package com.syvevel.ui.sales.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class ZCSalesChildFragment_ViewBinding<T extends ZCSalesChildFragment> implements Unbinder {
  protected T target;

  /**
   * Both click views are kept here so that unbind can detach their listeners.
   */
  private View spreadView;

  private View frameLayoutContainerView;

  public ZCSalesChildFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mVp = finder.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    View view;
    // This one view backs both a field and a click method, so it is found once and then cast.
    view = finder.findRequiredView(source, R.id.img_spread, "field 'mImgSpread' and method 'spread'");
    target.mImgSpread = finder.castView(view, R.id.img_spread, "field 'mImgSpread'", ImageView.class);
    spreadView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a fast double tap does
    // not open and then close the drop-down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spread();
      }
    });
    target.mRvFilterType = finder.findRequiredViewAsType(source, R.id.rv_filter_type, "field 'mRvFilterType'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.frameLayoutContainer, "field 'mFrameLayoutContainer' and method 'frameLayoutContainer'");
    target.mFrameLayoutContainer = finder.castView(view, R.id.frameLayoutContainer, "field 'mFrameLayoutContainer'", FrameLayout.class);
    frameLayoutContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frameLayoutContainer();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mVp = null;
    target.mImgSpread = null;
    target.mRvFilterType = null;
    target.mFrameLayoutContainer = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbinding.
    spreadView.setOnClickListener(null);
    spreadView = null;
    frameLayoutContainerView.setOnClickListener(null);
    frameLayoutContainerView = null;

    this.target = null;
  }
}
