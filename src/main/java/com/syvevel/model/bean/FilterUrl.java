/*
 * Shared holder for the current filter menu selection. The first call to instance creates the
 * object and later calls return it, so every writer and reader sees the same public fields until
 * they are overwritten.
 */
package com.syvevel.model.bean;

/**
 * 筛选菜单的选中结果，菜单适配器写入，界面读取
 */
public class FilterUrl {

    private static FilterUrl sInstance;

    public String singleListPosition;
    public String doubleListLeftId;
    public String doubleListRightId;
    public int position;
    public String positionTitle;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        if (sInstance == null) {
            sInstance = new FilterUrl();
        }
        return sInstance;
    }
}
