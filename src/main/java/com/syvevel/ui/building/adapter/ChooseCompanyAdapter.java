/*
 * Shows each company brand in a choose_company_item row, setting only its name into the title
 * view; this adapter attaches no click handling of its own.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.CompanyPinPaiListBean;

import java.util.List;

public class ChooseCompanyAdapter extends BaseQuickAdapter<CompanyPinPaiListBean, BaseViewHolder> {

    public ChooseCompanyAdapter(@Nullable List<CompanyPinPaiListBean> data) {
        super(R.layout.choose_company_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyPinPaiListBean item) {

        helper.setText(R.id.tv_title,item.getName());

    }
}
