/*
 * Carries a city ID, a district ID and a district name, all set by the constructor from its three
 * arguments in that order; the public fields stay writable afterwards.
 */
package com.syvevel.model.bean.event;

public class ChooseCitySuccessEvent {
    /**
     * 描述：接收处理定位城市信息
     */
    public String cityID;
    public String districtID;
    public String districtName;

    public ChooseCitySuccessEvent(String cityid, String districtid, String districtname) {
        this.cityID=cityid;
        this.districtID=districtid;
        this.districtName=districtname;
    }
}
