/*
 * A single-choice list of status strings where only the row at selectedPosition shows its check
 * image. Callers move the selection through setChceked, which redraws both the previous and the
 * new row.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;

import java.util.List;

/**
 * Describe:修改楼盘状态adapter
 */

public class ChangeBuildingStatusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = -1;//默认没有选择

    public ChangeBuildingStatusAdapter(@Nullable List<String> data) {
        super(R.layout.change_building_status_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_title, item);

        ImageView img_check = helper.getView(R.id.img_select);
        // Compares against the layout position, so the mark follows the row index rather than the
        // string shown in it.
        if (selectedPosition == position){
            img_check.setVisibility(View.VISIBLE);
        }else {
            img_check.setVisibility(View.GONE);
        }

    }

    public void setChceked(int position){
        // Refreshing the old index before overwriting it clears that row's check. A value of -1
        // means nothing is selected yet.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }
}
