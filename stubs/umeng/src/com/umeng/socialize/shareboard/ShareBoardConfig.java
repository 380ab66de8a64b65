// Stand-in for the Umeng share SDK: the members this app uses.
package com.umeng.socialize.shareboard;

/**
 * Looks of the share board. The stand-in's board is a plain list with no page indicator, so the
 * setting is only kept.
 */
public class ShareBoardConfig {
    private boolean mIndicatorVisible = true;

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        mIndicatorVisible = visible;
        return this;
    }
}
