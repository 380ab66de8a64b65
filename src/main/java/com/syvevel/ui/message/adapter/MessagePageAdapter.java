package com.syvevel.ui.message.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvevel.ui.message.fragment.MessageChildFragment;

import java.util.List;

/**
 * The four message tabs. Every fragment must be a MessageChildFragment; its page position is the
 * message kind it loads (0 sales, 1 buildings, 2 commission, 3 notices).
 */
public class MessagePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public MessagePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Runs before the pager adds the fragment, so the kind is set before its views are built.
        Fragment fragment = mFragments.get(position);
        ((MessageChildFragment) fragment).setCurrentIndex(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
