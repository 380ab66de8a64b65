/*
 * Binds each SalesTitleBean title into a drop-down row and marks at most one row as selected.
 * setChecked stores the chosen index in selectedPosition and redraws rows, and convert compares
 * each row's layout position with it to set the title's selected state.
 */
package com.syvevel.ui.sales.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.SalesTitleBean;

import java.util.List;

public class DropDownSaleAdapter extends BaseQuickAdapter<SalesTitleBean, BaseViewHolder>{

    /**
     * -1 means no row is selected, because no layout position matches it.
     */
    public int selectedPosition = -1;

    public DropDownSaleAdapter(@Nullable List<SalesTitleBean> data) {
        super(R.layout.drop_down_building_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesTitleBean item) {

        int position = helper.getLayoutPosition();

        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());   //标题

        if (selectedPosition == position) {
            tv_title.setSelected(true);
        } else {
            tv_title.setSelected(false);
        }

    }

    /**
     * 设置选择的item
     *
     * @param position   点击的item的position
     */
    public void setChecked(int position) {
        // The previous row is redrawn as well, or it would keep showing as selected after the
        // choice moves.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

}
