/*
 * Runs the password-reset screen: it shows a picture captcha loaded from the server, asks for an
 * SMS code using the phone number and captcha, then sends the phone number, SMS code and new
 * password to reset the password. Button clicks build parameter maps and hand them to the injected
 * presenter, which reports back through the contract callbacks. An SMS success starts a 60-second
 * countdown that disables the resend button, and an SMS failure fetches a new captcha. A reset
 * success closes the screen. The timer is the only state kept between calls, and onDestroy cancels
 * it.
 */
package com.syvevel.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.login.ForgetPwdContract;
import com.syvevel.presenter.login.ForgetPwdPresenter;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.SoftKeyBroadManager;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.MyImageView;

import java.util.HashMap;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.lin_root)
    LinearLayout mLinRoot;
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.iv_picture_code)
    MyImageView mImgPictureCode;
    @BindView(R.id.et_input_phone)
    CustomEditView mInputPhoneEt;
    @BindView(R.id.et_input_code)
    CustomEditView mInputCodeEt;
    @BindView(R.id.et_input_identify_code)
    CustomEditView mInputIdentifyCodeEt;
    @BindView(R.id.et_input_new_pwd)
    CustomEditView mInputNewPwdEt;
    @BindView(R.id.tv_get_identify_code)
    TextView mTvGetIdentifyCode;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;

    /**
     * Created again on each SMS success and cancelled in onDestroy, so its ticks stop writing to
     * the button after the screen is gone.
     */
    private CountDownTimer mCountDownTimer;

    public static void launch(Context context) {
        Intent mIntent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    }

    @Override
    protected void initView() {
        mInputPhoneEt.setHint(getString(R.string.input_your_account));
        mInputPhoneEt.setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps the account field at 11 characters. Input type is phone, so digits and phone
        // symbols are offered.
        mInputPhoneEt.setMaxLength(11);
        mInputPhoneEt.setShowDelete(true);

        mInputCodeEt.setHint(getString(R.string.input_picture_code));
        mInputCodeEt.setInputType(InputType.TYPE_CLASS_TEXT);

        mInputIdentifyCodeEt.setHint(getString(R.string.input_identify_code));
        mInputIdentifyCodeEt.setMaxLength(10);
        mInputIdentifyCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);

        mInputNewPwdEt.setHint(getString(R.string.input_new_password));
        mInputNewPwdEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mInputNewPwdEt.setShowTipVisible(View.VISIBLE);
        mInputNewPwdEt.setShowDelete(false);

        // Prefills the account saved under "user_account". LoginActivity writes this key only when
        // "remember password" is checked and blanks it otherwise, so an empty value leaves the
        // field untouched.
        String appId = SharedPreferenceUtil.getStringValue(mContext, "user_account");
        if (StringUtils.isNotEmpty(appId)) {
            mInputPhoneEt.setText(appId);
        }

        SoftKeyBroadManager.controlKeyboardLayout(mLinRoot, mTvNextStep);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        // The first captcha comes from a fixed path on BASE_URL. Later refreshes go through the
        // presenter, which returns a relative URL that onRefreshImageSuccess appends to BASE_URL.
        getImageCode();
    }

    private void getImageCode() {
        mImgPictureCode.setImageURL(Constants.BASE_URL + "/manage/index.php?r=common/sms/captcha");
    }

    /**
     * Checks the phone field first, then the captcha field, and shows one toast for the first
     * empty one. The SMS request goes out only when both are non-empty, and the phone number's
     * format is not checked here.
     */
    @OnClick(R.id.tv_get_identify_code)
    public void getIdentifyCode() {
        String phoneStr = mInputPhoneEt.getText();
        String codeStr = mInputCodeEt.getText();

        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.showToast(getString(R.string.intput_phone_hint));
        } else if (TextUtils.isEmpty(codeStr)) {
            ToastUtil.showToast(getString(R.string.intput_code_hint));
        } else {
            getMobileCode(phoneStr, codeStr);
        }
    }

    /**
     * "serverType" is always "2". The map is turned into a request body by App, and the presenter
     * answers through onGetMobileCodeSuccess or onGetMobileCodeFail.
     */
    private void getMobileCode(String phoneStr, String codeStr) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("serverType", "2");
        parameters.put("mobile", phoneStr);
        parameters.put("picVerifyCode", codeStr);
        mPresenter.getMobileCode(App.getInstance().mapToRequestBody(parameters));
    }

    @OnClick(R.id.iv_picture_code)
    public void refreshPictureCode() {
        mPresenter.getRefreshImageCode();
    }

    /**
     * Each check stops at the first failure with a toast. The captcha field must be filled even
     * though only phone, SMS code and password are sent. The password length must be 5 to 18
     * inclusive, so "abcd" (4) is rejected and an 18-character password passes.
     */
    @OnClick(R.id.tv_next_step)
    public void nextStep() {
        String phoneStr = mInputPhoneEt.getText();
        String codeStr = mInputCodeEt.getText();
        String identifyCodestr = mInputIdentifyCodeEt.getText();
        String pwdStr = mInputNewPwdEt.getText();

        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.showToast(getString(R.string.intput_phone_hint));
        } else if (TextUtils.isEmpty(codeStr)) {
            ToastUtil.showToast(getString(R.string.intput_code_hint));
        } else if (TextUtils.isEmpty(identifyCodestr)) {
            ToastUtil.showToast(getString(R.string.intput_code_hint));
        } else if (TextUtils.isEmpty(pwdStr)) {
            ToastUtil.showToast(getString(R.string.intput_pwd_hint));
        } else if (pwdStr.length() < 5 || pwdStr.length() > 18) {
            ToastUtil.showToast(getString(R.string.intput_pwd_hint));
        } else {
            // Both reset callbacks hide this dialog, so success and failure each leave the screen
            // usable.
            showLoadingDialog();
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("mobile", phoneStr);
            parameters.put("smsVerifyCode", identifyCodestr);
            parameters.put("newpwd", pwdStr);
            mPresenter.resetPwd(App.getInstance().mapToRequestBody(parameters));
        }
    }

    @OnClick(R.id.iv_actionbar_close)
    public void back() {
        finish();
    }

    @Override
    public void onRefreshImageSuccess(String url) {
        mImgPictureCode.setImageURL(Constants.BASE_URL + url);
    }

    @Override
    public void onGetMobileCodeSuccess(String data) {
        ToastUtil.showToast("发送成功");
        mTvGetIdentifyCode.setEnabled(false);
        // Runs for 60,000 ms with a tick every 1,000 ms. Each tick shows whole seconds left, so
        // 59,400 ms shows 59. The null checks matter because the view binding's unbind sets
        // mTvGetIdentifyCode to null while the timer may still fire.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvGetIdentifyCode != null)
                    mTvGetIdentifyCode.setText("重新发送(" + String.valueOf(millisUntilFinished / 1000) + ")");
            }

            @Override
            public void onFinish() {
                // Re-enables the button disabled above and restores its label so a new code can be
                // requested.
                if (mTvGetIdentifyCode != null) {
                    mTvGetIdentifyCode.setEnabled(true);
                    mTvGetIdentifyCode.setText(getString(R.string.get_identify_code));
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel the timer would keep posting ticks after destruction.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    public void onGetMobileCodeFail() {
        // A failed SMS request asks the presenter for a fresh captcha, which arrives via
        // onRefreshImageSuccess.
        mPresenter.getRefreshImageCode();
    }

    @Override
    public void onResetPwdSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("密码修改成功");
        // Closes the reset screen after success, returning to whatever launched it.
        finish();
    }

    @Override
    public void onResetPwdFail() {
        hideLoadingDialog();
    }
}
