/*
 * A two-level picker: tapping a city group (type 0) expands or collapses it in place. Tapping a
 * district (type 1) posts a ChooseCitySuccessEvent on the default EventBus with the parent city's
 * id and the district's id and name, then closes ChooseCityActivity. Level-0 items must be
 * ChooseCityBean and level-1 items ChooseCityChildBean, since convert casts by view type.
 */
package com.syvevel.ui.building.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.model.bean.ChooseCityBean;
import com.syvevel.model.bean.ChooseCityChildBean;
import com.syvevel.model.bean.event.ChooseCitySuccessEvent;
import com.syvevel.ui.building.activity.ChooseCityActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 一级目录
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 二级目录
     */
    public static final int TYPE_LEVEL_1 = 1;

    public ChooseCityAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type maps to its own layout. convert switches on the same constants, so a new
        // level needs both an addItemType call and a matching case.
        addItemType(TYPE_LEVEL_0, R.layout.choose_city_item);
        addItemType(TYPE_LEVEL_1, R.layout.choose_city_child_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ChooseCityBean group = (ChooseCityBean) item;
                holder.setText(R.id.tv_city, group.getCityName());
                // arrow_down marks an expanded group and arrow_up a collapsed one.
                holder.setImageResource(R.id.img_arrow, group.isExpanded() ? R.drawable.arrow_down : R.drawable.arrow_up);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing other groups shifts rows after this one was bound.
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
                final ChooseCityChildBean child = (ChooseCityChildBean) item;
                holder.setText(R.id.tv_district, child.getDistrictName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ChooseCitySuccessEvent event;
                        // The child does not carry the city id, so it is taken from the group that
                        // owns this child in mData.
                        int parentpos = getParentPosition(child);
                        ChooseCityBean bean = (ChooseCityBean) mData.get(parentpos);

                        event = new ChooseCitySuccessEvent(bean.getCityId(), child.getDistrictId(),child.getDistrictName());

                        EventBus.getDefault().post(event);
                        //关闭选择城市界面
                        App.getInstance().finishActivity(ChooseCityActivity.class);
                    }
                });
                break;
        }
    }
}
