/*
 * Holds cities from a reply, each with its district list, as id and name pairs. Nothing here sets
 * values, so the fields stay null unless filled from outside by reflection or deserialization.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 城市及其区县列表
 */
public class CitysBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String city_id;
        private String city_name;
        /**
         * Null if never filled, so callers should check it before iterating over a city's
         * districts.
         */
        private List<DistrictListBean> districtList;

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public List<DistrictListBean> getDistrictList() {
            return districtList;
        }

        public static class DistrictListBean {
            private String district_id;
            private String district_name;

            public String getDistrict_id() {
                return district_id;
            }

            public String getDistrict_name() {
                return district_name;
            }
        }
    }
}
