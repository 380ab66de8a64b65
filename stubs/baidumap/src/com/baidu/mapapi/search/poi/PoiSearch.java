// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

/**
 * Place search. The place data lives on Baidu's servers, which the stand-in does not reach, so a
 * nearby search answers with an empty list and NO_ERROR. The answer comes later, on the main
 * thread, as the real search does.
 */
public class PoiSearch {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /**
     * @return true: the search is under way
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A search destroyed in the meantime no longer answers.
                if (mListener != null) {
                    mListener.onGetPoiResult(new PoiResult());
                }
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
