/*
 * Lists building settings per branch: brokerage, clearing way and two reward summaries built from
 * the bean's numbers. Each row has an edit icon that opens the settings screen for that entry.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.BuildingSettingListBean;
import com.syvevel.ui.building.activity.ChangBuildingSettingActivity;

import java.util.List;

/**
 * Describe:楼盘设置Adapter
 */

public class BuildingSettingAdapter extends BaseQuickAdapter<BuildingSettingListBean.DataBean, BaseViewHolder> {
    /**
     * The premises id given at construction is forwarded unchanged to every edit launch, so all
     * rows edit settings of the same premises.
     */
    private final String mPremisesid;

    public BuildingSettingAdapter(@Nullable List<BuildingSettingListBean.DataBean> data, String premisesid) {
        super(R.layout.building_setting_item, data);
        mPremisesid = premisesid;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BuildingSettingListBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getBranch_name());
        helper.setText(R.id.tv_brokerage, item.getBrokerage());
        helper.setText(R.id.tv_brokerage_type, item.getClearing_way());

        // Joins the raw values with fixed labels. For money 50, hour 2 and day 3, the row reads
        // "金额50元  案场时长2小时  项目间隔3天"; the oil reward below has the same form without the interval.
        String showReward = "金额" + item.getApply_show_money() + "元  案场时长" + item.getApply_show_hour() + "小时  项目间隔" + item.getApply_show_day() + "天";
        helper.setText(R.id.tv_show_reward, showReward);

        String oilReward = "金额" + item.getApply_oil_money() + "元  案场时长" + item.getApply_oil_hour() + "小时";
        helper.setText(R.id.tv_oil_reward, oilReward);


        helper.getView(R.id.img_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor in "edit" mode with this row's bean and the shared premises id.
                ChangBuildingSettingActivity.launch(mContext, "edit", item,mPremisesid);

            }
        });


    }
}
