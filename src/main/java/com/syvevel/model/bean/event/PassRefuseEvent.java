/*
 * Carries an id and a reward_type string; the snake_case field and accessor names stand as they
 * are, unlike the camelCase rewardType of the lending events.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：奖励审核通过
 */
public class PassRefuseEvent {
    private String id;
    private String reward_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReward_type() {
        return reward_type;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }
}
