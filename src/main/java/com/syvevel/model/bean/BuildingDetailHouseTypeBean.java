/*
 * Top-level expandable row that holds child layout rows. Its item type 0 must stay distinct from
 * the child's 1 so an adapter can tell the two row kinds apart.
 */
package com.syvevel.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 楼盘详情户型：一级（户型名），子项为BuildingDetailHouseTypeChildBean
 */
public class BuildingDetailHouseTypeBean extends AbstractExpandableItem<BuildingDetailHouseTypeChildBean> implements MultiItemEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
