package com.syvevel.model.bean.event;

/**
 * 描述：添加店铺跟进的返回事件
 */
public class AddStoreFollowEvent {
}
