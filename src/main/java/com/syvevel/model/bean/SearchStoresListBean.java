/*
 * Holds store search results, each with store id, name, address, an is_owner value, the
 * communicator's name and phone, the responsible person's real name and the start time of that
 * responsibility. All fields are read-only strings.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 门店搜索结果列表
 */
public class SearchStoresListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String store_id;
        private String store_name;
        private String address;
        /**
         * Held as a string, so callers compare it by string value rather than as a boolean.
         */
        private String is_owner;
        private String communicator_real_name;
        private String communicator_phone;
        private String real_name;
        private String responsible_start_time;

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_owner() {
            return is_owner;
        }

        public String getCommunicator_real_name() {
            return communicator_real_name;
        }

        public String getCommunicator_phone() {
            return communicator_phone;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getResponsible_start_time() {
            return responsible_start_time;
        }
    }
}
