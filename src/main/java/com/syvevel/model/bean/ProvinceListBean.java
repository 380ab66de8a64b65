/*
 * Holds a province, city and district tree from a reply for building filters, nested as ListBean,
 * CityListBean and DistrictListBean with an id and name at each level. Its nested types are
 * separate from ProvinceBean and CityBean, so the two trees cannot stand in for each other.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 楼盘筛选用的省市区列表
 */
public class ProvinceListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String province_id;
        private String province_name;
        /**
         * This list, and the district lists below it, are null if never filled, so code walking
         * down the tree must check each level.
         */
        private List<CityListBean> cityList;

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {
            private String city_id;
            private String city_name;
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
}
