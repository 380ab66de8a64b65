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
import com.syvevel.base.contract.scene.SettlementingRefusedResonContract;
import com.syvevel.presenter.scene.SettlementingRefusedResonPresenter;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.util.HashMap;

public class SettlementingRefusedResonActivity extends BaseActivity<SettlementingRefusedResonPresenter>
		implements SettlementingRefusedResonContract.View {

	@BindView(R.id.iv_actionbar_close)
	ImageView mActionbarCloseIv;
	@BindView(R.id.tv_actionbar_title)
	TextView mActionbarTitleTv;
	@BindView(R.id.et_reson)
	EditText mEtReson;

	/**
	 * The extras are "flag" from type, "id" from id, and "type" from typeResfused. This class
	 * reads only "id".
	 */
	public static void launch(Context context, String type, String id,String typeResfused) {
		Intent intent = new Intent(context, SettlementingRefusedResonActivity.class);
		intent.putExtra("flag", type);
		intent.putExtra("id", id);
		intent.putExtra("type", typeResfused);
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
		// Trimming makes a whitespace-only reason count as empty, so no request is sent.
		String reson = mEtReson.getText().toString().trim();
		if (StringUtils.isEmpty(reson)) {
			ToastUtil.showToast("原因不能为空");
		} else {
			// The dialog shown here is hidden by onRefuseSuccess or onRefuseFail.
			showLoadingDialog();
			String id = getIntent().getStringExtra("id");
			HashMap<String, String> mapJson = new HashMap<>();
			// The body keys are indent_id and explanation. id is whatever launch() put under "id".
			mapJson.put("indent_id",id);
			mapJson.put("explanation",reson);
			mPresenter.doBrokerageReject(App.getInstance().mapToRequestBody(mapJson));
		}

	}

	@Override
	public void onRefuseSuccess() {
		hideLoadingDialog();
		// On success this pops every activity except MainActivity, including this one, instead of
		// calling finish().
		App.getInstance().popAllActivityExceptOne(MainActivity.class);
		ToastUtil.showToast("已拒绝结佣申请");
	}

	@Override
	public void onRefuseFail() {
		hideLoadingDialog();
	}
}
