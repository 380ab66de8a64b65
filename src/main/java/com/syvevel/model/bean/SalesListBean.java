/*
 * Holds sales orders, one DataBean each with id, creation time, building and store names, the
 * agent's real name and username, the customer's name and phone, and a status label. Every value
 * is a read-only string as received.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 销售订单列表
 */
public class SalesListBean {
    /**
     * getData returns this list itself; it stays null unless filled from outside.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String create_time;
        private String premises_name;
        private String store_name;
        private String agent_real_name;
        private String agent_username;
        private String customer_name;
        private String customer_phone;
        /**
         * Only the status text is kept, not a code, so any status check on this item compares
         * display strings.
         */
        private String status_cn;

        public String getId() {
            return id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPremises_name() {
            return premises_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getAgent_real_name() {
            return agent_real_name;
        }

        public String getAgent_username() {
            return agent_username;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public String getStatus_cn() {
            return status_cn;
        }
    }
}
