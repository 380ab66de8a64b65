/*
 * Looks up the activity's required views in the source, assigns them to its fields and attaches
 * debounced click listeners that call close and share. The constructor must run before any of
 * those fields are used. unbind reverses the work by nulling the fields, removing both listeners
 * and dropping the target, so a second unbind throws.
 */
package com.syvevel.ui.building.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.syvevel.R;

public class ZCBuildingDetailActivity_ViewBinding<T extends ZCBuildingDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the close button's click listener.
   */
  private View view2131230978;

  /**
   * Kept so unbind can remove the share button's click listener.
   */
  private View view2131231291;

  public ZCBuildingDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is absent, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    // The debouncing listener suppresses repeat taps that arrive in quick succession, so close is
    // not triggered again by them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_actionbar_right_img, "field 'mActionbarRightimg' and method 'share'");
    target.mActionbarRightimg = finder.castView(view, R.id.tv_actionbar_right_img, "field 'mActionbarRightimg'", ImageView.class);
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
    target.mRootLayout = finder.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
    // The four labels are collected in tv_01 to tv_04 order, which the activity treats as page
    // order.
    target.textViews = Utils.arrayOf(
        finder.findRequiredViewAsType(source, R.id.tv_01, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_02, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_03, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_04, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call is rejected because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mActionbarRightimg = null;
    target.mContainerPager = null;
    target.mRootLayout = null;
    target.textViews = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;

    this.target = null;
  }
}
