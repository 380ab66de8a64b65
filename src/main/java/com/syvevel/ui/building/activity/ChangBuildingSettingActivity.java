/*
 * Form for adding or editing one premises setting: a company, brokerage, clearing way, and two
 * optional rewards, each with amount, time and a checkbox. The "type" extra picks the mode. In
 * "edit" mode, `loadData` fills the fields from the passed bean; in "add" mode they start blank.
 * Choosing a company opens another screen, whose `ChooseCompanyEvent` returns over EventBus and
 * sets `mCompanyId`. `commit` checks the required inputs, then hands every field and both checkbox
 * states to the presenter. Its success callback posts `BuildingSettingEvent`, which makes the list
 * screen reload, and then closes the form.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ChangBuildingSettingContract;
import com.syvevel.model.bean.BuildingSettingListBean;
import com.syvevel.model.bean.event.BuildingSettingEvent;
import com.syvevel.model.bean.event.ChooseCompanyEvent;
import com.syvevel.presenter.building.ChangBuildingSettingPresenter;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangBuildingSettingActivity extends BaseActivity<ChangBuildingSettingPresenter>
    implements ChangBuildingSettingContract.View {
  @BindView(R.id.tv_actionbar_title) TextView mActionbarTitleTv;
  @BindView(R.id.tv_company) TextView mTvCompany;
  @BindView(R.id.et_brokerage) CustomEditView mEtBrokerage;
  @BindView(R.id.et_brokerage_type) CustomEditView mEtBrokerageType;
  @BindView(R.id.et_show_money) CustomEditView mEtShowMoney;
  @BindView(R.id.et_show_time) CustomEditView mEtShowTime;
  @BindView(R.id.et_show_day) CustomEditView mEtShowDay;
  @BindView(R.id.et_oil_money) CustomEditView mEtOilMoney;
  @BindView(R.id.et_oil_time) CustomEditView mEtOilTime;
  @BindView(R.id.cb_show) CheckBox mCbShow;
  @BindView(R.id.cb_oil) CheckBox mCbOil;

  /**
   * Null until edit data or a company event fills it; `commit` refuses to send while it is empty.
   */
  private String mCompanyId;
  /**
   * Set only in edit mode, and only when the intent carries a bean.
   */
  private BuildingSettingListBean.DataBean mData;
  private String mPremisesid = "";

  public static void launch(Context context, String type, BuildingSettingListBean.DataBean data,
      String premisesid) {
    Intent intent = new Intent(context, ChangBuildingSettingActivity.class);
    intent.putExtra("type", type);
    // The add path passes null here. `loadData` reads this back with `getSerializableExtra` and
    // casts it to the bean type.
    intent.putExtra("databean", data);
    intent.putExtra("premisesId", premisesid);
    context.startActivity(intent);
  }

  @Override protected int getLayout() {
    return R.layout.activity_chang_building_setting;
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected void initActionbar() {
  }

  @OnClick(R.id.iv_actionbar_close) public void close() {
    finish();
  }

  @Override protected void initView() {
    mTvCompany.setText("请选择公司");
    mEtBrokerage.setHint("请输入佣金");
    mEtBrokerageType.setHint("请输入结佣方式");
    mEtShowMoney.setHint("请输入金额");
    mEtShowTime.setHint("请输入时间");
    mEtShowDay.setHint("请输入天数");
    mEtShowDay.setInputType(InputType.TYPE_CLASS_NUMBER); //只能输入数字
    mEtOilMoney.setHint("请输入金额");
    mEtOilTime.setHint("请输入时间");
  }

  @Override protected void initListener() {
  }

  @Override protected void loadData() {
    Intent intent = getIntent();
    String type = intent.getStringExtra("type");
    mPremisesid = intent.getStringExtra("premisesId");
    // "add" only sets the title and leaves `mData` null. Any type other than "add" or "edit"
    // leaves both the title and the fields untouched.
    if ("add".equals(type)) {
      mActionbarTitleTv.setText("添加设置");
    } else if ("edit".equals(type)) {
      mActionbarTitleTv.setText("修改设置");
      mData = (BuildingSettingListBean.DataBean) intent.getSerializableExtra("databean");
      if (mData != null) {
        // The company id comes from the bean so an unchanged edit still passes the first check in
        // `commit`.
        mCompanyId = mData.getBranch_id();
        mTvCompany.setText(mData.getBranch_name());
        mEtBrokerage.setText(mData.getBrokerage());
        mEtBrokerageType.setText(mData.getClearing_way());
        mEtShowMoney.setText(mData.getApply_show_money());
        mEtShowTime.setText(mData.getApply_show_hour());
        mEtShowDay.setText(mData.getApply_show_day());
        mEtOilMoney.setText(mData.getApply_oil_money());
        mEtOilTime.setText(mData.getApply_oil_hour());
        // The list sends no is_apply_* flags; a reward with an amount is one that was applied.
        mCbShow.setChecked(StringUtils.isNotEmpty(mData.getApply_show_money()));
        mCbOil.setChecked(StringUtils.isNotEmpty(mData.getApply_oil_money()));
      }
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @OnClick(R.id.tv_company) public void chooseCompany() {
    ChooseCompanyActivity.launch(mContext, "company");
  }

  /**
   * Any `ChooseCompanyEvent` posted while this form is registered replaces the id and the label,
   * including ones loaded from edit data.
   */
  @Subscribe public void chooseCompanySuccess(ChooseCompanyEvent event) {
    if (event != null) {
      mCompanyId = event.getId();
      mTvCompany.setText(event.getName());
    }
  }

  @OnClick(R.id.tv_commit) public void commit() {
    // The checks stop at the first failure. For example, a chosen company with a blank brokerage
    // shows only the brokerage toast. The reward and day fields are not checked and are sent as
    // typed, even when empty.
    if (StringUtils.isEmpty(mCompanyId)) {
      ToastUtil.showToast("请选择公司");
    } else if (StringUtils.isEmpty(mEtBrokerage.getText())) {
      ToastUtil.showToast("佣金不能为空");
    } else if (StringUtils.isEmpty(mEtBrokerageType.getText())) {
      ToastUtil.showToast("佣金方式不能为空");
    } else {
      // The dialog is hidden again by whichever of the success or fail callbacks the presenter
      // calls.
      showLoadingDialog();
      mPresenter.doBuildingSetting(mCompanyId, mEtBrokerage.getText(), mEtBrokerageType.getText(),
          mEtShowMoney.getText(), mEtShowTime.getText(), mEtShowDay.getText(),
          mEtOilMoney.getText(), mEtOilTime.getText(), mPremisesid, mCbShow.isChecked(),
          mCbOil.isChecked());
    }
  }

  @Override public void onBuildingSettingSuccess(String msg) {
    hideLoadingDialog();
    ToastUtil.showToast(msg);
    // Posted before `finish`, so the list screen, which is still registered underneath, reloads
    // its first page.
    EventBus.getDefault().post(new BuildingSettingEvent());
    finish();
  }

  /**
   * No toast is shown and the form stays open with its input kept, so the user can submit again.
   */
  @Override public void onBuildingSettingFail() {
    hideLoadingDialog();
  }
}
