/*
 * Lists the responsibility periods of a store in store_detail_follow_child_fragment2_item rows:
 * who held the store, for how many days, and the start and stop status and time of each period. It
 * only displays data and has no click handling.
 */
package com.syvevel.ui.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.StoreDetailFollowChangeBean;

import java.util.List;

public class StoreDetailChangeAdapter extends BaseQuickAdapter<StoreDetailFollowChangeBean.DataBean, BaseViewHolder> {
    public StoreDetailChangeAdapter(@Nullable List<StoreDetailFollowChangeBean.DataBean> data) {
        super(R.layout.store_detail_follow_child_fragment2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailFollowChangeBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getReal_name());
        // The day count sits between two fixed text parts, so a count of 12 appears as "维护12天".
        helper.setText(R.id.tv_day, "维护" + item.getDayCount() + "天");
        helper.setText(R.id.tv_start_status, item.getStart_status_cn());
        helper.setText(R.id.tv_start_time, item.getResponsible_start_time());
        helper.setText(R.id.tv_stop_status, item.getStop_status_cn());
        helper.setText(R.id.tv_stop_time, item.getResponsible_stop_time());
    }
}
