/*
 * Collects a free-text reason for rejecting or closing a reward application and sends it through
 * the presenter. A caller starts the screen with launch, which stores flag, id and type as intent
 * extras. commit reads those extras back, adds the trimmed reason and passes all four to the
 * presenter. The presenter answers through one of four view callbacks, and each of them hides the
 * loading dialog. The two success callbacks also pop every activity except MainActivity and show a
 * toast, while the failure callbacks leave this screen open so the user can submit again.
 */
package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.scene.RefusedResonContract;
import com.syvevel.presenter.scene.RefusedResonPresenter;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

public class RefusedResonActivity extends BaseActivity<RefusedResonPresenter> implements RefusedResonContract.View {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.et_reson)
    EditText mEtReson;

    /**
     * The type extra selects which request is made: RewardCheckActivity passes "refused" or
     * "close" here, and forwards its own flag unchanged.
     */
    public static void launch(Context context, String flag, String id, String typeRefused) {
        Intent intent = new Intent(context, RefusedResonActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("id", id);
        intent.putExtra("type", typeRefused);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refused_reson;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarTitleTv.setText("填写原因");
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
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

    @OnClick(R.id.tv_commit)
    public void commit() {
        // Because of the trim, a reason made only of whitespace counts as empty and is rejected
        // with a toast before any request is sent.
        String reson = mEtReson.getText().toString().trim();
        if (StringUtils.isEmpty(reson)) {
            ToastUtil.showToast("原因不能为空");
        } else {
            // The loading dialog shown here is hidden in each of the four presenter callbacks
            // below, on success and on failure alike.
            showLoadingDialog();
            Intent intent = getIntent();
            String id = intent.getStringExtra("id");
            String typeRefused = intent.getStringExtra("type");
            String flag = intent.getStringExtra("flag");
            mPresenter.getRefusedReward(flag, id, reson, typeRefused);
        }
    }

    @Override
    public void onRefuseSuccess() {
        hideLoadingDialog();
        App.getInstance().popAllActivityExceptOne(MainActivity.class);
        ToastUtil.showToast("已拒绝奖励申请");
    }

    @Override
    public void onRefuseFail() {
        hideLoadingDialog();
    }

    @Override
    public void onCloseSuccess() {
        hideLoadingDialog();
        App.getInstance().popAllActivityExceptOne(MainActivity.class);
        ToastUtil.showToast("已关闭奖励申请");
    }

    @Override
    public void onCloseFail() {
        hideLoadingDialog();
    }
}
