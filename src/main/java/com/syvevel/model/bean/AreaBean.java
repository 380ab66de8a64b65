/*
 * Mutable holder of a name and a pid, both strings, with plain getters and setters and no checks.
 */
package com.syvevel.model.bean;

/**
 * 三级筛选菜单：区
 */
public class AreaBean {
    private String pid;
    private String name;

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
}
