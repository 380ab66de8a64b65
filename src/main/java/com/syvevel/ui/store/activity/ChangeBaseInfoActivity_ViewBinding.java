/*
 * Binds ChangeBaseInfoActivity's annotated view fields and its close, location and confirm click
 * handlers to the layout through ButterKnife. The constructor looks up each required view and
 * casts it into the target's field. For the three clickable views it attaches a debouncing
 * listener that forwards to close, showPickerView or confirm. Those three views are kept in
 * private fields so unbind can detach their listeners. unbind clears the target's fields, removes
 * the listeners and drops the target; a second call throws.
 */
package com.syvevel.ui.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;

public class ChangeBaseInfoActivity_ViewBinding<T extends ChangeBaseInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind: the close icon, the location text and the confirm button are the views
   * that receive listeners.
   */
  private View view2131230978;

  private View view2131231394;

  private View view2131231335;

  public ChangeBaseInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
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
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", CustomEditView.class);
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'showPickerView'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view2131231394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPickerView();
      }
    });
    target.mEtAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", CustomEditView.class);
    target.mEtBankAccount = finder.findRequiredViewAsType(source, R.id.et_bank_account, "field 'mEtBankAccount'", CustomEditView.class);
    target.mEtBank = finder.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", CustomEditView.class);
    target.mEtBankCardNum = finder.findRequiredViewAsType(source, R.id.et_bank_card_num, "field 'mEtBankCardNum'", CustomEditView.class);
    target.mEtSize = finder.findRequiredViewAsType(source, R.id.et_size, "field 'mEtSize'", CustomEditView.class);
    target.mEtArea = finder.findRequiredViewAsType(source, R.id.et_area, "field 'mEtArea'", CustomEditView.class);
    // The confirm button has no field on the activity, so this private reference is the only
    // handle unbind has on it.
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view2131231335 = view;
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
    // A null target means unbind already ran, and the exception makes a second call fail at once
    // instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mEtPhone = null;
    target.mTvLocation = null;
    target.mEtAddress = null;
    target.mEtBankAccount = null;
    target.mEtBank = null;
    target.mEtBankCardNum = null;
    target.mEtSize = null;
    target.mEtArea = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231394.setOnClickListener(null);
    view2131231394 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;

    this.target = null;
  }
}
