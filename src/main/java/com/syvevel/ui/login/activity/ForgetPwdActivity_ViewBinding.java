/*
 * Connects ForgetPwdActivity's annotated fields and click methods to its layout. The constructor
 * looks up each required view by id, casts it into the activity's field, and for the four
 * clickable views installs a debouncing listener that calls the matching activity method. It keeps
 * those four views so unbind can remove their listeners. unbind then sets every bound field to
 * null, which is why the activity null-checks its countdown button.
 */
package com.syvevel.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.MyImageView;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null target to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener. The three fields below do the same
   * for their views.
   */
  private View viewBack;

  private View viewRefreshPictureCode;

  private View viewGetIdentifyCode;

  private View viewNextStep;

  /**
   * Each findRequired call throws if the id is missing or of the wrong type, so a layout lacking
   * any of these views fails here rather than later.
   */
  public ForgetPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLinRoot = finder.findRequiredViewAsType(source, R.id.lin_root, "field 'mLinRoot'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'back'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // processed the first, so rapid taps reach back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The captcha image is both a bound field and a click target that refreshes the captcha
    // through the presenter.
    view = finder.findRequiredView(source, R.id.iv_picture_code, "field 'mImgPictureCode' and method 'refreshPictureCode'");
    target.mImgPictureCode = finder.castView(view, R.id.iv_picture_code, "field 'mImgPictureCode'", MyImageView.class);
    viewRefreshPictureCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshPictureCode();
      }
    });
    target.mInputPhoneEt = finder.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhoneEt'", CustomEditView.class);
    target.mInputCodeEt = finder.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCodeEt'", CustomEditView.class);
    target.mInputIdentifyCodeEt = finder.findRequiredViewAsType(source, R.id.et_input_identify_code, "field 'mInputIdentifyCodeEt'", CustomEditView.class);
    target.mInputNewPwdEt = finder.findRequiredViewAsType(source, R.id.et_input_new_pwd, "field 'mInputNewPwdEt'", CustomEditView.class);
    view = finder.findRequiredView(source, R.id.tv_get_identify_code, "field 'mTvGetIdentifyCode' and method 'getIdentifyCode'");
    target.mTvGetIdentifyCode = finder.castView(view, R.id.tv_get_identify_code, "field 'mTvGetIdentifyCode'", TextView.class);
    viewGetIdentifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getIdentifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'nextStep'");
    target.mTvNextStep = finder.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
  }

  /**
   * May be called once. A second call throws IllegalStateException because target has already been
   * cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinRoot = null;
    target.mActionbarCloseIv = null;
    target.mImgPictureCode = null;
    target.mInputPhoneEt = null;
    target.mInputCodeEt = null;
    target.mInputIdentifyCodeEt = null;
    target.mInputNewPwdEt = null;
    target.mTvGetIdentifyCode = null;
    target.mTvNextStep = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefreshPictureCode.setOnClickListener(null);
    viewRefreshPictureCode = null;
    viewGetIdentifyCode.setOnClickListener(null);
    viewGetIdentifyCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;

    this.target = null;
  }
}
