/*
 * Holds market staff entries, each with employee id, real name and username; the list and every
 * field stay null unless filled from outside.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 市场人员列表
 */
public class MarketManListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String employee_id;
        private String real_name;
        private String username;

        public String getEmployee_id() {
            return employee_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUsername() {
            return username;
        }
    }
}
