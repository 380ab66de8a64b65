/*
 * Builds a three-tab home screen and opens the add-store and search-store screens from two toolbar
 * images. initView fills the tab titles, pads the root below the status bar and then builds the
 * pages, so it needs the views to be bound already. The stores, high-seas and follow fragments go
 * into a list that a pager adapter on the child fragment manager displays, and the indicator gets
 * the titles and is then attached to that pager, so title order follows fragment order. The
 * presenter callbacks do nothing here.
 */
package com.syvevel.ui.main.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.main.HomeContract;
import com.syvevel.presenter.main.HomePresenter;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.ui.store.activity.AddStoreActivity;
import com.syvevel.ui.store.activity.SearchStoreActivity;
import com.syvevel.ui.store.fragment.FollowFragment;
import com.syvevel.ui.store.fragment.HighSeasFragment;
import com.syvevel.ui.store.fragment.StoresFragment;
import com.syvevel.util.SystemUtil;
import com.syvevel.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomepageFragment extends RootFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.pager_container)
    ViewPager mContainerPager;
    @BindView(R.id.view_main)
    LinearLayout mMainLayout;
    private FragmentPageAdapter mAdapter;
    /**
     * Pages and titles are paired by index, so both lists must gain their entries in the same
     * order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mIndicatorTitleList = new ArrayList<>();

    public static HomepageFragment getInstance() {
        HomepageFragment homepageFragment = new HomepageFragment();
        return homepageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initActionbar() {

    }

    @Override
    protected void initView() {
        // Titles are added in the order initFragment adds the fragments: index 0 labels the stores
        // page, 1 the high-seas page and 2 the follow page.
        mIndicatorTitleList.add("门店");
        mIndicatorTitleList.add("公海");
        mIndicatorTitleList.add("跟进");

        // Top padding equal to the status bar height keeps the tabs from drawing underneath it.
        mMainLayout.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);
        initFragment();
    }

    private void initFragment() {
        StoresFragment storesFragment = StoresFragment.getInstance();
        HighSeasFragment highSeasFragment = HighSeasFragment.getInstance();
        FollowFragment followFragment = FollowFragment.getInstance();

        mFragments.add(storesFragment);
        mFragments.add(highSeasFragment);
        mFragments.add(followFragment);
        //设置viewpager为首页缓存数
        mContainerPager.setOffscreenPageLimit(3);

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment's.
        mAdapter = new FragmentPageAdapter(getChildFragmentManager(), mFragments);
        mContainerPager.setAdapter(mAdapter);
        mIndicator.setDatas(mIndicatorTitleList);
        mIndicator.setViewPager(mContainerPager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.img_add_store)
    public void addStore() {
        AddStoreActivity.launch(mContext);
    }

    @OnClick(R.id.img_serach_store)
    public void serachStore() {
        SearchStoreActivity.launch(mContext);
    }

    @Override
    public void onScanDealSuccess() {

    }

    @Override
    public void onScanDealFail() {

    }

    @Override
    public void hideLoding() {

    }

}
