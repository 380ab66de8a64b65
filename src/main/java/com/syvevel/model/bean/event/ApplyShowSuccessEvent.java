/*
 * Carries one id string, held as given with no check for null or empty.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：带看奖励申请成功
 */
public class ApplyShowSuccessEvent {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
