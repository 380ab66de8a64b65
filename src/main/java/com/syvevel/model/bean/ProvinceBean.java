/*
 * Top node of a three-level filter menu, built locally with setters, whose child list holds
 * CityBean entries that in turn hold AreaBean entries.
 */
package com.syvevel.model.bean;

import java.util.ArrayList;

/**
 * 三级筛选菜单：省
 */
public class ProvinceBean {
    private String pid;
    private String name;
    /**
     * Null until setChild is called; getChild returns this same list, so adding to it changes the
     * tree.
     */
    private ArrayList<CityBean> child;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CityBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<CityBean> child) {
        this.child = child;
    }
}
