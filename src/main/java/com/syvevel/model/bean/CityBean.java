/*
 * City node of a three-level filter menu, built locally through setters, sitting under
 * ProvinceBean and holding its areas as AreaBean children.
 */
package com.syvevel.model.bean;

import java.util.ArrayList;

/**
 * 三级筛选菜单：市
 */
public class CityBean {
    private String pid;
    private String name;
    /**
     * Null until setChild is called; getChild hands back this same list.
     */
    private ArrayList<AreaBean> child;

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

    public ArrayList<AreaBean> getChild() {
        return child;
    }

    public void setChild(ArrayList<AreaBean> child) {
        this.child = child;
    }
}
