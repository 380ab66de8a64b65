package com.syvevel.model.bean;

/**
 * 空Bean
 */
public class EmptyBean extends MessageBean {

}
