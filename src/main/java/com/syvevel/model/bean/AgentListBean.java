/*
 * Wraps a list of entries that each carry a real name and a username. No setter or constructor
 * assigns them, so unfilled values stay null.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 经纪人列表
 */
public class AgentListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String real_name;
        private String username;

        public String getReal_name() {
            return real_name;
        }

        public String getUsername() {
            return username;
        }
    }
}
