/*
 * Connects CheckRewardApplyDataActivity's annotated fields and close handler to views found in
 * source. The constructor looks up each view, and the Finder fails when a required id is missing.
 * It keeps the close view so that unbind can detach its listener. unbind clears the target's
 * fields and that listener, and it can run only once.
 */
package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.Recyclerview4ScrollView;

public class CheckRewardApplyDataActivity_ViewBinding<T extends CheckRewardApplyDataActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public CheckRewardApplyDataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls close() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRvInvoice = finder.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", Recyclerview4ScrollView.class);
    target.mRvTakePhoto = finder.findRequiredViewAsType(source, R.id.rv_take_photo, "field 'mRvTakePhoto'", Recyclerview4ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRvInvoice = null;
    target.mRvTakePhoto = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
