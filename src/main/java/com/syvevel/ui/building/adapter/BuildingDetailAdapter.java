/*
 * Shows house types as a two-level expandable list. Level 0 rows are group headers that expand or
 * collapse their children when tapped, and level 1 rows show a house type's name, area and
 * floor-plan image. Tapping a child opens the photo viewer on that one image. Items must be
 * BuildingDetailHouseTypeBean for type 0 and BuildingDetailHouseTypeChildBean for type 1, because
 * convert casts each item by its view type.
 */
package com.syvevel.ui.building.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvevel.R;
import com.syvevel.app.Constants;
import com.syvevel.model.bean.BuildingDetailHouseTypeBean;
import com.syvevel.model.bean.BuildingDetailHouseTypeChildBean;
import com.syvevel.ui.building.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘详情-户型RecyclerView适配器
 */
public class BuildingDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type values; each maps to its own row layout in the constructor and must match the type
     * that each item reports.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public BuildingDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.building_detail_house_type_item);
        addItemType(TYPE_LEVEL_1, R.layout.building_detail_house_type_child_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final BuildingDetailHouseTypeBean group = (BuildingDetailHouseTypeBean) item;
                holder.setText(R.id.tv_name, group.getName());
                // The arrow shows arrow_down when the group is expanded and arrow_up when it is
                // collapsed.
                holder.setImageResource(R.id.img_arrow, group.isExpanded() ? R.drawable.arrow_down : R.drawable.arrow_up);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time, not bind time, because expanding or
                        // collapsing earlier groups shifts this row's position.
                        int pos = holder.getAdapterPosition();
                        if (group.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }

                    }
                });
                break;
            case TYPE_LEVEL_1:
                final BuildingDetailHouseTypeChildBean child = (BuildingDetailHouseTypeChildBean) item;
                ImageView img_house = holder.getView(R.id.img_house);
                holder.setText(R.id.tv_name, child.getName());
                holder.setText(R.id.tv_area, child.getArea());
                // The floor-plan path is joined to the picture base URL once and reused both for
                // loading the image and for the viewer.
                final String picurl = Constants.PIC_BASE_URL + child.getFloorPlan();
                Glide.with(mContext)
                        .load(picurl)
                        .into(img_house);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives a one-item list and opens at index 0.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(picurl);
                        PhotoViewActivity.launch(mContext,list, 0);
                    }
                });

                break;
            default:
                break;
        }
    }
}
