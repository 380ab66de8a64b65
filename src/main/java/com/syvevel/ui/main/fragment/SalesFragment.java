/*
 * Shows sales in tabs over a pager, with one child page for each sales type. initView sets up a
 * single "All" tab with one child fragment. loadData opens a loading dialog and asks the presenter
 * for the type list. On success, the returned types are appended after that first entry, and one
 * tab and one page are added for each. The adapter is then attached and the tabs are linked to the
 * pager. On failure only the dialog is closed, so the one "All" tab stays and no adapter is set.
 */
package com.syvevel.ui.main.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.sales.SalesContract;
import com.syvevel.model.bean.SalesTitleBean;
import com.syvevel.presenter.sales.SalesPresenter;
import com.syvevel.ui.main.adapter.SalesFragmentPageAdapter;
import com.syvevel.ui.sales.fragment.SalesChildFragment;
import com.syvevel.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售
 */
public class SalesFragment extends RootFragment<SalesPresenter> implements SalesContract.View {
    @BindView(R.id.vp_invest_main)
    ViewPager mInvestMainVp;
    @BindView(R.id.tab_investment)
    TabLayout mTabLayout;
    @BindView(R.id.view_main)
    LinearLayout mLinRoot;

    /**
     * fragments and tabTitleList are kept in step: index i in each belongs to the same tab, and
     * the adapter receives both lists.
     */
    List<Fragment> fragments = new ArrayList<>();
    ArrayList<SalesTitleBean> tabTitleList = new ArrayList<>();
    private SalesFragmentPageAdapter mAdapter;

    public static SalesFragment getInstance() {
        SalesFragment mFragment = new SalesFragment();
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale;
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
        // Pads the top of the root by the status bar height so the tabs are not drawn under the
        // status bar.
        mLinRoot.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);
        SalesTitleBean bean = new SalesTitleBean();
        bean.setTitle("全部");
        bean.setNum("0");
        tabTitleList.add(bean);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitleList.get(0).getTitle()));
        // First page, paired with the "All" title at index 0 of tabTitleList.
        fragments.add(new SalesChildFragment());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        showLoadingDialog();
        mPresenter.getSaleTypeList();
    }

    @Override
    public void onGetTypeListSuccess(ArrayList<SalesTitleBean> beanArrayList) {
        hideLoadingDialog();
        tabTitleList.addAll(beanArrayList);
        // Starts at 1 because index 0 is the "All" entry added in initView. For example, two
        // returned types give a size of 3, so tabs and pages are added for indexes 1 and 2 only.
        for (int i = 1; i < tabTitleList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitleList.get(i).getTitle()));
            fragments.add(new SalesChildFragment());
        }
        mAdapter = new SalesFragmentPageAdapter(getChildFragmentManager(), fragments, tabTitleList, "");
        mInvestMainVp.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the loop below
        // sets every tab's text again from tabTitleList.
        mTabLayout.setupWithViewPager(mInvestMainVp);
        for (int i = 0; i < tabTitleList.size(); i++) {//自定义每个tab的显示内容
            mTabLayout.getTabAt(i).setText(tabTitleList.get(i).getTitle());
        }
    }

    @Override
    public void onGetTypeListFail() {
        hideLoadingDialog();
    }
}
