/*
 * Binds ChangePersonalInfoActivity to its layout. The constructor finds every required view, fills
 * the activity's fields and attaches click handlers for the close arrow, the avatar row and the
 * save button, which call close, chooseIcon and confirm. The three clicked views are kept in
 * fields so unbind can detach their listeners and clear every field.
 */
package com.syvevel.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CircleImageView;
import com.syvevel.widget.CustomEditView;

public class ChangePersonalInfoActivity_ViewBinding<T extends ChangePersonalInfoActivity> implements Unbinder {
  protected T target;

  private View view2131230978;

  private View view2131231104;

  private View view2131231389;

  public ChangePersonalInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the field and method named in the message, so
    // a layout without one of these views fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    // The debouncing listener drops any further click on a bound view until the main thread has
    // run its next queued task, which keeps a double tap from opening the picker or saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mImgPersonalIcon = finder.findRequiredViewAsType(source, R.id.img_personal_icon, "field 'mImgPersonalIcon'", CircleImageView.class);
    target.mEtName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", CustomEditView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBranchName = finder.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'mTvBranchName'", TextView.class);
    // The avatar row has no field of its own; only its click is bound.
    view = finder.findRequiredView(source, R.id.lin_personal_icon, "method 'chooseIcon'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view2131231389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mImgPersonalIcon = null;
    target.mEtName = null;
    target.mTvPhone = null;
    target.mTvBranchName = null;

    // Listeners are removed so the views no longer call back into a finished activity.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231389.setOnClickListener(null);
    view2131231389 = null;

    this.target = null;
  }
}
