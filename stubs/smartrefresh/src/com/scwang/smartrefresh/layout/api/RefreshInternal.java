// Stand-in for SmartRefreshLayout 1.1: the members this app uses.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * What a refresh layout needs from its header or footer view.
 */
public interface RefreshInternal {
    /** The view the layout shows above (header) or below (footer) its content. */
    @NonNull
    View getView();

    /** Called on every state change of the layout. */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * Called when the refresh or load ends; returns how long (ms) to keep showing the result
     * before the view slides away.
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
