package com.syvevel.model.bean;

/**
 * 已读状态
 */
public class ReadStateBean {
}
