/*
 * Mutable leaf row for one layout under a house-type parent, holding name, area and floor plan as
 * strings.
 */
package com.syvevel.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 楼盘详情户型：二级（户型图）
 */
public class BuildingDetailHouseTypeChildBean implements MultiItemEntity {
    private String name;
    private String area;
    private String floorPlan;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFloorPlan() {
        return floorPlan;
    }

    public void setFloorPlan(String floorPlan) {
        this.floorPlan = floorPlan;
    }

    @Override
    public int getItemType() {
        // Item type 1 marks the child row. It must not equal the parent's 0, and changing either
        // means updating the code that maps types to layouts.
        return 1;
    }
}
