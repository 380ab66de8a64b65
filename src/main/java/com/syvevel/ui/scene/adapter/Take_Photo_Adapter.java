/*
 * Shows local image files as thumbnails in take_photo_item rows. Each File is passed straight to
 * Glide, which loads it into the row's image view.
 */
package com.syvevel.ui.scene.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;

import java.io.File;
import java.util.ArrayList;

public class Take_Photo_Adapter extends BaseQuickAdapter<File,BaseViewHolder> {
    public Take_Photo_Adapter(@Nullable ArrayList<File> data) {
        super(R.layout.take_photo_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        int position = helper.getLayoutPosition();
        ImageView img_item = helper.getView(R.id.img_item);
        Glide.with(mContext).load(item).into(img_item);
    }
}
