/*
 * Finds the activity's four bound views in source through finder and assigns them to the target's
 * fields. It also wires the close and share icons to close() and share() through
 * DebouncingOnClickListener. The two clickable views are kept in fields so that unbind can detach
 * their listeners. unbind then nulls the target's fields and the target itself.
 */
package com.syvevel.ui.building.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class MarketBuildingDetailActivity_ViewBinding<T extends MarketBuildingDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can clear this view's click listener.
   */
  private View view2131230978;

  private View view2131231291;

  public MarketBuildingDetailActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // findRequiredView fails, using the given description, if the view is absent; castView then
    // checks that it is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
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
    target.mRvBuildingDetail = finder.findRequiredViewAsType(source, R.id.rv_building_detail, "field 'mRvBuildingDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mActionbarRightimg = null;
    target.mRvBuildingDetail = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231291.setOnClickListener(null);
    view2131231291 = null;

    this.target = null;
  }
}
