// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the members this app uses.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row that owns sub rows which the adapter inserts after it on expand and removes on collapse.
 * The level orders the nesting: a parent has a lower level than its children.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
