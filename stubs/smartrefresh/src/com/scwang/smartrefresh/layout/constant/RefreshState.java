// Stand-in for SmartRefreshLayout 1.1: the members this app uses.
package com.scwang.smartrefresh.layout.constant;

/**
 * The states a refresh layout passes through; headers and footers show text for them.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
