/*
 * Id and name pair with setters, so entries can be created locally as well as received, and used
 * as dropdown filter options.
 */
package com.syvevel.model.bean;

/**
 * 现场楼盘（也用作下拉筛选项）
 */
public class SceneBuildingBean {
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
