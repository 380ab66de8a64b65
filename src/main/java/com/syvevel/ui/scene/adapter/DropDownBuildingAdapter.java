/*
 * Shows building names in a drop-down list and marks at most one row as selected. setChecked
 * stores the chosen position and refreshes both the old row and the new row. convert then only
 * compares each row's layout position with selectedPosition to decide whether the title is
 * selected.
 */
package com.syvevel.ui.scene.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.SceneBuildingBean;

import java.util.List;

/**
 * 下拉楼盘
 */
public class DropDownBuildingAdapter extends BaseQuickAdapter<SceneBuildingBean,BaseViewHolder>{

    //默认第一位不选中 为-1
    public int selectedPosition = -1;

    public DropDownBuildingAdapter(@Nullable List<SceneBuildingBean> data) {
        super(R.layout.drop_down_building_item,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SceneBuildingBean item) {
        // selectedPosition is compared against the layout position, which counts any header views,
        // so callers of setChecked must pass positions in the same terms.
        int position = helper.getLayoutPosition();
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());

        if (selectedPosition == position){
            tv_title.setSelected(true);
        }else {
            tv_title.setSelected(false);
        }

    }


    public void setChecked(int position) {
        // The old row is redrawn before the field changes so it loses its selected state; the new
        // row is redrawn after, when it will match.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }
}
