/*
 * Binds PhotoViewActivity's pager, hint text and save text from source, and routes taps on the
 * save view to save() through a DebouncingOnClickListener. The save view is kept in a field so
 * that unbind can remove its listener. unbind then nulls the three fields and the target, so a
 * second call throws IllegalStateException.
 */
package com.syvevel.ui.building.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.ViewPagerFixed;

public class PhotoViewActivity_ViewBinding<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  private View view2131231197;

  public PhotoViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view under viewPager must exist and be a ViewPagerFixed, or binding fails.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPagerFixed.class);
    target.mTvHint = finder.findRequiredViewAsType(source, R.id.hint, "field 'mTvHint'", TextView.class);
    view = finder.findRequiredView(source, R.id.save, "field 'mTvSave' and method 'save'");
    target.mTvSave = finder.castView(view, R.id.save, "field 'mTvSave'", TextView.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTvHint = null;
    target.mTvSave = null;

    view2131231197.setOnClickListener(null);
    view2131231197 = null;

    this.target = null;
  }
}
