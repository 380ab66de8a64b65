/*
 * Holds a store's maintenance change records, each with the person's real name, a day count, start
 * and stop status labels, and the start and stop times of responsibility.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 门店维护变更记录列表
 */
public class StoreDetailFollowChangeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String real_name;
        /**
         * A string as received; nothing here derives it from the start and stop times, so it is
         * shown as given or parsed by the caller.
         */
        private String dayCount;
        private String start_status_cn;
        private String responsible_start_time;
        private String stop_status_cn;
        private String responsible_stop_time;

        public String getReal_name() {
            return real_name;
        }

        public String getDayCount() {
            return dayCount;
        }

        public String getStart_status_cn() {
            return start_status_cn;
        }

        public String getResponsible_start_time() {
            return responsible_start_time;
        }

        public String getStop_status_cn() {
            return stop_status_cn;
        }

        public String getResponsible_stop_time() {
            return responsible_stop_time;
        }
    }
}
