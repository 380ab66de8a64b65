/*
 * Binds BuildingCountDetailActivity's views. The constructor finds each required view, fills the
 * activity's fields, and sets debouncing click listeners: the close icon calls close(), and the
 * four tab headers call baobei, daikan, renchou and chengjiao. It also collects the four tab
 * labels into the textViews array. unbind() nulls the fields, detaches every listener and clears
 * target, so a second call throws.
 */
package com.syvevel.ui.building.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.syvevel.R;

public class BuildingCountDetailActivity_ViewBinding<T extends BuildingCountDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each view with a listener is kept so unbind can detach its listener.
   */
  private View closeView;

  private View baobeiView;

  private View daikanView;

  private View renchouView;

  private View chengjiaoView;

  public BuildingCountDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
    // Header views are only wired to methods, not stored on the activity.
    view = finder.findRequiredView(source, R.id.linearlayout_01, "method 'baobei'");
    baobeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baobei();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_02, "method 'daikan'");
    daikanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daikan();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_03, "method 'renchou'");
    renchouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renchou();
      }
    });
    view = finder.findRequiredView(source, R.id.linearlayout_04, "method 'chengjiao'");
    chengjiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chengjiao();
      }
    });
    // Array order tv_01 to tv_04 gives indexes 0 to 3, which switchState matches to pager
    // positions.
    target.textViews = Utils.arrayOf(
        finder.findRequiredViewAsType(source, R.id.tv_01, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_02, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_03, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_04, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mContainerPager = null;
    target.textViews = null;

    // Detaching the listeners stops the header views from still referring to the activity through
    // them.
    closeView.setOnClickListener(null);
    closeView = null;
    baobeiView.setOnClickListener(null);
    baobeiView = null;
    daikanView.setOnClickListener(null);
    daikanView = null;
    renchouView.setOnClickListener(null);
    renchouView = null;
    chengjiaoView.setOnClickListener(null);
    chengjiaoView = null;

    this.target = null;
  }
}
