/*
 * Declares no members, so an instance's class is the only information it carries.
 */
package com.syvevel.model.bean.event;

public class ChangePersonalInfoEvent {
    /**
     * 描述：修改个人信息后刷新列表
     */
}
