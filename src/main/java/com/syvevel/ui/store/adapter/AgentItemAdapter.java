/*
 * Binds each agent row in agent_item to the agent's real name and username, and makes the whole
 * row start a phone call to that username through PhoneCallHelper.
 */
package com.syvevel.ui.store.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.AgentListBean;
import com.syvevel.util.PhoneCallHelper;

import java.util.List;

public class AgentItemAdapter extends BaseQuickAdapter<AgentListBean.DataBean, BaseViewHolder> {

    public AgentItemAdapter(@Nullable List<AgentListBean.DataBean> data) {
        super(R.layout.agent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AgentListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getReal_name());
        helper.setText(R.id.tv_phone, item.getUsername());
        // The item is captured as final, so the listener on the recycled row dials the item last
        // bound to it; each bind replaces the previous listener.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneCallHelper.makePhoneCall(item.getUsername(), mContext, new PhoneCallHelper.PhoneCallListener() {
                    @Override
                    public void toIntent() {

                    }
                });
            }
        });
    }
}
