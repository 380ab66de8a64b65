package com.syvevel.model.bean;

import java.util.List;

/**
 * 筛选类型
 */
public class FilterType {

    public String id;//筛选一级的id
    public String name; // 筛选名称
    /**
     * child and childId are separate lists, and nothing keeps their lengths equal.
     */
    public List<String> child; // 筛选子集
    public List<String> childId;//筛选子的id
}
