/*
 * Binds each change-log entry to a building_log_item row, filling in the time, change type, source
 * channel, operator name, and old and new content from the bean. The remark block is shown only
 * when the entry has a description.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.BuildingLogBean;
import com.syvevel.util.StringUtils;

import java.util.ArrayList;

/**
 * Describe:楼盘操作Adapter
 */

public class BuildingLogAdapter extends BaseQuickAdapter<BuildingLogBean.DataBean, BaseViewHolder> {

    public BuildingLogAdapter(@Nullable ArrayList<BuildingLogBean.DataBean> data) {
        super(R.layout.building_log_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BuildingLogBean.DataBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_change_type, item.getChange_type_cn());
        helper.setText(R.id.tv_change_way, item.getSource_channel_cn());
        helper.setText(R.id.tv_change_name, item.getReal_name());
        helper.setText(R.id.tv_old_content, item.getOld_content());
        helper.setText(R.id.tv_new_content, item.getNew_content());

        TextView tv_remark = helper.getView(R.id.tv_remark);
        LinearLayout lin_desc = helper.getView(R.id.lin_desc);
        // Both branches set visibility because rows are recycled. Without the VISIBLE branch, a
        // row that once held an entry with no description would stay hidden when reused for one
        // that has a description.
        if (StringUtils.isEmpty(item.getDesc())) {
            lin_desc.setVisibility(View.GONE);
        } else {
            lin_desc.setVisibility(View.VISIBLE);
            tv_remark.setText(item.getDesc());
        }
    }
}
