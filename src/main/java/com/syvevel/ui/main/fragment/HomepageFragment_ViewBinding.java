/*
 * Connects HomepageFragment to its layout. The constructor finds three required views by id and
 * casts each to its field's type. It then gives the add-store and search-store images debounced
 * click listeners that call the fragment's handlers. unbind reverses this by nulling the fields
 * and listeners, and it can run only once, because it clears the target and throws on a second
 * call.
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

public class HomepageFragment_ViewBinding<T extends HomepageFragment> implements Unbinder {
  protected T target;

  private View addStoreView;

  private View serachStoreView;

  public HomepageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mMainLayout = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mMainLayout'", LinearLayout.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_add_store, "method 'addStore'");
    addStoreView = view;
    // A debouncing listener ignores a second tap that comes in right after the first, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStore();
      }
    });
    view = finder.findRequiredView(source, R.id.img_serach_store, "method 'serachStore'");
    serachStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serachStore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMainLayout = null;
    target.mIndicator = null;
    target.mContainerPager = null;

    addStoreView.setOnClickListener(null);
    addStoreView = null;

    serachStoreView.setOnClickListener(null);
    serachStoreView = null;


    this.target = null;
  }
}
