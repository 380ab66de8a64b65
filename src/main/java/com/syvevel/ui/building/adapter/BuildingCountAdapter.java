/*
 * Fills each row of the property statistics list by copying the record's update time, property,
 * store, agent, customer and status name strings straight into their TextViews, with no formatting
 * or branching.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.BuildingCountListBean;

import java.util.List;

/**
 * 楼盘统计adapter
 */

public class BuildingCountAdapter extends BaseQuickAdapter<BuildingCountListBean.DataBean, BaseViewHolder> {

    public BuildingCountAdapter(@Nullable List<BuildingCountListBean.DataBean> data) {
        super(R.layout.building_count_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingCountListBean.DataBean item) {

        helper.setText(R.id.tv_time, item.getUpdate_time());
        helper.setText(R.id.tv_premises_name, item.getPremises_name());
        helper.setText(R.id.tv_store_name, item.getStore_name());
        helper.setText(R.id.tv_agent_name, item.getAgent_real_name());
        // The agent phone view is filled from the agent username field.
        helper.setText(R.id.tv_agent_phone, item.getAgent_username());
        helper.setText(R.id.tv_customer_name, item.getCustomer_name());
        helper.setText(R.id.tv_customer_phone, item.getCustomer_phone());
        helper.setText(R.id.tv_status, item.getStatus_name());
    }
}
