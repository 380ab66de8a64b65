/*
 * Settings screen of the mine section. It shows a titled action bar and the app version, and turns
 * taps into logout, update check, about and password-change actions. Logout and update check go
 * through the presenter, which reports back through the SettingContract.View callbacks below. The
 * loading dialog that logout opens is closed in either logout callback. Both logout outcomes mark
 * the user as logged out in shared preferences, pop the activities held by App and open the login
 * screen.
 */
package com.syvevel.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.mine.SettingContract;
import com.syvevel.presenter.mine.SettingPresenter;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.ToastUtil;
import com.syvevel.util.VersionHelper;
import com.syvevel.util.jpush.TagAliasOperatorHelper;

import java.util.HashMap;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Starts this screen from the caller's context with a plain intent that carries no extras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        // Supplies this activity's injected dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("设置");
        // The version text is filled once, during action-bar setup, from VersionHelper and this
        // activity's context.
        mTvVersion.setText(VersionHelper.getVersionInfo(mContext));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }
    /**
     * 退出登录
     */
    @OnClick(R.id.tv_logout)
    public void logout() {
        showLoadingDialog();
        // The dialog stays open until the presenter calls onDoLogoutSuccess or onDoLogoutFail.
        mPresenter.doLogout();
    }

    @Override
    public void onDoLogoutSuccess() {
        hideLoadingDialog();
        //退出成功，删除推送别名
        JPushInterface.deleteAlias(mContext, TagAliasOperatorHelper.sequence);
        ToastUtil.showToast("退出成功");
        // Success resets the login flag and clears the stored mobile and role type, so none of
        // these keys keeps this account's values.
        SharedPreferenceUtil.setBooleanValue(mContext, "is_login",false);
        SharedPreferenceUtil.setStringValue(mContext, "sp_mobile","");
        SharedPreferenceUtil.setStringValue(mContext, "role_type","");
        // Activities held by App are popped first, then the login screen is started from this
        // context.
        App.getInstance().popAllActivity();
        LoginActivity.launch(mContext);
    }

    @Override
    public void onDoLogoutFail() {
        hideLoadingDialog();
        // Unlike the success path, only the login flag is reset here. The alias is not deleted, no
        // toast is shown, and the stored mobile and role type keep their values.
        SharedPreferenceUtil.setBooleanValue(mContext, "is_login",false);
        App.getInstance().popAllActivity();
        LoginActivity.launch(mContext);
    }

    /**
     * 检查更新
     */
    @OnClick(R.id.lin_check_update)
    public void checkUpdate() {
        HashMap<String, String> param = new HashMap<>();
        // Both request values are fixed strings. App converts the map into the request body that
        // the presenter sends.
        param.put("app_type", "3");
        param.put("platform", "1");
        mPresenter.checkUpdate(App.getInstance().mapToRequestBody(param));
    }

    @Override
    public void onNoUpdate() {
        ToastUtil.showToast("当前为最新版本");
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.lin_about_us)
    public void aboutUs() {
        AboutActivity.launch(mContext);
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.lin_change_pwd)
    public void changePwd() {
        ChangePwdActivity.launch(mContext);
    }

}
