// Stand-in for the Baidu map SDK: the members this app uses.
package com.baidu.mapapi.map;

/**
 * A marker image, kept as the drawable resource it came from.
 */
public class BitmapDescriptor {
    final int mResId;

    BitmapDescriptor(int resId) {
        mResId = resId;
    }
}
