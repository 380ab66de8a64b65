/*
 * Runs the login screen: it checks the account and password, posts them through the presenter, and
 * on success saves login state to shared preferences and opens MainActivity. Saved credentials
 * fill the form when "user_account" is non-empty. A failure code of "203" reveals a
 * picture-captcha row, and from then on its value goes with each login. The mNeedVerify flag links
 * these failure and retry steps. A hidden click counter can switch Constants into debug mode.
 */
package com.syvevel.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.login.LoginContract;
import com.syvevel.presenter.login.LoginPresenter;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.SoftKeyBroadManager;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.MyImageView;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    @BindView(R.id.lin_root)
    LinearLayout mLinRoot;
    @BindView(R.id.et_input_phone)
    CustomEditView mInputPhoneEt;
    @BindView(R.id.et_hide_password)
    CustomEditView mInputPwdEt;
    @BindView(R.id.cb_remember_pwd)
    CheckBox mCbRememberPwd;
    @BindView(R.id.tv_forget_password)
    TextView mForgetPwdTv;
    @BindView(R.id.tv_login)
    TextView mLoginTv;
    @BindView(R.id.tv_remember_pwd)
    TextView mTvRememberPwd;
    @BindView(R.id.lin_identify_code)
    LinearLayout mLinIdentifyCode;
    @BindView(R.id.et_input_code)
    CustomEditView mInputCodeEt;
    @BindView(R.id.iv_picture_code)
    MyImageView mImgPictureCode;

    /**
     * Set by onLoginFail for code "203" and cleared on success. While true, checkLoginInfo adds
     * the captcha field to the request.
     */
    private boolean mNeedVerify;

    public static void launch(Context context) {
        Intent mIntent = new Intent(context, LoginActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
    }

    @Override
    protected void initView() {
        mInputPhoneEt.setHint(getString(R.string.input_your_account));
        // The account field accepts numbers only, up to 11 characters.
        mInputPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mInputPhoneEt.setMaxLength(11);
        mInputPhoneEt.setShowDelete(true);

        mInputPwdEt.setHint(getString(R.string.input_password));
        mInputPwdEt.setMaxLength(20);
        mInputPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mInputPwdEt.setShowTipVisible(View.VISIBLE);
        mInputPwdEt.setShowDelete(false);

        mInputCodeEt.setHint(getString(R.string.input_picture_code));
        mInputCodeEt.setInputType(InputType.TYPE_CLASS_TEXT);
        mInputCodeEt.setShowDelete(false);

        // Restores the remembered account and password together. The label colour is set directly
        // here, in addition to the checkbox listener doing it on later changes.
        String appId = SharedPreferenceUtil.getStringValue(mContext, "user_account");
        String appPwd = SharedPreferenceUtil.getStringValue(mContext, "user_pwd");
        if (StringUtils.isNotEmpty(appId)) {
            mInputPhoneEt.setText(appId);
            mInputPwdEt.setText(appPwd);
            mCbRememberPwd.setChecked(true);
            mTvRememberPwd.setTextColor(getResources().getColor(R.color.common_red));
        }
    }

    @Override
    protected void initListener() {
        mForgetPwdTv.setOnClickListener(this);
        mLoginTv.setOnClickListener(this);
        mCbRememberPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvRememberPwd.setTextColor(getResources().getColor(R.color.common_red));
                } else {
                    mTvRememberPwd.setTextColor(getResources().getColor(R.color.light_grey_text_color));
                }
            }
        });

        SoftKeyBroadManager.controlKeyboardLayout(mLinRoot, mLoginTv);
    }

    @Override
    protected void loadData() {
    }

    /**
     * Times of the last ten clicks on the hidden target, oldest at index 0. All start at 0, so
     * fewer than ten clicks normally cannot pass the time check.
     */
    long[] mHits = new long[10];

    /**
     * Only the forgot-password and login views route here. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_password:
                ForgetPwdActivity.launch(mContext);
                break;
            case R.id.tv_login:
                checkLoginInfo();
                break;
        }
    }

    /**
     * Tapping the label toggles the checkbox, and that fires the change listener that recolours
     * the label.
     */
    @OnClick(R.id.tv_remember_pwd)
    public void rememberPwd() {
        if (mCbRememberPwd.isChecked()) {
            mCbRememberPwd.setChecked(false);
        } else {
            mCbRememberPwd.setChecked(true);
        }
    }

    /**
     * Both inputs are trimmed before checking. The account must be at least 10 characters, so
     * "123456789" (9) is rejected. The captcha is sent only while mNeedVerify is set and is not
     * checked for emptiness.
     */
    private void checkLoginInfo() {
        String userName = mInputPhoneEt.getText().toString().trim();
        String userPwd = mInputPwdEt.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToast(getString(R.string.intput_phone_hint));
        } else if (userName.length() < 10) {
            ToastUtil.showToast(getString(R.string.intput_phone_hint));
        }  else if (TextUtils.isEmpty(userPwd)) {
            ToastUtil.showToast(getString(R.string.intput_pwd_hint));
        } else {
            showLoadingDialog();
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("mobile", userName);
            parameters.put("password", userPwd);
            if (mNeedVerify) {
                parameters.put("picVerifyCode", mInputCodeEt.getText());
            }
            mPresenter.postLoginData(App.getInstance().mapToRequestBody(parameters));
        }
    }

    /**
     * Re-reads the fields rather than using the values sent. "sp_mobile" is always saved. The
     * account and password are stored only when "remember" is checked and are blanked otherwise,
     * which is what initView and ForgetPwdActivity read back.
     */
    @Override
    public void onLoginSuccess(String role_type) {
        hideLoadingDialog();
        String userName = mInputPhoneEt.getText().toString().trim();
        String userPwd = mInputPwdEt.getText().toString().trim();
        SharedPreferenceUtil.setStringValue(mContext, "sp_mobile", userName);
        if (mCbRememberPwd.isChecked()) {
            SharedPreferenceUtil.setStringValue(mContext, "user_account", userName);
            SharedPreferenceUtil.setStringValue(mContext, "user_pwd", userPwd);
        } else {
            SharedPreferenceUtil.setStringValue(mContext, "user_account", "");
            SharedPreferenceUtil.setStringValue(mContext, "user_pwd", "");
        }
        SharedPreferenceUtil.setBooleanValue(mContext, "is_login", true);
        SharedPreferenceUtil.setStringValue(mContext, "role_type", role_type);

        ToastUtil.showToast("登录成功");
        mNeedVerify = false;

        // Finishing after launching MainActivity keeps the login screen off the back stack.
        MainActivity.launch(mContext, "");
        finish();
    }

    /**
     * Every failure hides the dialog. Only code "203" changes state, turning on captcha mode and
     * requesting an image.
     */
    @Override
    public void onLoginFail(String code) {
        hideLoadingDialog();
        if ("203".equals(code)) {
            mNeedVerify = true;
            mLinIdentifyCode.setVisibility(View.VISIBLE);
            mPresenter.getRefreshImageCode();
        }
    }

    @OnClick(R.id.iv_picture_code)
    public void refreshPictureCode() {
        mPresenter.getRefreshImageCode();
    }

    @Override
    public void onRefreshImageSuccess(String url) {
        mImgPictureCode.setImageURL(Constants.BASE_URL + url);
    }

    // Ten clicks within three seconds switch to the test environment
    @OnClick(2131231376)
    public void hello() {
        // Shifts the buffer left, dropping the oldest time, and appends now. With clicks at 1,000
        // ms and the tenth at 3,500 ms, now minus mHits[0] is 2,500, which is within 3,000, so
        // debug mode is set. It stays set on further quick clicks.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length-1);
        mHits[mHits.length-1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis()-mHits[0] <= 3000) {
            Constants.setDebugMode(true);
            ToastUtil.showToast("已切换为测试环境");
        }
    }
}
