/*
 * Looks up MessageFragment's layout views by id, stores them in its fields and attaches click
 * listeners that forward to search and readAll. unbind reverses all of it and may run only once.
 */
package com.syvevel.ui.main.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the search icon's listener.
   */
  private View view2131230962;

  /**
   * Kept only so unbind can detach the read-all listener.
   */
  private View view2131231448;

  public MessageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails when the id is absent or the view has another type, and the
    // quoted text names the field in the error.
    target.mMainLayout = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mMainLayout'", LinearLayout.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mViewPager'", ViewPager.class);
    view2131230962 = finder.findRequiredView(source, R.id.img_serach, "method 'search'");
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // handled, so one double tap cannot open search twice.
    view2131230962.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.search();
      }
    });
    view2131231448 = finder.findRequiredView(source, R.id.tv_read_all, "method 'readAll'");
    view2131231448.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.readAll();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mMainLayout = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listeners hold the fragment through the constructor's final target parameter, so
    // detaching them is what releases it from the views.
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;

    this.target = null;
  }
}
