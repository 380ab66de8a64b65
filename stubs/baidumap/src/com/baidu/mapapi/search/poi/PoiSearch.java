// Stand-in for the Baidu map SDK: the place search, answered from stubs/baidumap/places.tsv.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * Place search over the places in places.tsv (Baidu's servers are not reached). A nearby search
 * answers later, on the main thread, as the real search does: the places that match the keyword
 * within the radius of the location, an empty list with NO_ERROR when none does.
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
    public boolean searchNearby(final PoiNearbySearchOption option) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A search destroyed in the meantime no longer answers.
                if (mListener != null) {
                    mListener.onGetPoiResult(new PoiResult(nearby(option)));
                }
            }
        });
        return true;
    }

    private static List<PoiInfo> nearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        Scanner places = new Scanner(PoiSearch.class.getResourceAsStream("places.tsv"), "UTF-8");
        while (places.hasNextLine()) {
            String line = places.nextLine();
            if (line.startsWith("#")) {
                continue;
            }
            // name, address, lat, lng, keywords
            String[] field = line.split("\t");
            LatLng location = new LatLng(Double.parseDouble(field[2]), Double.parseDouble(field[3]));
            if (Arrays.asList(field[4].split(",")).contains(option.mKeyword)
                    && DistanceUtil.getDistance(option.mLocation, location) <= option.mRadius) {
                PoiInfo place = new PoiInfo();
                place.name = field[0];
                place.address = field[1];
                place.location = location;
                found.add(place);
            }
        }
        places.close();
        return found;
    }

    public void destroy() {
        mListener = null;
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
