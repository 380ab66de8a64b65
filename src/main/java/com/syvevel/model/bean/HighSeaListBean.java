/*
 * Holds the high-sea store list, each entry with store id, name, address and lost_sea_time as
 * strings.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 公海门店列表
 */
public class HighSeaListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String store_id;
        private String store_name;
        private String address;
        /**
         * Kept as the raw string from the reply; any date formatting or comparison is left to the
         * caller.
         */
        private String lost_sea_time;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getAddress() {
            return address;
        }

        public String getLost_sea_time() {
            return lost_sea_time;
        }
    }
}
