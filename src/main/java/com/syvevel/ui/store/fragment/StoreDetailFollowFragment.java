/*
 * Hosts a store's follow information as two swipeable tabs. initEventAndData sets the titles "记录"
 * and "变更", then, if "bundle_detail" holds data, initChildFragment creates
 * StoreDetailFollowChildFragment1 and StoreDetailFollowChildFragment2 with that same data and
 * attaches them to the pager and indicator. Titles and fragments pair by index, so the first title
 * goes with the record list and the second with the change list.
 */
package com.syvevel.ui.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.syvevel.R;
import com.syvevel.base.SimpleFragment;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailFollowFragment extends SimpleFragment {
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.pager_container)
    ViewPager mContainerPager;
    private FragmentPageAdapter mAdapter;
    private List<String> mIndicatorTitleList = new ArrayList<>();
    private List<Fragment> mFragments=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_detail_follow;
    }

    @Override
    protected void initEventAndData() {

        mIndicatorTitleList.add("记录");
        mIndicatorTitleList.add("变更");
        Bundle bundle = getArguments();
        StoreDetailBean data = (StoreDetailBean) bundle.getSerializable("bundle_detail");
        if (data != null) {
            initChildFragment(data);
        }
    }

    /**
     * Kept in a field because reLoadData needs to reach this child later.
     */
    private StoreDetailFollowChildFragment1 childFragment1;
    //初始化子fragment
    private void initChildFragment(StoreDetailBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_detail",data);
        childFragment1=new StoreDetailFollowChildFragment1();
        childFragment1.setArguments(bundle);
        mFragments.add(childFragment1);
        StoreDetailFollowChildFragment2 childFragment2=new StoreDetailFollowChildFragment2();
        childFragment2.setArguments(bundle);
        mFragments.add(childFragment2);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new FragmentPageAdapter(getChildFragmentManager(), mFragments);
        mContainerPager.setAdapter(mAdapter);
        mIndicator.setDatas(mIndicatorTitleList);
        mIndicator.setViewPager(mContainerPager);

    }
    //重新加载数据
    public void reLoadData() {
        // Only the first tab is refreshed; the change list keeps its rows until its own
        // pull-to-refresh.
        childFragment1.reLoadData();

    }
}
