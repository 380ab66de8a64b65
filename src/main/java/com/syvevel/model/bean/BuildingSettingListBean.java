/*
 * Holds a list of per-branch building settings from a reply, one DataBean per branch with its
 * brokerage, clearing way and apply limits as raw strings. Only DataBean is Serializable, so
 * single items can be passed between screens while the list wrapper itself cannot.
 */
package com.syvevel.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘分公司设置列表（DataBean通过Intent传递）
 */
public class BuildingSettingListBean {
    /**
     * Nothing in this class assigns it, so it stays null unless filled from outside by reflection
     * or deserialization; getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is a String, and String is itself serializable, so the item serializes without
     * further work; amounts, hours and days must be parsed by the caller.
     */
    public static class DataBean implements Serializable {
        private String branch_id;
        private String branch_name;
        private String brokerage;
        private String clearing_way;
        private String apply_show_money;
        private String apply_show_hour;
        private String apply_show_day;
        private String apply_oil_money;
        private String apply_oil_hour;

        public String getBranch_id() {
            return branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public String getClearing_way() {
            return clearing_way;
        }

        public String getApply_show_money() {
            return apply_show_money;
        }

        public String getApply_show_hour() {
            return apply_show_hour;
        }

        public String getApply_show_day() {
            return apply_show_day;
        }

        public String getApply_oil_money() {
            return apply_oil_money;
        }

        public String getApply_oil_hour() {
            return apply_oil_hour;
        }
    }
}
