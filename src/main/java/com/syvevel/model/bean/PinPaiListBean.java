/*
 * One brand entry with id and brand_name, both read-only strings.
 */
package com.syvevel.model.bean;

/**
 * 品牌列表项
 */
public class PinPaiListBean {
    private String id;
    private String brand_name;

    public String getId() {
        return id;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
