// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): a row of the
// multi-item adapter.
package com.chad.library.adapter.base.entity;

/**
 * A row of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}; the type picks the
 * layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
