/*
 * Holds the two child lists in a ViewPager linked to a TabLayout, and offers the callbacks the
 * store list child uses to update tab counts and end loading. The loading dialog shown in initView
 * is hidden when that child reports success or failure through showContent or hideLoding. loadData
 * does nothing, because each child loads its own data.
 */
package com.syvevel.ui.store.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.store.StoresContract;
import com.syvevel.presenter.store.StoresPresenter;
import com.syvevel.ui.store.adapter.StoresPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店、经纪人两个标签页的容器fragment
 */
public class StoresFragment extends BaseFragment<StoresPresenter> implements StoresContract.View{
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.lin_content)
    LinearLayout mLinContent;
    String[] tabTitle = {"门店","经纪人"};
    List<Fragment> fragments = new ArrayList<>();//fragment的list
    private StoresPageAdapter mAdapter;

    public StoresFragment() {
    }

    public static StoresFragment getInstance() {
        return new StoresFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stores;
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
        fragments.add(new StoresChildFragment1());
        fragments.add(new StoresChildFragment2());
        mAdapter = new StoresPageAdapter(getChildFragmentManager(), fragments);
        mViewpager.setAdapter(mAdapter);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[1]));
        // setupWithViewPager rebuilds the tabs from the pager adapter, which is why the titles are
        // set again on the next two lines.
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.getTabAt(0).setText(tabTitle[0]);
        mTabLayout.getTabAt(1).setText(tabTitle[1]);
        // Stays visible until the store list child calls showContent or hideLoding.
        showLoadingDialog();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Example: counts "12" and "5" give the titles 门店(12) and 经纪人(5). The null check skips the
     * update when the views are not bound.
     */
    public void changeTabLayoutTitle(String storeNum, String angentNum) {
        if(mTabLayout!=null){
            mTabLayout.getTabAt(0).setText("门店"+"("+storeNum+")");
            mTabLayout.getTabAt(1).setText("经纪人"+"("+angentNum+")");
        }
    }

    public void showContent() {
        hideLoadingDialog();
        mLinContent.setVisibility(View.VISIBLE);
    }

    public void hideLoding() {
        hideLoadingDialog();
    }
}
