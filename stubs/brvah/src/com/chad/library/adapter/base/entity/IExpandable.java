// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): a group row.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row whose sub items the adapter shows after it on expand and hides on collapse. The level
 * tells a group (0) from the rows under it.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
