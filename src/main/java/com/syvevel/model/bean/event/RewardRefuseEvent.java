/*
 * Carries an id, a reward_type and a refused_type, all strings held as given. refused_type lets
 * one event class stand for more than one kind of outcome, and its values are interpreted by the
 * reader.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：奖励驳回或关闭
 */
public class RewardRefuseEvent {
    private String id;
    private String reward_type;
    private String refused_type;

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

    public String getRefused_type() {
        return refused_type;
    }

    public void setRefused_type(String refused_type) {
        this.refused_type = refused_type;
    }
}
