package com.syvevel.ui.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.sales.SalesDetailContract;
import com.syvevel.model.bean.SalesDetailBean;
import com.syvevel.presenter.sales.SalesDetailPresenter;
import com.syvevel.ui.sales.adapter.SalesDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单详情 for market staff: the order card as the list header, then its process timeline.
 */
public class SalesDetailActivity extends BaseActivity<SalesDetailPresenter> implements SalesDetailContract.View {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    private String mId = "";
    private SalesDetailAdapter mAdapter;
    private ArrayList<SalesDetailBean.InfoBean.IndentProcessListBean> mProcessList = new ArrayList<>();
    private TextView mTvPremisesName;
    private TextView mTvStatus;
    private TextView mTvRoomNumber;
    private TextView mTvCustomerInfo;
    private TextView mTvAgentInfo;
    private TextView mTvStoreName;
    private TextView mTvMarketInfo;
    private TextView mTvZcPerson;
    private TextView mTvPropertyConsultant;
    private TextView mTvCreateTime;
    private TextView mTvWatchTime;
    private TextView mTvContractNum;
    private TextView mTvContractDate;
    private TextView mTvOrderMoney;

    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, SalesDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sales_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("订单详情");
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SalesDetailAdapter(mProcessList);
        mAdapter.addHeaderView(addHeaderView());
        mRvContent.setAdapter(mAdapter);
    }

    /**
     * 订单信息作为列表头部
     */
    private View addHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.sales_detail_header, null);
        mTvPremisesName = view.findViewById(R.id.tv_premises_name);
        mTvStatus = view.findViewById(R.id.tv_status);
        mTvRoomNumber = view.findViewById(R.id.tv_room_number);
        mTvCustomerInfo = view.findViewById(R.id.tv_customer_info);
        mTvAgentInfo = view.findViewById(R.id.tv_agent_info);
        mTvStoreName = view.findViewById(R.id.tv_store_name);
        mTvMarketInfo = view.findViewById(R.id.tv_market_info);
        mTvZcPerson = view.findViewById(R.id.tv_zc_person);
        mTvPropertyConsultant = view.findViewById(R.id.tv_property_consultant);
        mTvCreateTime = view.findViewById(R.id.tv_create_time);
        mTvWatchTime = view.findViewById(R.id.tv_watch_time);
        mTvContractNum = view.findViewById(R.id.tv_contract_num);
        mTvContractDate = view.findViewById(R.id.tv_contract_date);
        mTvOrderMoney = view.findViewById(R.id.tv_order_money);
        return view;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        mId = getIntent().getStringExtra("id");
        // Closed by onGetSalesDetailSuccess or onGetSalesDetailFail.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("indent_id", mId);
        mPresenter.getSalesDetail(App.getInstance().mapToRequestBody(map));
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    public void onGetSalesDetailSuccess(SalesDetailBean bean) {
        hideLoadingDialog();
        SalesDetailBean.InfoBean info = bean.getInfo();
        mTvPremisesName.setText(info.getPremises_name());
        mTvStatus.setText(info.getStatus_cn());
        mTvRoomNumber.setText(info.getRoom_number());
        mTvCustomerInfo.setText(info.getCustomer_name() + " " + info.getCustomer_phone());
        mTvAgentInfo.setText(info.getAgent_real_name() + " " + info.getAgent_username());
        mTvStoreName.setText(info.getStore_name());
        mTvMarketInfo.setText(TextUtils.join(" ", info.getMarketers()));
        mTvZcPerson.setText(info.getOn_site_manage_real_name());
        mTvPropertyConsultant.setText(info.getHousing_consultant_name());
        mTvCreateTime.setText(info.getCreate_time());
        mTvWatchTime.setText(info.getAppointment_time());
        mTvContractNum.setText(info.getContract_number());
        mTvContractDate.setText(info.getContract_date());
        mTvOrderMoney.setText(info.getTotal_amount());

        mProcessList.clear();
        mProcessList.addAll(info.getIndentProcessList());
        mAdapter.setNewData(mProcessList);
    }

    @Override
    public void onGetSalesDetailFail() {
        hideLoadingDialog();
    }
}
