/*
 * Fills MainActivity's pager, unread label and two five-element tab arrays by id through a Butter
 * Knife Finder, and unbind nulls them again. It attaches no listeners, so unbind only clears
 * fields and the target, and a second unbind throws.
 */
package com.syvevel.ui.main.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.syvevel.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    public MainActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mContainerPager = finder.findRequiredViewAsType(source, R.id.pager_container, "field 'mContainerPager'", ViewPager.class);
        target.mTvUnread = finder.findRequiredViewAsType(source, R.id.tv_unread, "field 'mTvUnread'", TextView.class);
        // The order tv_01 to tv_05, and iv_01 to iv_05 below, fixes the indexes that switchState
        // and initFragment use, so reordering here remaps tabs. Each lookup is required and throws
        // if the id is missing or the view has the wrong type.
        target.textViews = Utils.arrayOf(
            finder.findRequiredViewAsType(source, R.id.tv_01, "field 'textViews'", TextView.class),
            finder.findRequiredViewAsType(source, R.id.tv_02, "field 'textViews'", TextView.class),
            finder.findRequiredViewAsType(source, R.id.tv_03, "field 'textViews'", TextView.class),
            finder.findRequiredViewAsType(source, R.id.tv_04, "field 'textViews'", TextView.class),
            finder.findRequiredViewAsType(source, R.id.tv_05, "field 'textViews'", TextView.class));
        target.imageViews = Utils.arrayOf(
            finder.findRequiredViewAsType(source, R.id.iv_01, "field 'imageViews'", ImageView.class),
            finder.findRequiredViewAsType(source, R.id.iv_02, "field 'imageViews'", ImageView.class),
            finder.findRequiredViewAsType(source, R.id.iv_03, "field 'imageViews'", ImageView.class),
            finder.findRequiredViewAsType(source, R.id.iv_04, "field 'imageViews'", ImageView.class),
            finder.findRequiredViewAsType(source, R.id.iv_05, "field 'imageViews'", ImageView.class));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContainerPager = null;
        target.mTvUnread = null;
        target.textViews = null;
        target.imageViews = null;

        this.target = null;
    }
}
