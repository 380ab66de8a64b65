/*
 * Carries the same four strings as the detail-page event (id, rewardType, orderType and
 * oilMoneyApplicable), each with a getter and a setter and none checked, so each is null until
 * set. It also carries pos, which is read through getPos and held as a String rather than an int.
 */
package com.syvevel.model.bean.event;

/**
 * 描述：列表页查看奖励失败原因
 */
public class RewardFailResonListEvent {
    private String id;
    private String rewardType;
    private String orderType;
    private String oilMoneyApplicable;
    private String pos;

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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOilMoneyApplicable() {
        return oilMoneyApplicable;
    }

    public void setOilMoneyApplicable(String oilMoneyApplicable) {
        this.oilMoneyApplicable = oilMoneyApplicable;
    }

    public String getPos() {
        return pos;
    }
}
