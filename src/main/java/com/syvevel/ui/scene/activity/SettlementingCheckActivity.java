/*
 * Shows a brokerage record for one order and lets the user confirm or refuse its settlement.
 * launch packs the status, order id, sid and an index mark into the Intent, and loadData reads the
 * first three back and asks the presenter for the record. The presenter answers through
 * onGetBrogerageInfoSucc or onGetBrogerageInfoFail. The success callback keeps the record in mData
 * and picks which sections show from the status text. Tapping the action-bar right text switches
 * to an edit mode with 垫佣 radios; confirming sends the order id, plus the radio choice in that
 * mode, through doBrokerageApproval, while refusing opens SettlementingRefusedResonActivity.
 */
package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import com.syvevel.base.contract.scene.SettlementingCheckContract;
import com.syvevel.model.bean.BrokerageInfoBean;
import com.syvevel.presenter.scene.SettlementingCheckPresenter;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.util.ToastUtil;

import java.util.HashMap;

public class SettlementingCheckActivity extends BaseActivity<SettlementingCheckPresenter> implements SettlementingCheckContract.View {


    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    /**
     * Right-hand action-bar text; onGetBrogerageInfoSucc shows it only for the 待审核 status, and
     * tapping it enters edit mode and hides it again.
     */
    @BindView(R.id.tv_actionbar_right_text)
    TextView mActionbarRightText;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_brokerage_status)
    TextView mTvBrokerageStatus;
    @BindView(R.id.et_customer)
    TextView mEtCustomer;
    @BindView(R.id.et_brokerage_type)
    TextView mEtBrokerageType;
    @BindView(R.id.et_market_name)
    TextView mEtMarketName;
    @BindView(R.id.et_brokerage_money)
    TextView mEtBrokerageMoney;
    @BindView(R.id.et_is_pay_money)
    TextView mEtIsPayMoney;
    @BindView(R.id.et_wait_pay_money)
    TextView mEtWaitPayMoney;
    @BindView(R.id.et_developer_name)
    TextView mEtDeveloperName;
    @BindView(R.id.et_is_dianyong)
    TextView mEtIsDianyong;
    @BindView(R.id.et_mark)
    TextView mEtMark;
    @BindView(R.id.et_doing_pay_money)
    TextView mEtDoingPayMoney;
    @BindView(R.id.et_pay_money_all)
    TextView mEtPayMoneyAll;
    @BindView(R.id.et_developer_pay)
    TextView mEtDeveloperPay;
    @BindView(R.id.et_developer_wait_pay)
    TextView mEtDeveloperWaitPay;
    @BindView(R.id.et_developer_mark)
    TextView mEtDeveloperMark;


    @BindView(R.id.lin_order_title)
    LinearLayout mLinOrederTitle;
    @BindView(R.id.tv_top_is_pay_money)
    TextView mTvTopIsPayMoney;
    @BindView(R.id.tv_top_wait_pay_money)
    TextView mTvTopWaitPayMoney;
    @BindView(R.id.lin_pay_money)
    LinearLayout mLinPayMoney;

    /**
     * Shown by changeContent in place of the read-only mEtIsDianyong text; once visible, its
     * checked state is sent with the approval.
     */
    @BindView(R.id.rg_is_dianyong)
    RadioGroup mRgIsDianYong;
    @BindView(R.id.rb_yes)
    RadioButton mRbYes;
    @BindView(R.id.rb_no)
    RadioButton mRbNo;
    /**
     * Order id from the Intent, sent as indent_id with the approval and passed to the refusal
     * screen; getStringExtra returns null when the extra is missing, so this can become null.
     */
    private String mId = "";
    /**
     * Key under which launch stores the index mark extra.
     */
    public static String IT_INDEX_MARK = "index_mark";
    /**
     * Status text from the Intent; it is compared against fixed Chinese labels to choose which
     * sections show, and is also displayed as-is in mTvBrokerageStatus.
     */
    String status = "";
    /**
     * Last record received, null until the first successful load; changeContent reads it to preset
     * the radios.
     */
    BrokerageInfoBean mData;

    /**
     * Parameter order is status, order id, sid, index mark; swapping the first two would make
     * loadData request the wrong record and misread the status.
     */
    public static void launch(Context context, String status, String indent_id, String sid, String indexmark) {
        Intent intentT = new Intent(context, SettlementingCheckActivity.class);
        intentT.putExtra("brokerage_status", status);
        intentT.putExtra("indent_id", indent_id);
        intentT.putExtra("sid", sid);
        intentT.putExtra(IT_INDEX_MARK, indexmark);
        context.startActivity(intentT);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_settlementing_check;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    /**
     * Puts the screen into edit mode: the 是/否 text gives way to the radio group, the title
     * changes, and the entry link hides, so this runs at most once per screen from that link.
     */
    @OnClick(R.id.tv_actionbar_right_text)
    public void changeContent() {
        mEtIsDianyong.setVisibility(View.GONE);
        mRgIsDianYong.setVisibility(View.VISIBLE);
        mActionbarTitleTv.setText("修改申请");
        mActionbarRightText.setVisibility(View.GONE);
        // Radios are preset from the loaded is_spotted; with no record yet, or any value other
        // than "1" or "0", both keep their layout state. Example: is_spotted "0" checks mRbNo and
        // clears mRbYes.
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

    @Override
    protected void initActionbar() {
        mActionbarTitleTv.setText("结佣申请");
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    }

    @Override
    protected void initView() {
        // Every read-only value field gets the same subtitle colour and a size of 14 (setTextSize
        // with a plain number uses sp), so they match whatever the layout sets.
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

    @Override
    protected void loadData() {
        // Order id and status come from the extras set in launch; sid goes straight to the
        // presenter without being stored.
        mId = getIntent().getStringExtra("indent_id");
        status = getIntent().getStringExtra("brokerage_status");
        mPresenter.getBrokerageInfo(mId, getIntent().getStringExtra("sid"));
    }

    @Override
    public void onGetBrogerageInfoSucc(BrokerageInfoBean data) {
        // A null record leaves every view and mData unchanged.
        if (data != null) {
            mData = data;
            // Each branch sets the same four visibilities; only 已放款 shows the top block with paid
            // and unpaid totals, and only 待审核 shows the edit entry. A null or unknown status falls
            // to the last branch, which hides all four.
            if ("待审核".equals(status)) {
                mActionbarRightText.setVisibility(View.VISIBLE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.VISIBLE);

            } else if ("待放款".equals(status)) {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.VISIBLE);

            } else if ("已放款".equals(status)) {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.VISIBLE);
                mLinOrederTitle.setVisibility(View.VISIBLE);
                mTvBrokerageStatus.setVisibility(View.GONE);
                mTvTopIsPayMoney.setText(data.getSettled_amount());
                mTvTopWaitPayMoney.setText(data.getUnsettled_amount());
            } else if ("作废".equals(status)) {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.VISIBLE);

            } else {
                mActionbarRightText.setVisibility(View.GONE);
                mLinPayMoney.setVisibility(View.GONE);
                mLinOrederTitle.setVisibility(View.GONE);
                mTvBrokerageStatus.setVisibility(View.GONE);

            }

            mTvCompany.setText(data.getPremises_name());
            mTvBrokerageStatus.setText(status);
            // Customer and agent lines join two fields with a space; a null getter result appears
            // as the text "null" through string concatenation.
            mEtCustomer.setText(data.getCustomer_name() + " " + data.getCustomer_phone());
            mEtBrokerageType.setText(data.getAgent_real_name() + " " + data.getAgent_username());
            mEtMarketName.setText(data.getStore_name());
            mEtBrokerageMoney.setText(data.getTotal_amount());
            mEtDoingPayMoney.setText(data.getSettling_amount());
            mEtIsPayMoney.setText(data.getSettled_amount());
            mEtWaitPayMoney.setText(data.getUnsettled_amount());
            mEtDeveloperName.setText(data.getDeveloper());
            mEtPayMoneyAll.setText(data.getSettlement_amount());
            // Only "1" and "0" map to 是 and 否; any other value leaves the text as it was.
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

    @Override
    public void onGetBrogerageInfoFail() {
        // Only the loading dialog is dismissed; no message is shown and the views keep their
        // earlier content.
        hideLoadingDialog();
    }

    /**
     * Approval goes through a confirm dialog; nothing is sent unless the positive button is
     * pressed.
     */
    @OnClick(R.id.brokerage_yes)
    public void brokerage_yes() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认结佣吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This loading dialog is hidden by both the success and the failure callbacks.
                showLoadingDialog();
                // The body always carries indent_id; App.mapToRequestBody turns the map into the
                // request body for doBrokerageApproval.
                HashMap<String, String> map = new HashMap<>();
                map.put("indent_id", mId);
                // After 修改, the 垫佣 choice made on the radios goes with the approval.
                if (mRgIsDianYong.getVisibility() == View.VISIBLE && (mRbYes.isChecked() || mRbNo.isChecked())) {
                    // Example: after changeContent presets from is_spotted "1", leaving mRbYes
                    // checked sends is_spotted "1"; outside edit mode the key is left out
                    // entirely.
                    map.put("is_spotted", mRbYes.isChecked() ? "1" : "0");
                }
                mPresenter.doBrokerageApproval(App.mapToRequestBody(map));
            }
        });
        // Cancel only closes the dialog and sends no request.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onBrokerageApprovalSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("确认结佣成功");
        // Asks App to pop every activity except MainActivity, taking the user back out of this
        // flow.
        App.getInstance().popAllActivityExceptOne(MainActivity.class);
    }

    @Override
    public void onBrokerageApprovalFail() {
        hideLoadingDialog();
        // On failure the screen stays open, so the user can confirm again.
        ToastUtil.showToast("确认结佣失败");
    }


    @OnClick(R.id.brokerage_no)
    public void brokerage_no() {
        // Refusal is handled on another screen, which gets an empty first argument, the order id
        // and the "refused" mode string.
        SettlementingRefusedResonActivity.launch(mContext, "", mId, "refused");
    }
}
