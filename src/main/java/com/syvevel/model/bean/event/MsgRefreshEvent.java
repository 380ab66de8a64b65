package com.syvevel.model.bean.event;

/**
 * 描述：刷新消息列表
 */
public class MsgRefreshEvent {
}
