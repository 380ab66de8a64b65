// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker on a map, made by BaiduMap.addOverlay from MarkerOptions. Equality is identity.
 */
public class Marker {
    private final BaiduMap mMap;
    final LatLng mPosition;
    private final Bundle mExtraInfo;
    BitmapDescriptor mIcon;

    Marker(BaiduMap map, MarkerOptions options) {
        mMap = map;
        mPosition = options.mPosition;
        mExtraInfo = options.mExtraInfo;
        mIcon = options.mIcon;
    }

    /**
     * @return the Bundle given to MarkerOptions.extraInfo, or null
     */
    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
        mMap.changed();
    }
}
