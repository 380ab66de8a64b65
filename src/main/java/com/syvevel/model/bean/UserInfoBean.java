package com.syvevel.model.bean;

/**
 * 用户信息（本地保存）
 */
public class UserInfoBean {
}
