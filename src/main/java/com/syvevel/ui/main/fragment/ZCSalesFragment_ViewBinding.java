/*
 * Binds a ZCSalesFragment to its layout for Butter Knife. The constructor finds each required view
 * in the source and assigns the fragment's fields. It also attaches click listeners that call the
 * fragment's handler methods, and keeps each clicked view in a private field. unbind nulls the
 * fragment's view fields, detaches those listeners and clears target, so a second unbind throws
 * instead of running twice.
 */
package com.syvevel.ui.main.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.syvevel.R;

public class ZCSalesFragment_ViewBinding<T extends ZCSalesFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each private View field holds one view that received a click listener, so unbind can detach it
   * later.
   */
  private View view2131230921;

  private View view2131231082;

  private View view2131231083;

  private View view2131231084;

  private View view2131231020;

  private View view2131230960;

  public ZCSalesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLinRoot = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mLinRoot'", LinearLayout.class);
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
    target.mRvFilterBuilding = finder.findRequiredViewAsType(source, R.id.rv_filter_building, "field 'mRvFilterBuilding'", RecyclerView.class);
    // This view serves as both a field and a click target, so it is looked up once and then cast
    // for the field.
    view = finder.findRequiredView(source, R.id.frameLayoutContainer, "field 'mFrameLayoutContainer' and method 'frameLayoutContainer'");
    target.mFrameLayoutContainer = finder.castView(view, R.id.frameLayoutContainer, "field 'mFrameLayoutContainer'", FrameLayout.class);
    view2131230921 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frameLayoutContainer();
      }
    });
    target.mTvFilterTitle = finder.findRequiredViewAsType(source, R.id.tv_filter_title, "field 'mTvFilterTitle'", TextView.class);
    target.mImgArrow = finder.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgArrow'", ImageView.class);
    view = finder.findRequiredView(source, R.id.linearlayout_01, "method 'lin01'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin01();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_02, "method 'lin02'");
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin02();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_03, "method 'lin03'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin03();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_choose_building, "method 'chooseBuilding'");
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBuilding();
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'search'");
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // Array order sets the index: tv_01 is 0, tv_02 is 1 and tv_03 is 2, which switchState and the
    // tab badges rely on.
    target.textViews = Utils.arrayOf(
        finder.findRequiredViewAsType(source, R.id.tv_01, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_02, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_03, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the fields and listeners are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinRoot = null;
    target.mContainerPager = null;
    target.mRvFilterBuilding = null;
    target.mFrameLayoutContainer = null;
    target.mTvFilterTitle = null;
    target.mImgArrow = null;
    target.textViews = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;

    this.target = null;
  }
}
