/*
 * Shows the details of one commission order. launch stores the order id under "indent_id",
 * loadData reads it back and asks the presenter for the detail, and
 * onGetMsgCommissionDetailSuccess copies the fields of the returned bean's info object into the
 * bound views. initView shows or hides the brokerage progress block based on the stored
 * "role_type" preference. On failure the only action is to hide the loading dialog, so the views
 * keep their layout text.
 */
package com.syvevel.ui.message.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.message.MessageCommisionDetailContract;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.presenter.message.MessageCommissionDetailPresenter;
import com.syvevel.util.SharedPreferenceUtil;

import org.jsoup.helper.StringUtil;

public class MessageCommissionDetailActivity extends BaseActivity<MessageCommissionDetailPresenter> implements MessageCommisionDetailContract.View {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.tv_building_name)
    TextView mTvBuildingName;
    @BindView(R.id.tv_commission_satus)
    TextView mTvCommissionStatus;
    //RoomNumber
    @BindView(R.id.tv_house_num)
    TextView mTvHouseNum;
    //HousingArea
    @BindView(R.id.tv_area)
    TextView mTvArea;
    //CustomerName
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    // 经济人 AgentRealName
    @BindView(R.id.tv_economic)
    TextView mTvEconomic;
    @BindView(R.id.tv_market)
    TextView mTvMarket;
    @BindView(R.id.tv_market_person)
    TextView mTvMarketPerson;
    //OnSiteManageRealName
    @BindView(R.id.tv_zc_person)
    TextView mTvZcPerson;
    //HousingConsultantName
    @BindView(R.id.tv_property_consultant)
    TextView mTvPropertyConsultant;
    //创建时间CreateTime
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_watch_time)
    TextView mTvWatchTime;
    //合同编号ContractNumber
    @BindView(R.id.tv_contract_num)
    TextView mTvContractNum;
    //签订合同ContractDate
    @BindView(R.id.tv_contract_date)
    TextView mTvContractDate;
    //下定金额TotalAmount
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;
    //买卖金额SalesPrice
    @BindView(R.id.tv_buy_money)
    TextView mTvBuyMoney;
    //佣金BrokerageAmount
    @BindView(R.id.tv_brokerage)
    TextView mTvBrokerage;
    @BindView(R.id.tv_market_pay)
    TextView mTvMarketPay;
    @BindView(R.id.tv_markey_wait_pay)
    TextView mTvMarketWaitPay;
    //备注 BrokerageMark
    @BindView(R.id.tv_mark)
    TextView mTvMark;
    // 最后操作时间
    @BindView(R.id.tv_last_update_time)
    TextView mTvLastUpdateTime;
    //佣金进度
    @BindView(R.id.lin_brokerage_progress)
    LinearLayout mLinBrokerageProgress;

    /**
     * The extra key "indent_id" must match the key read in loadData, or the id reaches the
     * presenter as null.
     */
    public static void launch(Context context, String orderId) {
        Intent intent = new Intent(context, MessageCommissionDetailActivity.class);
        intent.putExtra("indent_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("结佣申请");
    }

    @Override
    protected void initView() {
        // Only role "2" sees the brokerage progress block. Because the literal is on the left of
        // equals, a missing preference does not throw and falls through to GONE.
        String role = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        if ("2".equals(role)) {
            mLinBrokerageProgress.setVisibility(View.VISIBLE);
        } else {
            mLinBrokerageProgress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Whatever launch stored is passed to the presenter unchanged; if the activity was started
        // without the extra, this is null.
        String pkId = getIntent().getStringExtra("indent_id");
        mPresenter.getMsgCommissionDetail(pkId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commission_detail;
    }

    @Override
    public void onGetMsgCommissionDetailSuccess(OrderDetailBean data) {
        // Nothing is written when data is null. Otherwise the info object is read once for each
        // field.
        if (data != null) {
            mTvBuildingName.setText(data.getInfo().getPremises_name());
            mTvCommissionStatus.setText(data.getInfo().getStatus_cn());
            mTvHouseNum.setText(data.getInfo().getRoom_number());
            mTvArea.setText(data.getInfo().getHousing_area());
            // Two fields are joined with a single space here, and on the agent line below, so name
            // "A" and phone "B" show as "A B".
            mTvCustomer.setText(data.getInfo().getCustomer_name() + " " + data.getInfo().getCustomer_phone());
            mTvEconomic.setText(data.getInfo().getAgent_real_name() + " " + data.getInfo().getAgent_username());
            mTvMarket.setText(data.getInfo().getStore_name());
            // Marketer names are joined with " | ", so two marketers "A" and "B" show as "A | B".
            mTvMarketPerson.setText(StringUtil.join(data.getInfo().getMarketers(), " | "));
            mTvZcPerson.setText(data.getInfo().getOn_site_manage_real_name());
            mTvPropertyConsultant.setText(data.getInfo().getHousing_consultant_name());
            mTvCreateTime.setText(data.getInfo().getCreate_time());
            mTvWatchTime.setText(data.getInfo().getAppointment_time());
            mTvContractNum.setText(data.getInfo().getContract_number());
            mTvContractDate.setText(data.getInfo().getContract_date());
            mTvOrderMoney.setText(data.getInfo().getTotal_amount());
            mTvBuyMoney.setText(data.getInfo().getSales_price());
            mTvBrokerage.setText(data.getInfo().getBrokerage_amount());
            mTvMarketPay.setText(data.getInfo().getBrokerage_settled_amount());
            mTvMarketWaitPay.setText(data.getInfo().getBrokerage_unsettled_amount());
            mTvMark.setText(data.getInfo().getBrokerage_mark());
            mTvLastUpdateTime.setText("最后操作时间: " + data.getInfo().getLast_update_time());
            // Status "8" colours the status text blue and status "5" colours it light grey. Any
            // other status keeps the colour the view already had.
            if ("8".equals(data.getInfo().getStatus())) {
                mTvCommissionStatus.setTextColor(getResources().getColor(R.color.common_blue));
            } else if ("5".equals(data.getInfo().getStatus())) {
                mTvCommissionStatus.setTextColor(getResources().getColor(R.color.light_grey_text_color));
            }
        }
    }

    /**
     * The detail views are left unfilled; this only dismisses the dialog.
     */
    @Override
    public void onGetMsgCommissionDetailFail() {
        hideLoadingDialog();
    }

    /**
     * Bound to the action bar close icon, so tapping it finishes this screen.
     */
    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        this.finish();
    }
}
