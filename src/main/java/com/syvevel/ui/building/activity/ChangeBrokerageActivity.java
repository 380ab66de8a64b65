/*
 * Lets the user edit the brokerage and a remark for one premises and submit them through the
 * presenter. launch passes the premises id and the building detail bean as extras. loadData reads
 * the id and, when the bean is present, fills the brokerage input from its info. complete rejects
 * an empty brokerage, then changeBrokerage shows a loading dialog and sends the request. The
 * presenter answers through the success or failure callback; both hide the dialog, and success
 * also closes the screen.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ChangeBrokerageContract;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.presenter.building.ChangeBrokeragePresenter;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;

import java.util.HashMap;

public class ChangeBrokerageActivity extends BaseActivity<ChangeBrokeragePresenter> implements ChangeBrokerageContract.View {
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.et_input_brokerage)
    CustomEditView mInputBrokerage;
    @BindView(R.id.et_input_remark)
    CustomEditView mInputRemark;

    private String mPremisesid = "";

    /**
     * The bean travels as a Serializable extra, matching the getSerializableExtra cast in
     * loadData.
     */
    public static void launch(Context context, String premisesId, BuildingDetailBean bean) {
        Intent intent = new Intent(context, ChangeBrokerageActivity.class);
        intent.putExtra("premisesId", premisesId);
        intent.putExtra("detail_bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_brokerage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("修改佣金");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        ChangeBrokerageActivity.this.finish();
    }

    @Override
    protected void initView() {
        mInputBrokerage.setHint("请输入佣金");
        mInputRemark.setHint("请输入备注");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        mPremisesid = getIntent().getStringExtra("premisesId");
        BuildingDetailBean data = (BuildingDetailBean) getIntent().getSerializableExtra("detail_bean");
        // Without the bean the brokerage field stays empty, and complete refuses to submit until
        // the user types one.
        if (data != null) {
            mInputBrokerage.setText(data.getInfo().getBrokerage());
        }
    }

    @OnClick(R.id.tv_complete)
    public void complete() {
        // Only the brokerage is required; an empty remark is still sent as desc.
        if (StringUtils.isEmpty(mInputBrokerage.getText())) {
            ToastUtil.showToast("佣金不能为空");
            return;
        }
        changeBrokerage();
    }

    private void changeBrokerage() {
        showLoadingDialog();

        // premises_id comes from the intent, and brokerage and desc come straight from the two
        // inputs as typed.
        HashMap<String, String> map = new HashMap<>();
        map.put("premises_id", mPremisesid);
        map.put("brokerage", mInputBrokerage.getText());
        map.put("desc", mInputRemark.getText());
        mPresenter.changeBrokerage(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onChangeBrokerageSuccess() {
        ToastUtil.showToast("佣金修改成功");
        ChangeBrokerageActivity.this.finish();
        hideLoadingDialog();
    }

    @Override
    public void onChangeBrokerageFail() {
        // On failure the screen stays open with the inputs intact.
        hideLoadingDialog();
    }
}
