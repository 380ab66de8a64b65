/*
 * Holds no fields, so an instance conveys nothing beyond its own type.
 */
package com.syvevel.model.bean.event;

public class BuildingSettingEvent {
    /**
     * 描述：楼盘详情设置后刷新列表
     */
}
