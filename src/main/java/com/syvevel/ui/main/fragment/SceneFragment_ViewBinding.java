/*
 * Binds four view fields and two click targets of SceneFragment. The scan icon is both a field and
 * a click target, while the search icon is only a click target. unbind clears the fields, detaches
 * both listeners and drops every reference.
 */
package com.syvevel.ui.main.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.ViewPagerIndicator;

public class SceneFragment_ViewBinding<T extends SceneFragment> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners.
   */
  private View viewImgScanIcon;

  private View viewImgSearch;

  public SceneFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mMainLayout = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mMainLayout'", LinearLayout.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
    // The scan icon is looked up once and then used twice: cast for the field and given the click
    // handler.
    View view = finder.findRequiredView(source, R.id.img_scan_icon, "field 'mImgScanIcon' and method 'scan'");
    target.mImgScanIcon = finder.castView(view, R.id.img_scan_icon, "field 'mImgScanIcon'", ImageView.class);
    viewImgScanIcon = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not start two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scan();
      }
    });
    // The search icon gets a listener but no field, because the fragment does not declare one.
    view = finder.findRequiredView(source, R.id.img_search, "method 'search'");
    viewImgSearch = view;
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
    // target is null only after a previous unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainLayout = null;
    target.mIndicator = null;
    target.mContainerPager = null;
    target.mImgScanIcon = null;

    // Removing the listeners stops the views from holding references to the fragment after unbind.
    viewImgScanIcon.setOnClickListener(null);
    viewImgScanIcon = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;

    this.target = null;
  }
}
