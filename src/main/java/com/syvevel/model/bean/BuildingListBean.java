/*
 * List of properties, each entry carrying id, name, distance, district, brokerage, a portrait
 * string, starting price and sale flags, all as strings.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 楼盘列表
 */
public class BuildingListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * cur_distance is kept as received text; this class parses no number or unit from it.
         */
        private String cur_distance;
        private String district_name;
        private String brokerage;
        private String portrait;
        /**
         * is_stop_report and is_on_sale are flag-like strings, so a check must compare text. A
         * null means the field was never filled.
         */
        private String is_stop_report;
        private String starting_price;
        private String is_on_sale;
        private String sale_hot;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCur_distance() {
            return cur_distance;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getIs_stop_report() {
            return is_stop_report;
        }

        public String getStarting_price() {
            return starting_price;
        }

        public String getIs_on_sale() {
            return is_on_sale;
        }

        public String getSale_hot() {
            return sale_hot;
        }
    }
}
