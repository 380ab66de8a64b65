/*
 * Reuses the agent_item layout to list candidate employees by real name and username. Tapping a
 * row hands the employee id to StoreDetailTransferActivity.storeTransfer, so the adapter must be
 * hosted in that activity.
 */
package com.syvevel.ui.store.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.MarketManListBean;
import com.syvevel.ui.store.activity.StoreDetailTransferActivity;

import java.util.List;

public class MarketItemAdapter extends BaseQuickAdapter<MarketManListBean.DataBean, BaseViewHolder> {
    public MarketItemAdapter(@Nullable List<MarketManListBean.DataBean> data) {
        super(R.layout.agent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MarketManListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getReal_name());
        helper.setText(R.id.tv_phone, item.getUsername());
        // The cast needs mContext to be a StoreDetailTransferActivity; any other host throws
        // ClassCastException on the first tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StoreDetailTransferActivity)mContext).storeTransfer(item.getEmployee_id());
            }
        });
    }
}
