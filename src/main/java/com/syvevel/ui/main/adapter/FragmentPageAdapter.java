/*
 * Feeds a FragmentPagerAdapter from a list the caller supplies: getItem returns the fragment at
 * that index, and getCount returns the list size.
 */
package com.syvevel.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments. Callers set the tab titles themselves.
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so any later change to it alters what getCount reports.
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
