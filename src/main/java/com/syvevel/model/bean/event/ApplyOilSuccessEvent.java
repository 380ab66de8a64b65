/*
 * Carries one id string, written by setId and read back unchanged by getId.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：油补申请成功
 */
public class ApplyOilSuccessEvent {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
