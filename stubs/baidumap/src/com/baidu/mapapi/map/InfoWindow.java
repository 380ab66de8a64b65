// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * A view shown above a point of the map.
 */
public class InfoWindow {
    final View mView;
    final LatLng mPosition;
    final int mYOffset;

    /**
     * @param yOffset vertical shift in pixels of the view's bottom from the point; negative is up
     */
    public InfoWindow(View view, LatLng position, int yOffset) {
        mView = view;
        mPosition = position;
        mYOffset = yOffset;
    }
}
