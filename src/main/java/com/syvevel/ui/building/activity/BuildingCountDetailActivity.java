/*
 * Four-tab screen of building counts for one premises id. Each tab is a
 * BuildingCountDetailFragment in a ViewPager that gets the same id and its own status code. The
 * start tab comes from the intent. Tapping a tab header and swiping both set mIndex, and
 * switchState then moves the selected highlight from mCurrentTabIndex to mIndex.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.BuildingCountDetailContract;
import com.syvevel.presenter.building.BuildingCountDetailPresenter;
import com.syvevel.ui.building.fragment.BuildingCountDetailFragment;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuildingCountDetailActivity extends BaseActivity<BuildingCountDetailPresenter> implements BuildingCountDetailContract.View{

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;

    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindViews({R.id.tv_01,R.id.tv_02,R.id.tv_03,R.id.tv_04})
    TextView[] textViews;

    @BindView(R.id.pager_container)
    ViewPager mContainerPager;

    private List<Fragment> mFragments;
    private FragmentPageAdapter mAdapter;

    /**
     * Extra key for the start tab, shared by launch and initView.
     */
    private static String IT_INDEX="it_index";
    /**
     * mIndex is the tab to show; mCurrentTabIndex is the one currently highlighted, and
     * switchState brings them into line.
     */
    public int mIndex;
    private int mCurrentTabIndex;

    /**
     * index must be 0 to 3, because switchState uses it directly as an index into the four-entry
     * textViews array.
     */
    public static void launch(Context context, String premisesId, int index){
        Intent intent = new Intent(context,BuildingCountDetailActivity.class);
        intent.putExtra("premisesId",premisesId);
        intent.putExtra(IT_INDEX,index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_building_count_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("楼盘统计");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close(){
        finish();
    }

    @Override
    protected void initView() {
        initFragment();
        mAdapter = new FragmentPageAdapter(getSupportFragmentManager(),mFragments);
        mContainerPager.setAdapter(mAdapter);
        // Missing extra defaults to the first tab.
        int index = getIntent().getIntExtra(IT_INDEX, 0);
        mIndex = index;
        mContainerPager.setCurrentItem(index);
        // textViews[0] was preselected in initFragment and mCurrentTabIndex starts at 0. So with
        // index 2, tab 0 is cleared and tab 2 is selected.
        switchState();
        // A limit of 3 keeps all four pages alive, so switching tabs does not recreate the
        // fragments.
        mContainerPager.setOffscreenPageLimit(3);
    }

    /**
     * 初始化fragment
     */
    public void initFragment(){
        mFragments = new ArrayList<>();

        String premisesId = getIntent().getStringExtra("premisesId");
        BuildingCountDetailFragment fragment1 = BuildingCountDetailFragment.getInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putString("premisesId", premisesId);
        // The order the fragments are added below sets pager positions 0 to 3. These line up with
        // tv_01 to tv_04 and linearlayout_01 to linearlayout_04.
        bundle1.putString("building_count_status", "3");

        BuildingCountDetailFragment fragment2 = BuildingCountDetailFragment.getInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putString("premisesId", premisesId);
        bundle2.putString("building_count_status", "8");

        BuildingCountDetailFragment fragment3 = BuildingCountDetailFragment.getInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putString("premisesId", premisesId);
        bundle3.putString("building_count_status", "10");

        BuildingCountDetailFragment fragment4 = BuildingCountDetailFragment.getInstance();
        Bundle bundle4 = new Bundle();
        bundle4.putString("premisesId", premisesId);
        bundle4.putString("building_count_status", "17");

        fragment1.setArguments(bundle1);
        fragment2.setArguments(bundle2);
        fragment3.setArguments(bundle3);
        fragment4.setArguments(bundle4);

        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);

        // Matches the initial mCurrentTabIndex of 0, so the first switchState clears this
        // highlight.
        textViews[0].setSelected(true);
    }

    @Override
    protected void initListener() {
        mContainerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipe path; the click handlers below reach the same state directly.
                mIndex = position;
                switchState();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.linearlayout_01)
    public void baobei(){
        // If setCurrentItem changes the page, the page listener also calls switchState. The second
        // call has equal indexes and leaves the same tab selected.
        mIndex = 0;
        mContainerPager.setCurrentItem(0);
        switchState();
    }

    @OnClick(R.id.linearlayout_02)
    public void daikan(){
        mIndex = 1;
        mContainerPager.setCurrentItem(1);
        switchState();
    }

    @OnClick(R.id.linearlayout_03)
    public void renchou(){
        mIndex = 2;
        mContainerPager.setCurrentItem(2);
        switchState();
    }

    @OnClick(R.id.linearlayout_04)
    public void chengjiao(){
        mIndex = 3;
        mContainerPager.setCurrentItem(3);
        switchState();
    }

    /**
     * 切换tab状态的方法
     */
    private void switchState(){
//给当前选中添加样式
        textViews[mCurrentTabIndex].setSelected(false);
        // Clearing the old tab before selecting the new one keeps exactly one tab selected,
        // including when both indexes are equal.
        textViews[mIndex].setSelected(true);
        mCurrentTabIndex = mIndex;
    }


}
