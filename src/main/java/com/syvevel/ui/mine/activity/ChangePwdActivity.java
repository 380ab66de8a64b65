/*
 * Lets the user change their password. initView turns the three inputs into masked password
 * fields; next checks them in a fixed order, shows the first failing rule as a toast, and
 * otherwise opens the loading dialog and sends the request through the presenter. Success toasts
 * and closes the screen; failure only closes the dialog.
 */
package com.syvevel.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.mine.ChangePwdContract;
import com.syvevel.presenter.mine.ChangePwdPresenter;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;

import java.util.HashMap;

/**
 * 修改密码: the old password, the new one and its repetition. The request sends oldpwd and newpwd.
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.et_input_old_pwd)
    CustomEditView mInputOldPwdEt;
    @BindView(R.id.et_input_new_pwd)
    CustomEditView mInputNewPwdEt;
    @BindView(R.id.et_input_new_pwd_again)
    CustomEditView mInputNewPwdAgainEt;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("修改密码");
    }

    @Override
    protected void initView() {
        // Both flags are needed: the password variation only takes effect on top of the text
        // class.
        int passwordType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        mInputOldPwdEt.setHint("请输入原密码");
        mInputOldPwdEt.setInputType(passwordType);
        mInputOldPwdEt.setMaxLength(18);
        mInputOldPwdEt.setShowTipVisible(View.VISIBLE);
        mInputNewPwdEt.setHint("请输入新密码（5-18位）");
        mInputNewPwdEt.setInputType(passwordType);
        mInputNewPwdEt.setMaxLength(18);
        mInputNewPwdEt.setShowTipVisible(View.VISIBLE);
        mInputNewPwdAgainEt.setHint("请再次输入新密码");
        mInputNewPwdAgainEt.setInputType(passwordType);
        mInputNewPwdAgainEt.setMaxLength(18);
        mInputNewPwdAgainEt.setShowTipVisible(View.VISIBLE);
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

    @OnClick(R.id.tv_next_step)
    public void next() {
        String oldPwd = mInputOldPwdEt.getText();
        String newPwd = mInputNewPwdEt.getText();
        String newPwdAgain = mInputNewPwdAgainEt.getText();
        // Rules run in this order and only the first failure is shown; the old password only has
        // to be non-empty.
        if (StringUtils.isEmpty(oldPwd)) {
            ToastUtil.showToast("请输入原密码");
        } else if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.showToast("请输入新密码");
        } else if (newPwd.length() < 5 || newPwd.length() > 18) {
            ToastUtil.showToast("新密码长度为5-18位");
        } else if (!newPwd.equals(newPwdAgain)) {
            ToastUtil.showToast("两次输入的新密码不一致");
        } else {
            // Closed by onChangePwdSuccess or onChangePwdFail.
            showLoadingDialog();
            HashMap<String, String> map = new HashMap<>();
            map.put("oldpwd", oldPwd);
            map.put("newpwd", newPwd);
            mPresenter.changePwd(App.getInstance().mapToRequestBody(map));
        }
    }

    @Override
    public void onChangePwdSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("密码修改成功");
        // The screen closes only after the server accepts the change.
        finish();
    }

    @Override
    public void onChangePwdFail() {
        // On failure the inputs stay filled so the user can correct them and try again.
        hideLoadingDialog();
    }
}
