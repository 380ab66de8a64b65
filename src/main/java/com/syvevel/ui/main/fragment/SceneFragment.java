/*
 * Hosts three application pages in a pager under a custom indicator: report, viewing and reward.
 * It also lets a user whose stored role is "3" scan a QR code. A scan click requests camera and
 * location permission, then starts the scanner. A non-empty result goes to scanDeal, which keeps
 * the code in mCode and passes it to the presenter. onScanDealSuccess splits mCode on "|" and
 * opens the order detail screen with the first part. onActivityResult feeds scanDeal the same way
 * when a returned intent carries "scan_data".
 */
package com.syvevel.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.main.HomeContract;
import com.syvevel.presenter.main.HomePresenter;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.fragment.ApplyRewardFragment;
import com.syvevel.ui.scene.fragment.ReportApplyFragment;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.SystemUtil;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.ViewPagerIndicator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SceneFragment extends RootFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.indicator)
    ViewPagerIndicator mIndicator;
    @BindView(R.id.pager_container)
    ViewPager mContainerPager;
    @BindView(R.id.img_scan_icon)
    ImageView mImgScanIcon;
    private FragmentPageAdapter mAdapter;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mIndicatorTitleList = new ArrayList<>();
    @BindView(R.id.view_main)
    LinearLayout mMainLayout;
    /**
     * Last code given to scanDeal. onScanDealSuccess reads it back, so the success callback always
     * works on the most recent code.
     */
    private String mCode = "";

    public static SceneFragment getInstance() {
        SceneFragment mFragment = new SceneFragment();
        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene;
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
        // The title order must match the page order built in initFragment: report, viewing,
        // reward.
        mIndicatorTitleList.add("报备申请");
        mIndicatorTitleList.add("带看申请");
        mIndicatorTitleList.add("奖励申请");
        // Pads the top by the status bar height so the indicator is not drawn under the status
        // bar.
        mMainLayout.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);
        initFragment();
        // Only the stored role value "3" shows the scan icon. Any other value hides it with GONE,
        // which also frees its space in the layout.
        String roleType = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        if ("3".equals(roleType)) {
            mImgScanIcon.setVisibility(View.VISIBLE);
        } else {
            mImgScanIcon.setVisibility(View.GONE);
        }
    }

    private void initFragment() {
        ReportApplyFragment reportFragment_bbsq = ReportApplyFragment.getInstance();
        Bundle bundle_panduan1 = new Bundle();
        // Both of the first two pages are ReportApplyFragment instances. They differ only in the
        // "bundle_scene" argument: 0 for the first page and 1 for the second.
        bundle_panduan1.putInt("bundle_scene", 0);
        reportFragment_bbsq.setArguments(bundle_panduan1);

        ReportApplyFragment reportFragment_dksq = ReportApplyFragment.getInstance();
        Bundle bundle_panduan2 = new Bundle();
        bundle_panduan2.putInt("bundle_scene", 1);
        reportFragment_dksq.setArguments(bundle_panduan2);

        ApplyRewardFragment applyRewardFragment = ApplyRewardFragment.getInstance();
        mFragments.add(reportFragment_bbsq);
        mFragments.add(reportFragment_dksq);
        mFragments.add(applyRewardFragment);
        // With three pages and a limit of 3, every page stays within the limit of the current one.
        // All three are kept alive and not recreated when swiping.
        mContainerPager.setOffscreenPageLimit(3);
        mAdapter = new FragmentPageAdapter(getChildFragmentManager(), mFragments);
        mContainerPager.setAdapter(mAdapter);
        // The indicator gets its titles first and then the pager, which already has its adapter
        // set.
        mIndicator.setDatas(mIndicatorTitleList);
        mIndicator.setViewPager(mContainerPager);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.img_scan_icon)
    public void scan() {
        // RxPermissions emits true only when every requested permission is granted, so denying
        // either camera or location leads to the "no permission" toast.
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.CAMERA
                , Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //带看
                            QrConfig qrConfig = new QrConfig.Builder()
                                    .setDesText("(识别二维码)")//扫描框下文字
                                    .setShowDes(false)//是否显示扫描框下面文字
                                    .setShowLight(true)//显示手电筒按钮
                                    .setShowTitle(false)//显示Title
                                    .setShowAlbum(false)//显示从相册选择按钮
                                    .setCornerColor(Color.WHITE)//设置扫描框颜色
                                    .setLineColor(Color.WHITE)//设置扫描线颜色
                                    .setLineSpeed(3000)//设置扫描线速度
                                    .setScanType(1)//设置扫码类型
                                    .setScanViewType(1)//设置扫描框类型
                                    .setCustombarcodeformat(25)//设置自定义条码格式
                                    .setPlaySound(true)//是否扫描成功后bi~的声音
                                    .setNeedCrop(true)//是否需要识别后截图
                                    .setIsOnlyCenter(true)//是否只识别框中内容
                                    .setTitleText("扫描二维码")//设置Tilte文字
                                    .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                                    .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                                    .create();
                            // The scanner result is checked with StringUtils.isNotEmpty, so empty
                            // results are dropped and never reach scanDeal.
                            QrManager.getInstance().init(qrConfig).startScan(getActivity(), new QrManager.OnScanResultCallback() {
                                @Override
                                public void onScanSuccess(String result) {
                                    //扫描结果
                                    if (StringUtils.isNotEmpty(result)) {
                                        scanDeal(result);
                                    }
                                }
                            });
                        } else {
                            // At least one of the two permissions was refused, so no scan is
                            // started.
                            ToastUtil.showToast("无权限");
                        }
                    }
                });
    }

    @OnClick(R.id.img_search)
    public void search() {
        // Opens the shared search screen with the mode string "scene".
        ZCSearchActivity.launch(mContext, "scene");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 77 with non-null data is handled. Within it, only result code 78 reads
        // "scan_data" from the extras and sends it to scanDeal. Other results are ignored.
        if (requestCode == 77 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (resultCode == 78) {//带看
                    String requestData = bundle.getString("scan_data");
                    scanDeal(requestData);
                }
            }
        }
    }

    /**
     * The code is stored before the presenter call so onScanDealSuccess can parse the same value
     * once the request returns.
     */
    public void scanDeal(String code) {
        mCode = code;
        mPresenter.getScanDeal(code);
    }

    @Override
    public void onScanDealSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("带看成功");
        // The pipe is escaped because split takes a regex. "A|B" gives ["A","B"] and opens detail
        // with "A". A code with no "|" is passed whole. "|" alone gives an empty array, which the
        // length check skips.
        String[] strings = mCode.split("\\|");
        if (strings.length > 0) {
            OrderDetailActivity.launch(mContext, strings[0], "daikan");
        }
    }

    @Override
    public void onScanDealFail() {
        hideLoadingDialog();
    }

    /**
     * Contract callback that only closes the loading dialog.
     */
    @Override
    public void hideLoding() {
        hideLoadingDialog();
    }
}
