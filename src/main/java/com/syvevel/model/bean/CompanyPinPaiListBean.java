/*
 * Single id and name pair, built locally with setters for a branch or brand picker, so one row
 * type serves both choices.
 */
package com.syvevel.model.bean;

/**
 * 选择分公司/品牌的列表项（本地构建）
 */
public class CompanyPinPaiListBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
