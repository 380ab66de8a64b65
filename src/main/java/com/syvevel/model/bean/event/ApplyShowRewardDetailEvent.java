/*
 * Carries one id string, which stays null until setId is called.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：详情页申请带看奖励
 */
public class ApplyShowRewardDetailEvent {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
