// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the members this app uses.
package com.chad.library.adapter.base.entity;

/**
 * A row of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}; the type picks the
 * layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
