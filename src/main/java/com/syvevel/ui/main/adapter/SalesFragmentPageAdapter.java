/*
 * Pages sales child fragments in a pager, giving each one its tab's num and a shared id whenever
 * the pager asks for that page.
 */
package com.syvevel.ui.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.syvevel.model.bean.SalesTitleBean;
import com.syvevel.ui.sales.fragment.SalesChildFragment;

import java.util.ArrayList;
import java.util.List;

public class SalesFragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private ArrayList<SalesTitleBean> mTabTitleList;
    private String mId;

    public SalesFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<SalesTitleBean> tabTitleList, String id) {
        super(fm);
        this.mFragments = fragments;
        this.mTabTitleList = tabTitleList;
        this.mId = id;
    }

    @Override
    public Fragment getItem(int position) {
        // Every fragment must be a SalesChildFragment, and mTabTitleList must hold an entry for
        // each fragment index, in the same order.
        SalesChildFragment fragment = (SalesChildFragment) mFragments.get(position);
        String num = mTabTitleList.get(position).getNum();
        fragment.setCurrentIndex(num);
        fragment.setId(mId);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, not the tab titles.
        return mFragments.size();
    }

}
