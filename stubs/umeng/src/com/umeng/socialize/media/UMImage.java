// Stand-in for the Umeng share SDK: the members this app uses.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given by its URL, used as a link's thumbnail.
 */
public class UMImage {
    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }
}
