package com.syvevel.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {

    /**
     * Loads the URL into the view; the placeholder shows while loading and when loading fails.
     */
    public static void loadImage(String url, int placeholder, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
