/*
 * Shows stored pictures in take_photo_item rows. Each list entry is a suffix rather than a full
 * URL, and convert joins it to the picture base address before Glide loads it into the row's image
 * view.
 */
package com.syvevel.ui.scene.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.app.Constants;

import java.util.List;

public class Order_Detail_Watch_Photo_Adapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public Order_Detail_Watch_Photo_Adapter(@Nullable List<String> data) {
        super(R.layout.take_photo_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String  item) {
        int position = helper.getLayoutPosition();
        ImageView img_item = helper.getView(R.id.img_item);
        // For example, an entry x.jpg loads PIC_BASE_URL + x.jpg; an entry that is already a full
        // URL would still get the prefix.
        String url = Constants.PIC_BASE_URL + item;
        Glide.with(mContext).load(url).into(img_item);
    }
}
