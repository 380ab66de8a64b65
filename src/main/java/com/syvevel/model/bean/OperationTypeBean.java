/*
 * One id and name option for a building log's operation type filter.
 */
package com.syvevel.model.bean;

/**
 * 楼盘日志操作类型
 */
public class OperationTypeBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
