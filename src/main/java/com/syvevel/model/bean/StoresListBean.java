/*
 * Holds the store list, one DataBean per store with id, name, address, indent statistics, start
 * status, the responsible person, the start time of that responsibility and the current distance.
 * All values are read-only strings, so counts and distance need parsing before arithmetic or
 * sorting.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 门店列表
 */
public class StoresListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String store_id;
        private String store_name;
        private String address;
        /**
         * Each indent count comes with a matching Last value of the same kind: create, trade and
         * showings.
         */
        private String indentCreateNum;
        private String indentCreateLast;
        private String indentTradeNum;
        private String indentTradeLast;
        private String indentShowingsNum;
        private String indentShowingsLast;
        /**
         * Only the raw start_status is kept here, while StoreDetailFollowChangeBean carries
         * start_status_cn as a label.
         */
        private String start_status;
        private String real_name;
        private String responsible_start_time;
        private String cur_distance;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getAddress() {
            return address;
        }

        public String getIndentCreateNum() {
            return indentCreateNum;
        }

        public String getIndentCreateLast() {
            return indentCreateLast;
        }

        public String getIndentTradeNum() {
            return indentTradeNum;
        }

        public String getIndentTradeLast() {
            return indentTradeLast;
        }

        public String getIndentShowingsNum() {
            return indentShowingsNum;
        }

        public String getIndentShowingsLast() {
            return indentShowingsLast;
        }

        public String getStart_status() {
            return start_status;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getResponsible_start_time() {
            return responsible_start_time;
        }

        public String getCur_distance() {
            return cur_distance;
        }
    }
}
