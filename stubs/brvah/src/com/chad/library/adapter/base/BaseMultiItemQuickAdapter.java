// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): the multi-item
// adapter that this app's adapters extend.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * An adapter whose rows take the layout registered for their {@link MultiItemEntity#getItemType()}.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    int itemType(T item) {
        return item.getItemType();
    }

    @Override
    int layoutOf(int viewType) {
        return mLayouts.get(viewType);
    }
}
