/*
 * Fills one follow_item row per follow record with its type, method, description, person name and
 * creation time. It has no click handling, so it only displays the list that FollowFragment hands
 * in.
 */
package com.syvevel.ui.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.FollowListBean;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowListBean.DataBean, BaseViewHolder> {
    public FollowAdapter(@Nullable List<FollowListBean.DataBean> data) {
        super(R.layout.follow_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowListBean.DataBean item) {
        // Every field is set on every bind so a recycled row never keeps text from an earlier
        // record.
        helper.setText(R.id.tv_title, item.getFollow_type_cn());
        helper.setText(R.id.tv_type, item.getFollow_method_cn());
        helper.setText(R.id.tv_content, item.getDescription());
        helper.setText(R.id.tv_name, item.getReal_name());
        helper.setText(R.id.tv_time, item.getCreate_time());
    }
}
