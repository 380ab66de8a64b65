// Stand-in for SmartRefreshLayout 1.1: the members this app uses.
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown below the content while pulling up to load more.
 */
public interface RefreshFooter extends RefreshInternal {
    /**
     * Switches the "no more data" display on or off. Returns true if the footer shows that state.
     */
    boolean setNoMoreData(boolean noMoreData);
}
