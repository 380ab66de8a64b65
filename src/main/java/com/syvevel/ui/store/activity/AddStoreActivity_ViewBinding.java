/*
 * Connects AddStoreActivity's annotated fields and click handlers to the views of its layout
 * through ButterKnife. The constructor looks up each required view by id and casts it to the
 * field's type before storing it on the target. For clickable views it also attaches a debouncing
 * listener that forwards the tap to a method on the target. Every view that gets a listener is
 * also kept in a private field here, because unbind needs those references to remove the
 * listeners. The target's view fields stay valid from construction until unbind, which clears them
 * and may run only once.
 */
package com.syvevel.ui.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;

/**
 * The type parameter lets any subclass of AddStoreActivity be the target whose fields are written
 * and whose methods receive clicks.
 */
public class AddStoreActivity_ViewBinding<T extends AddStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the close icon so unbind can remove its listener; the other view fields below do the
   * same for the location text, brand rows, license rows, confirm button and brand chooser.
   */
  private View view2131230978;

  private View view2131231394;

  private View view2131231057;

  private View view2131231037;

  private View view2131231036;

  private View view2131231049;

  private View view2131231026;

  private View view2131231335;

  private View view2131231021;

  /**
   * Each clickable view is found once, cast into the target field, remembered here and only then
   * given its listener. A missing id or a wrong view type stops binding with an error whose
   * message quotes the description string.
   */
  public AddStoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    // The listener captures the final target parameter rather than this.target, so taps keep
    // reaching the activity until unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Fields without a click handler are found and cast in one call and are not remembered, since
    // unbind has no listener to detach from them.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mEtStoreName = finder.findRequiredViewAsType(source, R.id.et_store_name, "field 'mEtStoreName'", CustomEditView.class);
    target.mEtManagerName = finder.findRequiredViewAsType(source, R.id.et_manager_name, "field 'mEtManagerName'", CustomEditView.class);
    target.mEtManagerPhone = finder.findRequiredViewAsType(source, R.id.et_manager_phone, "field 'mEtManagerPhone'", CustomEditView.class);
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
    target.mImgEnterpriseLicense = finder.findRequiredViewAsType(source, R.id.img_enterprise_license, "field 'mImgEnterpriseLicense'", ImageView.class);
    target.mImgOpenLicense = finder.findRequiredViewAsType(source, R.id.img_open_license, "field 'mImgOpenLicense'", ImageView.class);
    target.mImgCooperativeLicense = finder.findRequiredViewAsType(source, R.id.img_cooperative_license, "field 'mImgCooperativeLicense'", ImageView.class);
    // Tapping anywhere on the brand row calls isPinPaiCheck; the checkbox inside it is bound
    // separately just below as mCbPinPai.
    view = finder.findRequiredView(source, R.id.lin_pinpai, "field 'mLinPinPai' and method 'isPinPaiCheck'");
    target.mLinPinPai = finder.castView(view, R.id.lin_pinpai, "field 'mLinPinPai'", LinearLayout.class);
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isPinPaiCheck();
      }
    });
    target.mCbPinPai = finder.findRequiredViewAsType(source, R.id.cb_pinpai, "field 'mCbPinPai'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.lin_guakao, "field 'mLinGuaKao' and method 'isGuaKaoCheck'");
    target.mLinGuaKao = finder.castView(view, R.id.lin_guakao, "field 'mLinGuaKao'", LinearLayout.class);
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isGuaKaoCheck();
      }
    });
    target.mCbGuaKao = finder.findRequiredViewAsType(source, R.id.cb_guakao, "field 'mCbGuaKao'", CheckBox.class);
    target.mTvBrandName = finder.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    // The three license rows, the confirm view and the brand chooser bind only a method, so the
    // target gets no field for them and the stored reference here is their only handle.
    view = finder.findRequiredView(source, R.id.lin_enterprise_license, "method 'enterpriseLicense'");
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterpriseLicense();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_open_license, "method 'openLicense'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLicense();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_cooperative_license, "method 'cooperativeLicense'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperativeLicense();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_choose_pinpai, "method 'choosePinPai'");
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePinPai();
      }
    });
  }

  /**
   * Clears the target's fields, then detaches each stored listener, then drops the target. A
   * second call finds target null and throws IllegalStateException instead of touching fields that
   * are already cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mEtStoreName = null;
    target.mEtManagerName = null;
    target.mEtManagerPhone = null;
    target.mEtPhone = null;
    target.mTvLocation = null;
    target.mEtAddress = null;
    target.mEtBankAccount = null;
    target.mEtBank = null;
    target.mEtBankCardNum = null;
    target.mEtSize = null;
    target.mEtArea = null;
    target.mImgEnterpriseLicense = null;
    target.mImgOpenLicense = null;
    target.mImgCooperativeLicense = null;
    target.mLinPinPai = null;
    target.mCbPinPai = null;
    target.mLinGuaKao = null;
    target.mCbGuaKao = null;
    target.mTvBrandName = null;

    // Removing the listener breaks the path from the view back to the activity through the
    // listener's captured target.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231394.setOnClickListener(null);
    view2131231394 = null;
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131231021.setOnClickListener(null);
    view2131231021 = null;

    // Nulling target last is what marks this binding as spent for the check at the start of
    // unbind.
    this.target = null;
  }
}
