/*
 * Holds a store's follow-up records, one DataBean each with type, method, description, the
 * person's real name and creation time, all as display strings.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 门店跟进记录列表
 */
public class FollowListBean {
    /**
     * Null until filled from outside; getData returns this list itself, so edits made by a caller
     * change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String follow_type_cn;
        private String follow_method_cn;
        private String description;
        private String real_name;
        private String create_time;

        public String getFollow_type_cn() {
            return follow_type_cn;
        }

        public String getFollow_method_cn() {
            return follow_method_cn;
        }

        public String getDescription() {
            return description;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
