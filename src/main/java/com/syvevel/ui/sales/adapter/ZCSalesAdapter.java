/*
 * Binds each OrderListBean entry into a row with its update time, premises, store, branch, agent,
 * customer and status, plus the first marketer in the entry's market list. The status text is grey
 * when the status is "5" and orange otherwise. Tapping a row opens OrderDetailActivity with the
 * entry's id and the fixed tag "daikan".
 */
package com.syvevel.ui.sales.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.ui.scene.activity.OrderDetailActivity;

import java.util.List;

public class ZCSalesAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder>{

    public ZCSalesAdapter(@Nullable List<OrderListBean.DataBean> data) {
        super(R.layout.zc_sale_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean item) {

        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_time, item.getLast_update_time());  //更新时间
        helper.setText(R.id.tv_premises_name, item.getPremises_name());  //楼盘名称
        helper.setText(R.id.tv_store_name, item.getStore_name());  //门店名称
        helper.setText(R.id.tv_branch_name, item.getBranch_name());  //分店名称
        helper.setText(R.id.tv_agent_name, item.getAgent_real_name());  //经纪人名字
        helper.setText(R.id.tv_agent_phone, item.getAgent_username());  //经纪人手机号
        helper.setText(R.id.tv_customer_name, item.getCustomer_name());  //带看的客户名
        helper.setText(R.id.tv_customer_phone, item.getCustomer_phone());  //带看的客户手机号

        helper.setText(R.id.tv_status, item.getStatus_cn());  //状态中文

        List<OrderListBean.DataBean.MarketListBean> marketList = item.getMarket_list();
        // Only the first marketer is shown. An empty list writes a placeholder name and an empty
        // phone, so a recycled row never keeps an earlier marketer.
        if (marketList.size() > 0) {
            helper.setText(R.id.tv_marketer_name, item.getMarket_list().get(0).getReal_name());  //营销人名字
            helper.setText(R.id.tv_marketer_phone, item.getMarket_list().get(0).getUsername());  //营销人电话
        } else {
            helper.setText(R.id.tv_marketer_name, "暂无");  //营销人名字
            helper.setText(R.id.tv_marketer_phone, "");  //营销人电话
        }


        TextView tv_status = helper.getView(R.id.tv_status);
        // The colour is set in both branches because rows are recycled; setting it in only one
        // case would leave the old row's colour in the other.
        if ("5".equals(item.getStatus())) {
            tv_status.setTextColor(mContext.getResources().getColor(R.color.light_grey_text_color));
        } else {
            tv_status.setTextColor(mContext.getResources().getColor(R.color.common_orange));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OrderDetailActivity.launch(mContext, item.getId(), "daikan");

            }
        });

    }

}
