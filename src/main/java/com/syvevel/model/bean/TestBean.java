package com.syvevel.model.bean;

/**
 * 版本信息原始返回
 */
public class TestBean {
}
