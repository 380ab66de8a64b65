/*
 * Shows one commission settlement application and lets the user view, create or edit it. launch
 * passes the status, indent id, sid and an index mark to the screen; initView uses the mark to
 * choose read-only mode ("1") or new-application mode, and loadData asks the presenter for the
 * record. The presenter answers through onGetBrogerageInfoSucc, which shows or hides sections by
 * the status string and fills the fields. changeContent and the success callbacks switch the
 * shared mCommit_index between modes, and commit reads it to choose whether the form goes to
 * doBrokerageApply or doBrokerageEditApplication.
 */
package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.scene.WaitPayApplyContract;
import com.syvevel.model.bean.BrokerageInfoBean;
import com.syvevel.presenter.scene.WaitPayApplyPresenter;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomEditView;

import java.util.HashMap;

import okhttp3.RequestBody;

public class WaitPayApplyActivity extends BaseActivity<WaitPayApplyPresenter> implements WaitPayApplyContract.View {
    /**
     * Submit mode: -1 means commit sends nothing, 2 is set by initView for a new application, 1 by
     * changeContent for an edit, and a successful edit resets it to -1.
     */
    private int mCommit_index = -1;

    /**
     * Intent extra key whose value "1" opens the screen read-only; any other value, or none, opens
     * it for a new application.
     */
    public static String IT_INDEX_MARK = "index_mark";

    /**
     * The extra keys written here are the ones loadData, initView, onGetBrogerageInfoSucc and
     * commit read back, so renaming one means renaming it everywhere.
     */
    public static void launch(Context context, String status,
                              String intent_id, String sid, String indexmark) {
        Intent intent = new Intent(context, WaitPayApplyActivity.class);
        intent.putExtra("brokerage_status", status);
        intent.putExtra("indent_id", intent_id);
        intent.putExtra("sid", sid);
        intent.putExtra(IT_INDEX_MARK, indexmark);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_pay_apply;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.tv_actionbar_right_text)
    TextView mActionbarRightText;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_brokerage_status)
    TextView mTvBrokerageStatus;
    @BindView(R.id.et_customer)
    CustomEditView mEtCustomer;
    @BindView(R.id.et_brokerage_type)
    CustomEditView mEtBrokerageType;
    @BindView(R.id.et_market_name)
    CustomEditView mEtMarketName;
    @BindView(R.id.et_brokerage_money)
    CustomEditView mEtBrokerageMoney;
    @BindView(R.id.et_is_pay_money)
    CustomEditView mEtIsPayMoney;
    @BindView(R.id.et_wait_pay_money)
    CustomEditView mEtWaitPayMoney;
    @BindView(R.id.et_doing_pay_money)
    CustomEditView mEtDoingPayMoney;
    @BindView(R.id.et_pay_money_all)
    CustomEditView mEtPayMoneyAll;
    @BindView(R.id.et_is_dianyong)
    CustomEditView mEtIsDianyong;
    @BindView(R.id.rg_is_dianyong)
    RadioGroup mRgIsDianYong;
    @BindView(R.id.et_mark)
    CustomEditView mEtMark;
    @BindView(R.id.et_developer_name)
    CustomEditView mEtDeveloperName;
    @BindView(R.id.et_developer_pay)
    CustomEditView mEtDeveloperPay;
    @BindView(R.id.et_developer_wait_pay)
    CustomEditView mEtDeveloperWaitPay;
    @BindView(R.id.et_developer_mark)
    CustomEditView mEtDeveloperMark;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.lin_pay_money)
    LinearLayout mLinPayMoney;
    @BindView(R.id.tv_top_is_pay_money)
    TextView mTvTopIsPayMoney;
    @BindView(R.id.tv_top_wait_pay_money)
    TextView mTvTopWaitPayMoney;
    @BindView(R.id.lin_order_title)
    LinearLayout mLinOrederTitle;
    @BindView(R.id.rb_yes)
    RadioButton mRbYes;
    @BindView(R.id.rb_no)
    RadioButton mRbNo;

    /**
     * Moves from read-only to edit mode: the editable fields reopen, the read-only "is_spotted"
     * text field is swapped for the yes/no radio group, and commit will now call the edit
     * endpoint.
     */
    @OnClick(R.id.tv_change_content)
    public void changeContent() {
        mCommit_index = 1;
        mEtPayMoneyAll.setOnClickAble(true);
        mEtIsDianyong.setOnClickAble(false);
        mEtIsDianyong.setVisibility(View.GONE);
        mRgIsDianYong.setVisibility(View.VISIBLE);
        mEtMark.setOnClickAble(true);
        mEtDeveloperName.setOnClickAble(false);
        mEtDeveloperPay.setOnClickAble(true);
        mEtDeveloperWaitPay.setOnClickAble(true);
        mEtDeveloperMark.setOnClickAble(true);
        mActionbarTitleTv.setText("修改申请");
        mActionbarRightText.setVisibility(View.GONE);
        mTvCommit.setVisibility(View.VISIBLE);
        // mData is null until a load succeeds; the radios are then left unchanged, and an
        // is_spotted value other than "1" or "0" also leaves them unchanged.
        if (mData != null) {
            if ("1".equals(mData.getIs_spotted())) {
                mRbYes.setChecked(true);
                mRbNo.setChecked(false);
            } else if ("0".equals(mData.getIs_spotted())) {
                mRbYes.setChecked(false);
                mRbNo.setChecked(true);
            }
        }
    }

    /**
     * Only sets texts and the back icon; whether the right-hand "修改" text is visible is decided
     * later in onGetBrogerageInfoSucc from the status.
     */
    @Override
    protected void initActionbar() {
        mActionbarTitleTv.setText("结佣申请");
        mActionbarRightText.setText("修改");
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    }

    /**
     * Styling runs before the mode branch so both modes share it. The read-only branch leaves
     * mCommit_index at -1, so commit sends nothing there until changeContent sets it to 1.
     */
    @Override
    protected void initView() {
        initEtViewFormat();
        if (("1").equals(getIntent().getStringExtra(IT_INDEX_MARK))) {
            mEtCustomer.setOnClickAble(false);
            mEtBrokerageType.setOnClickAble(false);
            mEtMarketName.setOnClickAble(false);
            mEtBrokerageMoney.setOnClickAble(false);
            mEtIsPayMoney.setOnClickAble(false);
            mEtWaitPayMoney.setOnClickAble(false);
            mEtDoingPayMoney.setOnClickAble(false);
            mEtPayMoneyAll.setOnClickAble(false);
            mEtIsDianyong.setOnClickAble(false);
            mEtIsDianyong.setVisibility(View.VISIBLE);
            mRgIsDianYong.setVisibility(View.GONE);
            mEtMark.setOnClickAble(false);
            mEtDeveloperName.setOnClickAble(false);
            mEtDeveloperPay.setOnClickAble(false);
            mEtDeveloperWaitPay.setOnClickAble(false);
            mEtDeveloperMark.setOnClickAble(false);
        } else {
            // New-application mode: only the settlement amount, the radio group, the remark and
            // the developer payment fields accept input; the rest stay locked.
            mCommit_index = 2;
            mEtCustomer.setOnClickAble(false);
            mEtBrokerageType.setOnClickAble(false);
            mEtMarketName.setOnClickAble(false);
            mEtBrokerageMoney.setOnClickAble(false);
            mEtIsPayMoney.setOnClickAble(false);
            mEtWaitPayMoney.setOnClickAble(false);
            mEtDoingPayMoney.setOnClickAble(false);
            mEtPayMoneyAll.setOnClickAble(true);
            mEtPayMoneyAll.setHint("请输入金额");
            mEtIsDianyong.setOnClickAble(false);
            mEtIsDianyong.setVisibility(View.GONE);
            mRgIsDianYong.setVisibility(View.VISIBLE);
            mEtMark.setOnClickAble(true);
            mEtMark.setHint("请填写备注");
            mEtDeveloperName.setOnClickAble(false);
            mEtDeveloperPay.setOnClickAble(true);
            mEtDeveloperPay.setHint("请输入金额");
            mEtDeveloperWaitPay.setHint("请输入金额");
            mEtDeveloperWaitPay.setOnClickAble(true);
            mEtDeveloperMark.setOnClickAble(true);
            mEtDeveloperMark.setHint("请填写备注");
        }
    }

    /**
     * Gives all fourteen form fields the same text colour and a text size of 14.
     */
    public void initEtViewFormat() {
        mEtCustomer.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtBrokerageType.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtMarketName.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtBrokerageMoney.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtIsPayMoney.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtWaitPayMoney.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtDoingPayMoney.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtPayMoneyAll.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtIsDianyong.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtMark.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtDeveloperName.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtDeveloperPay.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtDeveloperWaitPay.setTextColor(getResources().getColor(R.color.sub_title_text_color));
        mEtDeveloperMark.setTextColor(getResources().getColor(R.color.sub_title_text_color));

        mEtCustomer.setTextSize(14);
        mEtBrokerageType.setTextSize(14);
        mEtMarketName.setTextSize(14);
        mEtBrokerageMoney.setTextSize(14);
        mEtIsPayMoney.setTextSize(14);
        mEtWaitPayMoney.setTextSize(14);
        mEtDoingPayMoney.setTextSize(14);
        mEtPayMoneyAll.setTextSize(14);
        mEtIsDianyong.setTextSize(14);
        mEtMark.setTextSize(14);
        mEtDeveloperName.setTextSize(14);
        mEtDeveloperPay.setTextSize(14);
        mEtDeveloperWaitPay.setTextSize(14);
        mEtDeveloperMark.setTextSize(14);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Empty until loadData runs; if the extra is missing it becomes null, which matches none of
     * the statuses below and falls into the final else branch.
     */
    String status = "";

    /**
     * status is stored before the request because onGetBrogerageInfoSucc picks the layout from it.
     */
    @Override
    protected void loadData() {
        status = getIntent().getStringExtra("brokerage_status");
        mPresenter.getBrokerageInfo(getIntent().getStringExtra("indent_id"), getIntent().getStringExtra("sid"));
    }

    BrokerageInfoBean mData;

    /**
     * A null result is ignored, so mData and the fields keep what they held. With status "已放款",
     * for example, the top totals row appears with the settled and unsettled amounts, while the
     * status label and commit button are hidden.
     */
    @Override
    public void onGetBrogerageInfoSucc(BrokerageInfoBean data) {
        if (data != null) {
            mData = data;
            // "待审核" is the only status that shows the action-bar right text.
            if ("待审核".equals(status)) {
                mActionbarRightText.setVisibility(View.VISIBLE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.VISIBLE);
                mTvCommit.setVisibility(View.GONE);
            } else if ("待放款".equals(status)) {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.VISIBLE);
                mTvCommit.setVisibility(View.GONE);
            } else if ("已放款".equals(status)) {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.VISIBLE);
                mLinOrederTitle.setVisibility(View.VISIBLE);
                mTvBrokerageStatus.setVisibility(View.GONE);
                mTvCommit.setVisibility(View.GONE);
                mTvTopIsPayMoney.setText(data.getSettled_amount());
                mTvTopWaitPayMoney.setText(data.getUnsettled_amount());
            } else if ("作废".equals(status)) {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.VISIBLE);
                mTvCommit.setVisibility(View.GONE);
            } else {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.GONE);
                mTvCommit.setVisibility(View.VISIBLE);
            }
            mTvCompany.setText(data.getPremises_name());
            mTvBrokerageStatus.setText(status);
            mEtCustomer.setText(data.getCustomer_name() + " " + data.getCustomer_phone());
            mEtBrokerageType.setText(data.getAgent_real_name() + " " + data.getAgent_username());
            mEtMarketName.setText(data.getStore_name());
            mEtBrokerageMoney.setText(data.getTotal_amount());
            mEtDoingPayMoney.setText(data.getSettling_amount());
            mEtIsPayMoney.setText(data.getSettled_amount());
            mEtWaitPayMoney.setText(data.getUnsettled_amount());
            mEtDeveloperName.setText(data.getDeveloper());

            // In read-only mode the editable fields are filled from the record; in new-application
            // mode they stay blank for input.
            if (("1").equals(getIntent().getStringExtra(IT_INDEX_MARK))) {
                mEtPayMoneyAll.setText(data.getSettlement_amount());
                if ("1".equals(data.getIs_spotted())) {
                    mEtIsDianyong.setText("是");
                } else if ("0".equals(data.getIs_spotted())) {
                    mEtIsDianyong.setText("否");
                }
                mEtMark.setText(data.getMark());
                mEtDeveloperPay.setText(data.getDeveloper_settled_amount());
                mEtDeveloperWaitPay.setText(data.getDeveloper_unsettled_amount());
                mEtDeveloperMark.setText(data.getDeveloper_mark());
            }
        }
    }

    /**
     * Only hides the loading dialog; the fields and mData keep their previous values.
     */
    @Override
    public void onGetBrogerageInfoFail() {
        hideLoadingDialog();
    }

    @Override
    public void onDoBrokerageApplySucc() {
        ToastUtil.showToast("提交成功");
        finish();
    }

    @Override
    public void onDoBrokerageApplyFail() {

    }

    /**
     * Returns the form to read-only, as after changeContent in reverse, with mCommit_index back at
     * -1. The radio choice is copied into the text field so it shows at once, and the record is
     * then fetched again so every field reflects the saved values.
     */
    @Override
    public void onDoBrokerageEditApplicationSucc() {
        ToastUtil.showToast("修改成功");
        mCommit_index = -1;
        mEtPayMoneyAll.setOnClickAble(false);
        mEtIsDianyong.setOnClickAble(false);

        if (mRbYes.isChecked()) {
            mEtIsDianyong.setText("是");
        } else if (mRbNo.isChecked()) {
            mEtIsDianyong.setText("否");
        }

        mEtIsDianyong.setVisibility(View.VISIBLE);
        mRgIsDianYong.setVisibility(View.GONE);
        mEtMark.setOnClickAble(false);
        mEtDeveloperName.setOnClickAble(false);
        mEtDeveloperPay.setOnClickAble(false);
        mEtDeveloperWaitPay.setOnClickAble(false);
        mEtDeveloperMark.setOnClickAble(false);
        mActionbarTitleTv.setText("结佣申请");
        mActionbarRightText.setVisibility(View.VISIBLE);
        mTvCommit.setVisibility(View.GONE);
        mPresenter.getBrokerageInfo(getIntent().getStringExtra("indent_id"), getIntent().getStringExtra("sid"));
    }

    @Override
    public void onDoBrokerageEditApplicationFail() {

    }

    /**
     * Checks run in order and each failure shows a toast and returns before anything is sent. For
     * example, amount "5000" with "yes" checked and an empty developer paid amount stops at the
     * developer check.
     */
    @OnClick(R.id.tv_commit)
    public void commit() {
        if (mEtPayMoneyAll.getText() == null || "".equals(mEtPayMoneyAll.getText())) {
            ToastUtil.shortShow("结算金额不能为空");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", getIntent().getStringExtra("indent_id"));
        map.put("amount", mEtPayMoneyAll.getText());

        // If neither radio is checked, is_spotted is left out of the request entirely.
        if (mRbYes.isChecked()) {
            map.put("is_spotted", "1");
        } else if (mRbNo.isChecked()) {
            map.put("is_spotted", "0");
        }

        // The two developer amounts are required only when "yes" is checked; with "no" they may be
        // empty.
        if(mRbYes.isChecked()){
            if(mEtDeveloperPay.isEmpty()){
                ToastUtil.shortShow("开发商已结金额不能为空");
                return;
            }
            if(mEtDeveloperWaitPay.isEmpty()){
                ToastUtil.shortShow("开发商未结金额不能为空");
                return;
            }
        }

        // These four values are added even when empty, since only the checks above reject blanks.
        map.put("mark", mEtMark.getText());
        map.put("developer_settled_amount", mEtDeveloperPay.getText());
        map.put("developer_unsettled_amount", mEtDeveloperWaitPay.getText());
        map.put("developer_mark", mEtDeveloperMark.getText());
        App.getInstance();
        // The form map is turned into the request body shared by both endpoints.
        RequestBody params = App.mapToRequestBody(map);

        // With mCommit_index at -1 neither branch runs, so tapping commit does nothing and shows
        // no message.
        if (mCommit_index == 1) {//修改结佣申请
            mPresenter.doBrokerageEditApplication(params);
        } else if (mCommit_index == 2) {//提交结佣申请
            mPresenter.doBrokerageApply(params);
        }
    }
}
