/*
 * Holds a list of branch companies, each an id and a name, under data; getData returns the stored
 * list itself.
 */
package com.syvevel.model.bean;

import java.util.List;

/**
 * 分公司列表
 */
public class CompanyListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
