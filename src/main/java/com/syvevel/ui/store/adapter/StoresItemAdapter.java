/*
 * Binds each store row in stores_item to its name, address, this-month and last figures for
 * created, traded and showing indents, a claim line, and a formatted distance. Tapping the row
 * opens StoreDetailActivity for the store id. The copy button puts the store id on the system
 * clipboard and shows a toast. The status and distance fields are always set, to blank when there
 * is nothing to show, so recycled rows never keep another store's values.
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
import com.syvevel.model.bean.StoresListBean;
import com.syvevel.ui.store.activity.StoreDetailActivity;
import com.syvevel.util.FormatUtils;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.util.List;

public class StoresItemAdapter extends BaseQuickAdapter<StoresListBean.DataBean, BaseViewHolder> {
    public StoresItemAdapter(@Nullable List<StoresListBean.DataBean> data) {
        super(R.layout.stores_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoresListBean.DataBean item) {
        helper.setText(R.id.tv_store_name, item.getStore_name());
        helper.setText(R.id.tv_store_address, item.getAddress());
        helper.setText(R.id.tv_month_create_num, item.getIndentCreateNum());
        helper.setText(R.id.tv_last_create_num, item.getIndentCreateLast());
        helper.setText(R.id.tv_month_trade_num, item.getIndentTradeNum());
        helper.setText(R.id.tv_last_trade, item.getIndentTradeLast());
        helper.setText(R.id.tv_month_showing, item.getIndentShowingsNum());
        helper.setText(R.id.tv_last_showing, item.getIndentShowingsLast());
        // Only start status "1" shows who claimed the store; other rows clear the recycled text.
        if ("1".equals(item.getStart_status())) {
            helper.setText(R.id.tv_status, item.getReal_name() + "领取于" + item.getResponsible_start_time());
        } else {
            helper.setText(R.id.tv_status, "");
        }
        // The listener is reattached on every bind, so the copied id is the one for the store this
        // row currently shows.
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

        // A non-empty distance must be a whole-number string, because parseInt throws
        // NumberFormatException on values like "1.5". A null or empty value clears the text.
        if (StringUtils.isNotEmpty(item.getCur_distance())) {
            helper.setText(R.id.tv_distance, FormatUtils.DistanceKMFormat(Integer.parseInt(item.getCur_distance())));
        } else {
            helper.setText(R.id.tv_distance, "");
        }

        // The whole row opens the detail screen; the copy button has its own listener and does not
        // open it.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreDetailActivity.launch(mContext, item.getStore_id());
            }
        });
    }
}
