/*
 * Feeds a list to a RecyclerView using a single item layout. Each row is inflated from mLayoutId
 * into a CustomViewHolder, and subclasses fill it through bindView with the item at that position.
 */
package com.syvevel.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<T> mDatas;
    private int mLayoutId;
    public CustomAdapter(Context context, List<T> datas, int layoutId){
        mContext = context;
        // The list is kept by reference, not copied.
        mDatas = datas;
        mLayoutId = layoutId;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        CustomViewHolder viewHolder = new CustomViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        // The cast holds because onCreateViewHolder always returns a CustomViewHolder.
        bindView((CustomViewHolder)holder,mDatas.get(position));
    }
    @Override
    public int getItemCount(){
        return mDatas.size();
    }
    protected abstract void bindView(CustomViewHolder holder,T t);

    public void notifyDataSetChanged(List<T> data) {
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of failing.
        this.mDatas = data == null? new ArrayList<T>():data;
        notifyDataSetChanged();
    }
}
