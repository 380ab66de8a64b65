/*
 * Fills each banner page's ImageView from its string model, which may be null, by passing it to
 * ImageUtil.loadImage together with the logo resource; the position is not used.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.syvevel.R;
import com.syvevel.util.ImageUtil;

/**
 * 图片轮播适配器
 */

public class BannerAdapter implements BGABanner.Adapter<ImageView, String> {

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        ImageUtil.loadImage(model, R.mipmap.icon_logo, itemView);

    }

}
