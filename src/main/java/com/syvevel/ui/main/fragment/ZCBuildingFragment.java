/*
 * Shows "my buildings" and "all buildings" in a two-page pager under a custom indicator. The
 * pager, titles and pages are built in loadData, while initView is left empty. The selected page
 * is tracked in mIndex, which the search click reads to choose the search mode. Status bar padding
 * is applied in initActionbar. onDestroy unregisters the fragment from the default EventBus.
 */
package com.syvevel.ui.main.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.building.ZCBuildingContract;
import com.syvevel.presenter.building.ZCBuildingPresenter;
import com.syvevel.ui.building.fragment.AllBuildingFragment;
import com.syvevel.ui.building.fragment.MyBuildingFragment;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.util.SystemUtil;
import com.syvevel.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZCBuildingFragment extends RootFragment<ZCBuildingPresenter> implements ZCBuildingContract.View {
    @BindView(R.id.view_main)
    LinearLayout mLinRoot;
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.pager_container)
    ViewPager mContainerPager;

    /**
     * mIndicatorTitleList and mFragments are kept in step: index 0 is my buildings and index 1 is
     * all buildings.
     */
    private List<String> mIndicatorTitleList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private AllBuildingFragment mAllBuildingFragment;
    public String mLongitude = "0";
    public String mLatitude = "0";
    private MyBuildingFragment mMyBuildingFragment;
    /**
     * Index of the selected page. It starts at 0, the first page, and is changed only by
     * onPageSelected.
     */
    public int mIndex = 0;


    public static ZCBuildingFragment getInstance() {
        ZCBuildingFragment mFragment = new ZCBuildingFragment();
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zcbuilding;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        // Pads the top of the root by the status bar height so the indicator is not drawn under
        // the status bar.
        mLinRoot.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The title order must match the order in which the fragments are added below.
        mIndicatorTitleList.add("我的楼盘");
        mIndicatorTitleList.add("所有楼盘");
        mMyBuildingFragment = new MyBuildingFragment();
        mAllBuildingFragment = new AllBuildingFragment();
        mFragments.add(mMyBuildingFragment);
        mFragments.add(mAllBuildingFragment);
        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager(), mFragments);
        mContainerPager.setAdapter(adapter);
        mIndicator.setDatas(mIndicatorTitleList);
        mIndicator.setViewPager(mContainerPager);
        // Only onPageSelected does any work. It does not fire for the page shown at start, which
        // is why mIndex begins at 0.
        mContainerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus after the base class teardown.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.img_search)
    public void search() {
        // Only index 0 searches my buildings. For example, after swiping to the second page mIndex
        // is 1, so the search opens with "allbuilding".
        if (mIndex == 0) {
            ZCSearchActivity.launch(mContext,"mybuilding");
        } else {
            ZCSearchActivity.launch(mContext,"allbuilding");
        }
    }
}
