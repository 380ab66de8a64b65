/*
 * Holds commission history as a total plus a list of DataBean rows, each row carrying an id,
 * amounts, marks, a status code with its display name, an update time and a rejection reason.
 * Every value is kept as a String exactly as set, so an amount such as "1200.00" is never parsed
 * or checked here, and any sum or comparison must convert it first. The class does no work of its
 * own: callers set fields and read them back through the paired accessors, and both top-level
 * fields are null until set.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 佣金历史记录
 */
public class BrokerageHistoryBean {

    /**
     * total is a String, not a number, so a reader must parse a value like "25" itself; nothing
     * here checks it against data.size().
     */
    private String total;
    /**
     * The setter stores the given list reference and the getter returns that same reference, so
     * changes made through getData() show up in this bean.
     */
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One history row; its ten fields declared at the top plus rejection_reason are all Strings
     * that start as null.
     */
    public static class DataBean {

        private String sid;
        private String settlement_amount;
        private String mark;
        private String status;
        private String status_name;
        private String last_update_time;
        /**
         * is_spotted is held as a String rather than a boolean, so readers compare text, not true
         * or false.
         */
        private String is_spotted;
        private String developer_settled_amount;
        private String developer_unsettled_amount;
        private String developer_mark;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSettlement_amount() {
            return settlement_amount;
        }

        public void setSettlement_amount(String settlement_amount) {
            this.settlement_amount = settlement_amount;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setRejection_reason() {
            this.rejection_reason = rejection_reason;
        }


        /**
         * Declared among the methods rather than with the other fields; its position does not
         * change anything, and it starts as null like the rest.
         */
        private String rejection_reason;//驳回原因
        public String getRejection_reason() {
            return rejection_reason;
        }
        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getIs_spotted() {
            return is_spotted;
        }

        public void setIs_spotted(String is_spotted) {
            this.is_spotted = is_spotted;
        }

        public String getDeveloper_settled_amount() {
            return developer_settled_amount;
        }

        public void setDeveloper_settled_amount(String developer_settled_amount) {
            this.developer_settled_amount = developer_settled_amount;
        }

        public String getDeveloper_unsettled_amount() {
            return developer_unsettled_amount;
        }

        public void setDeveloper_unsettled_amount(String developer_unsettled_amount) {
            this.developer_unsettled_amount = developer_unsettled_amount;
        }

        public String getDeveloper_mark() {
            return developer_mark;
        }

        public void setDeveloper_mark(String developer_mark) {
            this.developer_mark = developer_mark;
        }
    }
}
