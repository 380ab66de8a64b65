/*
 * Shows each string in the list as an image in a take_photo_item row. The string goes straight to
 * Glide as the load source, so every entry must already be a loadable URL or path.
 */
package com.syvevel.ui.scene.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;

import java.util.ArrayList;

public class OilApplyDataAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public OilApplyDataAdapter(@Nullable ArrayList<String> data) {
        super(R.layout.take_photo_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        ImageView img_item = helper.getView(R.id.img_item);
        Glide.with(mContext).load(item).into(img_item);
    }


}
