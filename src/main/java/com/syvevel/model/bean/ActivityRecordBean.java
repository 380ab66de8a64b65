/*
 * Holds a list of records, each with begin and end times, a real name, content and a status, all
 * kept as text. Nothing in the class assigns the fields, so any field never filled stays null.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 楼盘活动记录列表
 */
public class ActivityRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String begin_time;
        private String end_time;
        private String real_name;
        private String content;
        /**
         * status is a String, not a number or enum, so callers must compare or parse its text
         * themselves.
         */
        private String status;

        public String getBegin_time() {
            return begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }
    }
}
