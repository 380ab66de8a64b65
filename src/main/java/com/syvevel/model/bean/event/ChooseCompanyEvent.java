/*
 * Carries the id and name of one chosen entry as two independent strings, with no check for null
 * or empty.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：选择分公司/品牌的结果
 */
public class ChooseCompanyEvent {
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
