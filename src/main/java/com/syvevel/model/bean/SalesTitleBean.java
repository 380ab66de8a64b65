/*
 * Title and count pair built locally through setters for a sales status tab; num is a string and
 * needs parsing before any arithmetic.
 */
package com.syvevel.model.bean;

/**
 * 销售状态标签（本地构建）
 */
public class SalesTitleBean {
    private String title;
    private String num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
