package com.syvevel.model.bean.event;

/**
 * 描述：重新加载楼盘详情列表
 */
public class ReloadDetailEvent {
}
