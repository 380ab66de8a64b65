/*
 * Renders each sales record of a SalesListBean as a row with its time, premises, store, agent,
 * customer and status text. Tapping a row opens SalesDetailActivity with that record's id. The
 * agent and customer lines join a label, a name and a phone with single spaces.
 */
package com.syvevel.ui.sales.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.SalesListBean;
import com.syvevel.ui.sales.activity.SalesDetailActivity;

import java.util.List;

public class SalesChildAdapter extends BaseQuickAdapter<SalesListBean.DataBean, BaseViewHolder>{

    public SalesChildAdapter(@Nullable List<SalesListBean.DataBean> data) {
        super(R.layout.sales_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SalesListBean.DataBean item) {

        helper.setText(R.id.tv_time, item.getCreate_time());  //申请时间
        helper.setText(R.id.tv_premises_name, item.getPremises_name());  //楼盘名称
        helper.setText(R.id.tv_store_name, item.getStore_name());  //门店名称
        helper.setText(R.id.tv_agent_info, "经纪人 " + item.getAgent_real_name() + " " + item.getAgent_username());  //经纪人
        helper.setText(R.id.tv_customer_info, "客户 " + item.getCustomer_name() + " " + item.getCustomer_phone());  //客户
        helper.setText(R.id.tv_status, item.getStatus_cn());  //状态

        // The listener is set again on every bind and captures the final item, so a recycled row
        // opens the record it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SalesDetailActivity.launch(mContext, item.getId());

            }
        });

    }

}
