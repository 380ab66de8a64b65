package com.syvevel.ui.store.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tabs of the store detail screen, one per fragment. Callers set the tab titles themselves.
 */
public class StoreDetailPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public StoreDetailPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
