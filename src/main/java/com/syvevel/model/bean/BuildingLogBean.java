/*
 * List of log entries. Each has a creation time, the change_type_cn and source_channel_cn strings,
 * a real name, the content before and after a change, and a free-text desc.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 楼盘操作日志列表
 */
public class BuildingLogBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String create_time;
        private String change_type_cn;
        private String source_channel_cn;
        private String real_name;
        /**
         * old_content and new_content are separate strings; no difference between them is computed
         * here.
         */
        private String old_content;
        private String new_content;
        private String desc;

        public String getCreate_time() {
            return create_time;
        }

        public String getChange_type_cn() {
            return change_type_cn;
        }

        public String getSource_channel_cn() {
            return source_channel_cn;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getOld_content() {
            return old_content;
        }

        public String getNew_content() {
            return new_content;
        }

        public String getDesc() {
            return desc;
        }
    }
}
