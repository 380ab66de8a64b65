package com.syvevel.ui.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import java.util.List;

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
    private View mHeaderView;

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
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.sales_detail_header, mRvContent, false);
        // Hidden until the detail arrives, so a failed load shows no empty card.
        mHeaderView.setVisibility(View.GONE);
        mAdapter.addHeaderView(mHeaderView);
        mRvContent.setAdapter(mAdapter);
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
        if (info == null) {
            return;
        }
        setHeaderText(R.id.tv_premises_name, info.getPremises_name());
        setHeaderText(R.id.tv_status, info.getStatus_cn());
        setHeaderText(R.id.tv_room_number, info.getRoom_number());
        setHeaderText(R.id.tv_customer_info, join(info.getCustomer_name(), info.getCustomer_phone()));
        setHeaderText(R.id.tv_agent_info, join(info.getAgent_real_name(), info.getAgent_username()));
        setHeaderText(R.id.tv_store_name, info.getStore_name());
        setHeaderText(R.id.tv_market_info, info.getMarketers() == null ? "" : join(info.getMarketers().toArray(new String[0])));
        setHeaderText(R.id.tv_zc_person, info.getOn_site_manage_real_name());
        setHeaderText(R.id.tv_property_consultant, info.getHousing_consultant_name());
        setHeaderText(R.id.tv_create_time, info.getCreate_time());
        setHeaderText(R.id.tv_watch_time, info.getAppointment_time());
        setHeaderText(R.id.tv_contract_num, info.getContract_number());
        setHeaderText(R.id.tv_contract_date, info.getContract_date());
        setHeaderText(R.id.tv_order_money, info.getTotal_amount());
        mHeaderView.setVisibility(View.VISIBLE);

        mProcessList.clear();
        List<SalesDetailBean.InfoBean.IndentProcessListBean> processList = info.getIndentProcessList();
        if (processList != null) {
            mProcessList.addAll(processList);
        }
        mAdapter.setNewData(mProcessList);
    }

    @Override
    public void onGetSalesDetailFail() {
        hideLoadingDialog();
    }

    private void setHeaderText(int id, String text) {
        ((TextView) mHeaderView.findViewById(id)).setText(text == null ? "" : text);
    }

    /**
     * Joins the non-empty parts with single spaces.
     */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null && part.length() > 0) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
