/*
 * Carries only desc, the reason text for a failed reward application.
 */
package com.syvevel.model.bean;

/**
 * 奖励申请失败原因
 */
public class RewardFailBean {
    private String desc;

    public String getDesc() {
        return desc;
    }
}
