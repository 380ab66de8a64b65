/*
 * Renders store search results in search_store_item rows and picks the hint line by ownership.
 * Owned stores hide the copy button and show the store manager's name and phone; other stores show
 * the copy button plus who claimed the store and when. Tapping the row opens StoreDetailActivity
 * for the store id. Tapping the copy button puts the store id on the system clipboard under the
 * label "id" and shows a toast.
 */
package com.syvevel.ui.store.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.SearchStoresListBean;
import com.syvevel.ui.store.activity.StoreDetailActivity;
import com.syvevel.util.ToastUtil;

import java.util.List;

public class SearchStoreAdapter extends BaseQuickAdapter<SearchStoresListBean.DataBean, BaseViewHolder> {
    public SearchStoreAdapter(@Nullable List<SearchStoresListBean.DataBean> data) {
        super(R.layout.search_store_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchStoresListBean.DataBean item) {
        helper.setText(R.id.tv_store_name, item.getStore_name());
        helper.setText(R.id.tv_address, item.getAddress());

        // is_owner is compared as the string "1", so null or any other value, for example "0",
        // takes the else branch.
        if ("1".equals(item.getIs_owner())) {
            // Both branches set the copy button's visibility, because a recycled row would
            // otherwise keep the previous item's state.
            helper.setGone(R.id.tv_copy_id, true);
            helper.setText(R.id.tv_hint, "店长信息：" + item.getCommunicator_real_name() + " " + item.getCommunicator_phone());
        } else {
            helper.setGone(R.id.tv_copy_id, false);
            helper.setText(R.id.tv_hint, item.getReal_name() + " 领取于 " + item.getResponsible_start_time());
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailActivity.launch(mContext, item.getStore_id());
            }
        });

        helper.getView(R.id.tv_copy_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("id", item.getStore_id());
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("复制成功！");
            }
        });

    }

}
