package com.syvevel.model.bean;

/**
 * 销售类型列表
 */
public class SaleTypeListBean {
}
