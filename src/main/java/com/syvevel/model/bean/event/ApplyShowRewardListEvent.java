/*
 * Carries a single id string through a plain setter and getter pair.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：列表页申请带看奖励
 */
public class ApplyShowRewardListEvent {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
