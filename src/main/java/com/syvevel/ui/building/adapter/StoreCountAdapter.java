/*
 * Fills one store_count_item row per store with its name and its totals of created, showing and
 * traded orders, taken directly from StoreCountBean.DataBean.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.StoreCountBean;

import java.util.List;

public class StoreCountAdapter extends BaseQuickAdapter<StoreCountBean.DataBean, BaseViewHolder> {

    public StoreCountAdapter(@Nullable List<StoreCountBean.DataBean> data) {
        super(R.layout.store_count_item, data);
    }

    /**
     * Every field is overwritten on each bind, so a recycled row keeps nothing from its previous
     * store.
     */
    @Override
    protected void convert(BaseViewHolder helper, final StoreCountBean.DataBean item) {
        helper.setText(R.id.tv_store_name, item.getStore_name());
        helper.setText(R.id.tv_indentCreateTotal, item.getIndentCreateTotal());
        helper.setText(R.id.tv_indentShowingsTotal, item.getIndentShowingsTotal());
        helper.setText(R.id.tv_indentTradeTotal, item.getIndentTradeTotal());

    }
}
