/*
 * Shows a store's sales records as tabs whose categories come from the server. initView seeds a
 * "全部" tab with count "0" and its own SalesChildFragment. loadData takes the store id from the
 * arguments and asks SalesPresenter for the type list. onGetTypeListSuccess appends the returned
 * types, adds a fragment and a title for each, and only then builds the pager adapter with the
 * fragments, tab beans and store id.
 */
package com.syvevel.ui.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.sales.SalesContract;
import com.syvevel.model.bean.SalesTitleBean;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.presenter.sales.SalesPresenter;
import com.syvevel.ui.main.adapter.SalesFragmentPageAdapter;
import com.syvevel.ui.sales.fragment.SalesChildFragment;
import com.syvevel.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailSaleRecordFragment extends RootFragment<SalesPresenter> implements SalesContract.View {
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.pager_container)
    ViewPager mContainerPager;
    private SalesFragmentPageAdapter mAdapter;
    private List<String> mIndicatorTitleList = new ArrayList<>();
    private List<Fragment> mFragments=new ArrayList<>();
    /**
     * Passed to the pager adapter; keeps its initial value when the fragment has no arguments.
     */
    private String mId="";//门店id
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initActionbar() {

    }


    @Override
    protected void initView() {
        SalesTitleBean bean = new SalesTitleBean();
        mIndicatorTitleList.add("全部");
        bean.setTitle("全部");
        bean.setNum("0");
        tabTitleList.add(bean);
        mFragments.add(new SalesChildFragment());
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        Bundle bundle= getArguments();
        if (bundle!=null){
            StoreDetailBean data = (StoreDetailBean) bundle.getSerializable("bundle_detail");
            mId=data.getInfo().getStore_id();
        }

        showLoadingDialog();
        mPresenter.getSaleTypeList();
    }
    /**
     * Holds the local "全部" entry at index 0 followed by the server's types; mFragments and
     * mIndicatorTitleList line up with it by index.
     */
    ArrayList<SalesTitleBean> tabTitleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.store_detail_sale_record_fragment;
    }

    @Override
    public void onGetTypeListSuccess(ArrayList<SalesTitleBean> list) {
        hideLoadingDialog();
        tabTitleList.addAll(list);
        // Starts at 1 because index 0 already has its fragment and title from initView; e.g. three
        // returned types give four beans, four fragments and four titles.
        for (int i = 1; i < tabTitleList.size(); i++) {
            SalesChildFragment childFragment=new SalesChildFragment();
            mFragments.add(childFragment);
            mIndicatorTitleList.add(tabTitleList.get(i).getTitle());
        }
        mAdapter = new SalesFragmentPageAdapter(getChildFragmentManager(), mFragments,tabTitleList,mId);
        mContainerPager.setAdapter(mAdapter);
        mIndicator.setDatas(mIndicatorTitleList);
        mIndicator.setViewPager(mContainerPager);
    }

    @Override
    public void onGetTypeListFail() {
        // On failure no adapter is set, so the pager stays empty.
        hideLoadingDialog();
    }
}
