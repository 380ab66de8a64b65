/*
 * Carries an id and a rewardType string, each held exactly as set, so a reader must handle null if
 * a setter was skipped.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：列表页放款
 */
public class LendingListEvent {
    private String id;
    private String rewardType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
