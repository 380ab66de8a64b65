/*
 * Second-level district row of the city picker, shown under a ChooseCityBean, with no children of
 * its own.
 */
package com.syvevel.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 选择城市：二级（区县）
 */
public class ChooseCityChildBean implements MultiItemEntity {
    private String districtId;
    private String districtName;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Returns 1 so the adapter can tell district rows from city rows, which return 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
