/*
 * First-level row of a two-level city picker: each city holds its districts as sub-items through
 * the expandable base class, which keeps the child list and the expanded state.
 */
package com.syvevel.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 选择城市：一级（城市），子项为ChooseCityChildBean
 */
public class ChooseCityBean extends AbstractExpandableItem<ChooseCityChildBean> implements MultiItemEntity {
    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Type 0 marks a city row, while district rows return 1, which lets a multi-type adapter pick
     * a layout for each row.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts cities at the top of the expand tree.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
