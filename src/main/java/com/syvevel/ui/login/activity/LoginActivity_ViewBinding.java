/*
 * Wires the login screen's views into a LoginActivity by looking each one up by id through a
 * Butter Knife Finder, and unbind undoes that wiring. The constructor fills the target's view
 * fields and attaches click listeners that forward to rememberPwd, refreshPictureCode and hello.
 * It keeps those three views so unbind can detach their listeners. Once unbind has cleared every
 * field and listener it drops the target, so a second unbind throws.
 */
package com.syvevel.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.MyImageView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View rememberPwdView;
    private View refreshPictureCodeView;
    private View helloView;

    /**
     * Every lookup here is required: a missing id or a wrong view type makes the Finder throw, and
     * the quoted description names the field or method in that error.
     */
    public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mLinRoot = finder.findRequiredViewAsType(source, R.id.lin_root, "field 'mLinRoot'", LinearLayout.class);
        target.mInputPhoneEt = finder.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhoneEt'", CustomEditView.class);
        target.mInputPwdEt = finder.findRequiredViewAsType(source, R.id.et_hide_password, "field 'mInputPwdEt'", CustomEditView.class);
        target.mForgetPwdTv = finder.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'mForgetPwdTv'", TextView.class);
        target.mLoginTv = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'mLoginTv'", TextView.class);
        target.mCbRememberPwd = finder.findRequiredViewAsType(source, R.id.cb_remember_pwd, "field 'mCbRememberPwd'", CheckBox.class);
        // This view serves both a field and a click handler, so it is found once as a plain View,
        // then cast for the field and kept for unbind.
        View view = finder.findRequiredView(source, R.id.tv_remember_pwd, "field 'mTvRememberPwd' and method 'rememberPwd'");
        target.mTvRememberPwd = finder.castView(view, R.id.tv_remember_pwd, "field 'mTvRememberPwd'", TextView.class);
        rememberPwdView = view;
        // The debouncing listener ignores a repeat click that arrives before the first one has
        // been handled, then calls the target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.rememberPwd();
            }
        });
        target.mLinIdentifyCode = finder.findRequiredViewAsType(source, R.id.lin_identify_code, "field 'mLinIdentifyCode'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.iv_picture_code, "field 'mImgPictureCode' and method 'refreshPictureCode'");
        target.mImgPictureCode = finder.castView(view, R.id.iv_picture_code, "field 'mImgPictureCode'", MyImageView.class);
        refreshPictureCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.refreshPictureCode();
            }
        });
        target.mInputCodeEt = finder.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCodeEt'", CustomEditView.class);
        // tv_hello has no field on the target, only a click handler, so unbind has just its
        // listener to clear and no field to null.
        view = finder.findRequiredView(source, R.id.tv_hello, "method 'hello'");
        helloView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.hello();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; throwing here stops a second teardown from
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLinRoot = null;
        target.mInputPhoneEt = null;
        target.mInputPwdEt = null;
        target.mForgetPwdTv = null;
        target.mLoginTv = null;
        target.mCbRememberPwd = null;
        target.mTvRememberPwd = null;
        target.mLinIdentifyCode = null;
        target.mImgPictureCode = null;
        target.mInputCodeEt = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        rememberPwdView.setOnClickListener(null);
        rememberPwdView = null;
        refreshPictureCodeView.setOnClickListener(null);
        refreshPictureCodeView = null;
        helloView.setOnClickListener(null);
        helloView = null;

        this.target = null;
    }
}
