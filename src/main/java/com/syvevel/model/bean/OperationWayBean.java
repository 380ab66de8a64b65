/*
 * One id and name option for a building log's source channel filter.
 */
package com.syvevel.model.bean;

/**
 * 楼盘日志来源渠道
 */
public class OperationWayBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
