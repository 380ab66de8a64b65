/*
 * Shows one property's details as four swipeable fragment pages under a row of four tab labels,
 * with a close button and a share button. launch puts the property id in the intent, initFragment
 * reads it back and gives the same arguments bundle to all four fragments, and initView then wires
 * those fragments into the ViewPager. Tab taps and page swipes both write mIndex and call
 * switchState, which moves the selected state from the old label to the new one. Sharing asks the
 * presenter for share info using a record id held by the base-info page, and a successful reply
 * opens a share board whose outcome is shown as a toast.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ZCBuildingDetailContract;
import com.syvevel.model.bean.ShareBean;
import com.syvevel.presenter.building.ZCBuildingDetailPresenter;
import com.syvevel.ui.building.fragment.BuildingBaseInfoFragment;
import com.syvevel.ui.building.fragment.BuildingCountFragment;
import com.syvevel.ui.building.fragment.BuildingLogFragment;
import com.syvevel.ui.building.fragment.StoreCountFragment;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 楼盘详情
 */

public class ZCBuildingDetailActivity extends BaseActivity<ZCBuildingDetailPresenter>
        implements ZCBuildingDetailContract.View {
    /**
     * Key for the property id, used both as the intent extra and as the fragment argument; launch
     * writes it and initFragment reads it under the same name.
     */
    public static final String PREMISESID = "premises_id";

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;

    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.tv_actionbar_right_img)
    ImageView mActionbarRightimg;

    @BindView(R.id.pager_container)
    ViewPager mContainerPager;

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;

    /**
     * Tab labels in page order; label i must match page i in mFragments so that switchState
     * highlights the right one.
     */
    @BindViews({R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04})
    TextView[] textViews;

    /**
     * Page chosen by the latest swipe or tap, read by switchState.
     */
    public int mIndex;

    /**
     * Label currently marked selected; it starts at 0, matching the label that initFragment
     * selects.
     */
    private int mCurrentTabIndex;

    private FragmentPageAdapter mAdapter;

    private List<Fragment> mFragments;

    /**
     * Kept as a field because share reads the record id from this page.
     */
    private BuildingBaseInfoFragment mBuildingBaseInfoFragment;


    /**
     * Starts this screen for one property; a null id is passed on unchanged to every fragment.
     */
    public static void launch(Context context, String premises_id) {

        Intent intent = new Intent(context, ZCBuildingDetailActivity.class);
        intent.putExtra(PREMISESID, premises_id);
        context.startActivity(intent);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zcbuilding_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("楼盘详情");
        mActionbarRightimg.setImageResource(R.drawable.share_icon);
    }

    @Override
    protected void initView() {

        initFragment();
        mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mContainerPager.setAdapter(mAdapter);
        mContainerPager.setCurrentItem(0);
        // With four pages, a limit of 3 keeps every page in reach of any other, so switching tabs
        // does not rebuild pages once they are created.
        mContainerPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initListener() {
        // Swipes update mIndex here; setCurrentItem calls from onTabClicked also arrive here when
        // the page actually changes.
        mContainerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                switchState();
            }
        });
    }

    /**
     * Must run before initView builds the adapter, because it creates mFragments; a single Bundle
     * instance serves as the arguments of all four fragments.
     */
    public void initFragment() {
        String premisesId = getIntent().getStringExtra(PREMISESID);
        Bundle args = new Bundle();
        args.putString(PREMISESID, premisesId);

        mFragments = new ArrayList<>();

        mBuildingBaseInfoFragment = BuildingBaseInfoFragment.getInstance();
        BuildingCountFragment mBuildingCountFragment = BuildingCountFragment.getInstance();
        StoreCountFragment mStoreCountFragment = StoreCountFragment.getInstance();
        BuildingLogFragment mBuildingLogFragment = BuildingLogFragment.getInstance();

        mFragments.add(mBuildingBaseInfoFragment);
        mFragments.add(mBuildingCountFragment);
        mFragments.add(mStoreCountFragment);
        mFragments.add(mBuildingLogFragment);

        mBuildingBaseInfoFragment.setArguments(args);
        mBuildingCountFragment.setArguments(args);
        mStoreCountFragment.setArguments(args);
        mBuildingLogFragment.setArguments(args);

        // Selects the first label to match page 0 and the initial mCurrentTabIndex of 0.
        textViews[0].setSelected(true);

    }

    @Override
    protected void loadData() {

    }

    /**
     * Maps each tab container id to its page index, moves the pager, then updates the labels;
     * switchState may run twice for one tap, which leaves the same state, and an unknown id keeps
     * mIndex as it was.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_01:
                mIndex = 0;
                mContainerPager.setCurrentItem(0);
                break;
            case R.id.linearlayout_02:
                mIndex = 1;
                mContainerPager.setCurrentItem(1);
                break;
            case R.id.linearlayout_03:
                mIndex = 2;
                mContainerPager.setCurrentItem(2);
                break;
            case R.id.linearlayout_04:
                mIndex = 3;
                mContainerPager.setCurrentItem(3);
                break;
        }
        switchState();
    }

    /**
     * Clears the old label before setting the new one, so tapping the current tab, where old
     * equals new, still ends selected. Example: moving from 0 to 2 clears label 0, selects label 2
     * and stores 2.
     */
    private void switchState() {
        textViews[mCurrentTabIndex].setSelected(false);
        textViews[mIndex].setSelected(true);
        mCurrentTabIndex = mIndex;
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    /**
     * Does nothing until the base-info page has a non-empty record id; otherwise it shows the
     * loading dialog and posts record_id as a request body, and the dialog is closed in either
     * presenter callback.
     */
    @OnClick(R.id.tv_actionbar_right_img)
    public void share() {
        String recordId = mBuildingBaseInfoFragment.getRecordId();
        if (StringUtils.isNotEmpty(recordId)) {
            showLoadingDialog();
            HashMap<String, String> map = new HashMap<>();
            map.put("record_id", recordId);
            mPresenter.getShareInfo(App.mapToRequestBody(map));
        }


    }

    //分享弹窗监听
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Only success and error show a toast; start and cancel do nothing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ZCBuildingDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // The throwable's message is appended as is, so a null message appears as the text
            // null.
            Toast.makeText(ZCBuildingDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Hides the dialog, builds a web card from the returned link, title, description and thumbnail
     * URL, then opens a share board limited to the two WeChat targets with its indicator hidden.
     */
    @Override
    public void onGetShareInfoSuccess(ShareBean data) {
        hideLoadingDialog();
        UMWeb web = new UMWeb(data.getInfo().getJump_url());
        web.setTitle(data.getInfo().getTitle());//标题
        web.setDescription(data.getInfo().getDesc());//描述
        web.setThumb(new UMImage(this, data.getInfo().getPic_url()));  //缩略图
        ShareAction shareAction = new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setIndicatorVisibility(false);   //隐藏下方指示器
        shareAction.open(config);
    }

    /**
     * Only closes the loading dialog; no message is shown for a failed request.
     */
    @Override
    public void onGetShareInfoFail() {
        hideLoadingDialog();
    }
}
