package com.syvevel.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The view holder CustomAdapter creates for every item.
 */
public class CustomViewHolder extends RecyclerView.ViewHolder {

    public CustomViewHolder(View itemView) {
        super(itemView);
    }
}
