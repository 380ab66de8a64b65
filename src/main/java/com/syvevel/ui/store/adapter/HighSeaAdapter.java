/*
 * Shows stores from the pool in high_sea_item rows with name, address and the date the store
 * dropped into the pool. A tap on the receive button is forwarded to HighSeasFragment.receive with
 * the store id and the row's current layout position, and the fragment removes that row once the
 * claim succeeds.
 */
package com.syvevel.ui.store.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.HighSeaListBean;
import com.syvevel.ui.store.fragment.HighSeasFragment;

import java.util.List;

public class HighSeaAdapter extends BaseQuickAdapter<HighSeaListBean.DataBean, BaseViewHolder> {

    /**
     * Fragment that sends the claim request; when it is null, taps on the receive button do
     * nothing.
     */
    private HighSeasFragment mHighSeasFragment;

    public HighSeaAdapter(@Nullable List<HighSeaListBean.DataBean> data, HighSeasFragment highSeasFragment) {
        super(R.layout.high_sea_item, data);
        this.mHighSeasFragment = highSeasFragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HighSeaListBean.DataBean item) {
        helper.setText(R.id.tv_store_name, item.getStore_name());
        helper.setText(R.id.tv_address, item.getAddress());
        // The lost time is shown after a fixed label prefix.
        helper.setText(R.id.tv_lost_time, "掉落日期：" + item.getLost_sea_time());
        TextView tv_receive = (TextView) helper.getView(R.id.tv_receive);
        tv_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // read the position at click time, earlier removals shift it
                int pos = helper.getLayoutPosition();
                if (mHighSeasFragment != null) {
                    mHighSeasFragment.receive(item.getStore_id(), pos);
                }
            }
        });
    }
}
