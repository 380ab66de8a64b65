/*
 * Hosts the main five-tab screen: a ViewPager of fragments chosen by the stored role, under a row
 * of five icon and label pairs whose selected state follows the visible page. Tab clicks, page
 * swipes, event handlers and the jump methods all set mIndex, move the pager and call switchState,
 * which moves the highlight from mCurrentTabIndex to mIndex. loadData starts the permission,
 * update, unread-count and picture-URL requests through the presenter, and results arrive through
 * the MainContract.View overrides, which update the badge and Constants. EventBus events handle
 * login timeout, profile changes, message refresh and batch show, and leaving the screen needs a
 * double back press.
 */
package com.syvevel.ui.main.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.jpush.android.api.JPushInterface;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.main.MainContract;
import com.syvevel.model.bean.MsgUnreadNumBean;
import com.syvevel.model.bean.PicBaseUrlBean;
import com.syvevel.model.bean.UserInfoBean;
import com.syvevel.model.bean.event.BatchShowSuccessEvent;
import com.syvevel.model.bean.event.ChangePersonalInfoEvent;
import com.syvevel.model.bean.event.LoginTimeOutEvent;
import com.syvevel.model.bean.event.MsgRefreshEvent;
import com.syvevel.model.bean.event.TestEvent;
import com.syvevel.presenter.main.MainPresenter;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.ui.main.fragment.HomepageFragment;
import com.syvevel.ui.main.fragment.MarketBuildingFragment;
import com.syvevel.ui.main.fragment.MessageFragment;
import com.syvevel.ui.main.fragment.MineFragment;
import com.syvevel.ui.main.fragment.SalesFragment;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.main.fragment.ZCBuildingFragment;
import com.syvevel.ui.main.fragment.ZCSalesFragment;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.OSUtil;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.StatusBarUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.util.jpush.TagAliasOperatorHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Window in milliseconds within which a second back press counts as exit.
     */
    private final static long MAX_DOUBLE_BACK_DURATION = 1500;

    @BindView(R.id.pager_container)
    ViewPager mContainerPager;
    @BindViews({R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04, R.id.iv_05})
    ImageView[] imageViews;
    @BindViews({R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05})
    TextView[] textViews;
    @BindView(R.id.tv_unread)
    TextView mTvUnread;

    /**
     * Requested tab index, 0 to 4; switchState treats it as the target and mCurrentTabIndex as the
     * tab currently highlighted.
     */
    public int mIndex;
    private int mCurrentTabIndex;
    private FragmentPageAdapter mAdapter;
    private List<Fragment> mFragments;
    private HomepageFragment mHomepageFragment;
    private SalesFragment mSalesFragment;
    private MessageFragment mMessageFragment;
    private MineFragment mMineFragment;
    private ZCSalesFragment mZCSalesFragment;
    /**
     * Badge drawn on mTvUnread; it is created at the end of initView, so the unread-count
     * callbacks and emptyReadCount need initView to have run first.
     */
    private QBadgeView mQBadgeView;

    /**
     * Static flag that starts true; onStop sets it to false when this app's process is no longer
     * in the foreground.
     */
    public static boolean isActive = true;
    //记录处于前台的activity

    private long lastBackKeyDownTick = 0;

    /**
     * Any non-empty isNoticeOpen makes initView open index 3, which is the message fragment in
     * every role branch.
     */
    public static void launch(Context context, String isNoticeOpen) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("notice_open", isNoticeOpen);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // User info from the presenter is cached in Constants only when present; null leaves
        // Constants as it was.
        UserInfoBean userInfoBean = mPresenter.getUserInfo();
        if (userInfoBean != null) {
            Constants.setUserInfo(userInfoBean);
        }

        // The fragment list must exist before the adapter is built, since the adapter receives it.
        initFragment();
        mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragments);
        mContainerPager.setAdapter(mAdapter);
        mContainerPager.setCurrentItem(0);
        // With five pages, a limit of 4 keeps every other page alive, so fragments are not torn
        // down on swipes and keep their state.
        mContainerPager.setOffscreenPageLimit(4);
        mContainerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes arrive here too, which keeps the tab highlight in step with the page.
                mIndex = position;
                switchState();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        String isNoticeOpen = getIntent().getStringExtra("notice_open");
        // Opened from a notice: jump straight to the message tab; switchState is also called
        // directly, and repeating it is harmless once mCurrentTabIndex equals mIndex.
        if (StringUtils.isNotEmpty(isNoticeOpen)) {
            mIndex = 3;
            mContainerPager.setCurrentItem(3);
            switchState();
        }
        mQBadgeView = new QBadgeView(mContext);
    }

    @Override
    protected void initActionbar() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Each request is started here; the unread-count and picture-URL results come back later
        // through the View callbacks below.
        requestPermissions();
        checkUpdate();
        getMsgUnreadCount();
        String alias = SharedPreferenceUtil.getStringValue(mContext, "sp_mobile");
        //唯一标识，这里是手机号。
        if (StringUtils.isNotEmpty(alias)) {
            JPushInterface.setAlias(mContext, TagAliasOperatorHelper.sequence, alias);
        }
        getPicBaseUrl();
    }

    private void getPicBaseUrl() {
        mPresenter.getPicBaseUrl();
    }

    private void getMsgUnreadCount() {
        mPresenter.getMsgUnreadCount();
    }

    private void checkUpdate() {
        // The request body carries fixed app_type and platform codes, converted by
        // App.mapToRequestBody.
        HashMap<String, String> map = new HashMap<>();
        map.put("app_type", "3");
        map.put("platform", "1");
        mPresenter.checkUpdate(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏字体颜色
        StatusBarUtil.setStatusBarColor(this, R.color.translate_color);
        StatusBarUtil.statusBarLightMode(this, OSUtil.getRomType());
        // Registration comes after super.onCreate and is undone in onDestroy; the handlers use
        // @Subscribe with no thread mode, so EventBus runs each one on the thread that posts the
        // event.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the five tab containers; an unknown id leaves mIndex unchanged and only reapplies
     * the highlight. When the page changes, setCurrentItem also triggers onPageSelected, so
     * switchState can run twice, and the second run reselects the same tab.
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

            case R.id.linearlayout_05:
                mIndex = 4;
                mContainerPager.setCurrentItem(4);
                break;
        }
        switchState();
    }

    /**
     * Clears the old highlight, sets the new one and records it. Example: moving from tab 0 to tab
     * 3 unselects tv_01/iv_01, selects tv_04/iv_04 and sets mCurrentTabIndex to 3. mIndex must lie
     * in 0 to 4, or the array access throws.
     */
    private void switchState() {
        textViews[mCurrentTabIndex].setSelected(false);
        imageViews[mCurrentTabIndex].setSelected(false);

        textViews[mIndex].setSelected(true);
        imageViews[mIndex].setSelected(true);

        mCurrentTabIndex = mIndex;
    }

    /**
     * Each branch adds three role-specific fragments, then the message and mine fragments, so the
     * list always holds five entries matching the five tabs, with messages at 3 and mine at 4.
     */
    public void initFragment() {
        mFragments = new ArrayList<>();
        String role = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        // Role "2" and any other value, null included, build the same store-labelled set. Roles
        // "3" and "4" get the scene set with its own first-tab icon, and they are the only case
        // where mZCSalesFragment is set.
        if ("2".equals(role)) {
            textViews[0].setText("门店");
            mHomepageFragment = HomepageFragment.getInstance();
            mFragments.add(mHomepageFragment);
            mSalesFragment = SalesFragment.getInstance();
            mFragments.add(mSalesFragment);
            MarketBuildingFragment buildingFragment = MarketBuildingFragment.getInstance();
            mFragments.add(buildingFragment);
        } else if ("3".equals(role) || "4".equals(role)) {
            textViews[0].setText("现场");
            imageViews[0].setImageResource(R.drawable.home_scene);
            SceneFragment sceneFragment = SceneFragment.getInstance();
            mFragments.add(sceneFragment);
            mZCSalesFragment = ZCSalesFragment.getInstance();
            mFragments.add(mZCSalesFragment);
            ZCBuildingFragment buildingFragment = ZCBuildingFragment.getInstance();
            mFragments.add(buildingFragment);
        } else {
            textViews[0].setText("门店");
            mHomepageFragment = HomepageFragment.getInstance();
            mFragments.add(mHomepageFragment);
            mSalesFragment = SalesFragment.getInstance();
            mFragments.add(mSalesFragment);
            MarketBuildingFragment buildingFragment = MarketBuildingFragment.getInstance();
            mFragments.add(buildingFragment);
        }

        mMessageFragment = MessageFragment.getInstance();
        mFragments.add(mMessageFragment);

        mMineFragment = MineFragment.getInstance();
        mFragments.add(mMineFragment);

        // Tab 0 starts highlighted to match mCurrentTabIndex's initial 0 and the pager's first
        // page.
        textViews[0].setSelected(true);
        imageViews[0].setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        // isActive drops to false only when no foreground process of this package remains; a stop
        // while the app is still in front leaves it unchanged.
        if (!isAppOnForeground()) {
            isActive = false;
        }
        super.onStop();
    }

    @Override
    public void onBackPressedSupport() {
        // Example: a press at 10,000 ms shows the toast and stores that tick. A second press at
        // 11,200 ms is 1,200 ms later, within 1,500, so the default back handling runs. A press at
        // 12,000 ms instead would be 2,000 ms late and only restart the window.
        long tick = System.currentTimeMillis();
        if (tick - lastBackKeyDownTick > MAX_DOUBLE_BACK_DURATION) {
            ToastUtil.showToast("再按一次退出");
            lastBackKeyDownTick = tick;
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * 此方法用来判断当前应用的进程是否在前台运行
     */
    public boolean isAppOnForeground() {
        boolean isForeground = false;
        // Scans the running processes for one whose name equals this package and whose importance
        // is foreground; a null list is reported as not in the foreground.
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                isForeground = true;
                break;
            }
        }
        return isForeground;
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // requestEach emits one Permission result per name, and each result reaches accept
        // separately.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_LOGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.SET_DEBUG_APP,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.WRITE_APN_SETTINGS,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.d("RxPermissions", permission.name + " is granted.");
                            // Only the coarse-location grant triggers a location read.
                            // LocationUtils is initialised with the context first, then its
                            // latitude and longitude strings are stored in Singleton.
                            if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                LocationUtils.getInstance(mContext);
                                Map<String, String> locationInfo = LocationUtils.getLocation();
                                String mLatitude = locationInfo.get("latitude");
                                String mLongitude = locationInfo.get("longitude");
                                Singleton.getInstance().setLatitude(mLatitude);
                                Singleton.getInstance().setLongitude(mLongitude);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d("", permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.d("", permission.name + " is denied.");
                        }
                    }
                });
    }

    @Subscribe
    public void onEventMainThread(LoginTimeOutEvent event) {
        // Marks the user logged out, closes every activity through App, opens login, then drops
        // the JPush alias set in loadData.
        SharedPreferenceUtil.setBooleanValue(mContext, "is_login", false);
        App.getInstance().popAllActivity();
        LoginActivity.launch(mContext);
        JPushInterface.deleteAlias(mContext, TagAliasOperatorHelper.sequence);
    }

    @Subscribe
    public void changePersonalInfoSuccess(ChangePersonalInfoEvent event) {
        // mMineFragment is created in every role branch, so once initView has run this reload
        // always has a target.
        mMineFragment.getMineInfo();
    }

    @Subscribe
    public void msgRefreshEvent(MsgRefreshEvent event) {
        getMsgUnreadCount();
    }

    @Subscribe
    public void TestEvent(TestEvent event) {
        if (event != null) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            // The title shows whether JPush is stopped as "true" or "false"; the negative button
            // has no listener, so it only closes the dialog.
            alertBuilder.setTitle(JPushInterface.isPushStopped(mContext) + "");
            alertBuilder.setMessage(event.str);
            alertBuilder.setCancelable(false);
            alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertBuilder.setNegativeButton("取消", null);
            alertBuilder.show();
        }
    }

    @Subscribe
    public void batchShowSuccess(BatchShowSuccessEvent event) {
        // Only roles "3" and "4" create mZCSalesFragment, so for other roles the event is ignored;
        // otherwise it switches to tab 1 and tells that fragment to move to its show view.
        if (mZCSalesFragment != null) {
            mIndex = 1;
            mContainerPager.setCurrentItem(1);
            switchState();
            mZCSalesFragment.moveToShow();
        }
    }

    @Override
    public void onGetUnreadCountSuccess(MsgUnreadNumBean info) {
        // The four counts are parsed from strings, and Integer.parseInt throws
        // NumberFormatException for text that is not an integer, null included. Example: counts of
        // 3, 40, 0 and 5 give a badge of 48.
        int saleNum = Integer.parseInt(info.getInfo().getSaleNum());
        int premisesNum = Integer.parseInt(info.getInfo().getPremisesNum());
        int clearingNum = Integer.parseInt(info.getInfo().getClearingNum());
        int informNum = Integer.parseInt(info.getInfo().getInformNum());
        int totalNum = saleNum + premisesNum + clearingNum + informNum;

        // Below 100 the badge gets a gravity offset of 10 with the drawable background on; 100 and
        // above keep the default position.
        if (totalNum < 100) {
            mQBadgeView.bindTarget(mTvUnread)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    //设置Gravity偏移，无单位，原始位置为控件边缘中间；是否显示Drawable背景
                    .setGravityOffset(10, 0, true)
                    .setBadgeNumber(totalNum);
        } else {
            mQBadgeView.bindTarget(mTvUnread)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeNumber(totalNum);
        }
    }

    /**
     * Indexes follow initFragment's order: jumpStore goes to 0, jumpSale to 1 and jumpBuilding to
     * 2, each moving the pager and the highlight together.
     */
    public void jumpStore() {
        mIndex = 0;
        mContainerPager.setCurrentItem(0);
        switchState();
    }

    public void jumpBuilding() {
        mIndex = 2;
        mContainerPager.setCurrentItem(2);
        switchState();
    }

    public void jumpSale() {
        mIndex = 1;
        mContainerPager.setCurrentItem(1);
        switchState();
    }

    public void emptyReadCount() {
        // Rebinds the badge to mTvUnread and sets its number to 0, using the same gravity as the
        // unread-count callback.
        mQBadgeView.bindTarget(mTvUnread)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeNumber(0);
    }

    @Override
    public void onGetPicBaseUrlSuccess(PicBaseUrlBean info) {
        // Stores the server's picture base URL in Constants; the fail callback does nothing, so
        // any earlier value stays.
        Constants.setPicBaseUrl(info.getInfo().getPicUrl());
    }

    @Override
    public void onGetPicBaseUrlFail() {
    }
}
