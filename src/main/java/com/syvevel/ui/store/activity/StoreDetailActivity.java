/*
 * Shows one store's details in four swipeable tabs and offers actions to edit, transfer or follow
 * up the store. loadData sends the store id from the launch intent to the presenter. On success
 * the bean is kept and the pager is built once, with later successes refreshing only the base info
 * tab, while a failed load closes the screen. Editing the manager's name and phone goes through a
 * dialog and the presenter, and success reloads the details. EventBus events trigger a detail
 * reload or a follow-up refresh, so the activity stays registered from onCreate to onDestroy.
 */
package com.syvevel.ui.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.store.StoreDetailContract;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.model.bean.event.AddStoreFollowEvent;
import com.syvevel.model.bean.event.ChangeStoreInfoEvent;
import com.syvevel.presenter.store.StoreDetailPresenter;
import com.syvevel.ui.store.adapter.StoreDetailPageAdapter;
import com.syvevel.ui.store.fragment.StoreDetailAgentListFragment;
import com.syvevel.ui.store.fragment.StoreDetailBaseInfoFragment;
import com.syvevel.ui.store.fragment.StoreDetailFollowFragment;
import com.syvevel.ui.store.fragment.StoreDetailSaleRecordFragment;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.ActionSheetDialog;
import com.syvevel.widget.ChangeManagerInfoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreDetailActivity extends BaseActivity<StoreDetailPresenter> implements StoreDetailContract.View {

    /**
     * Intent extra key shared by launch and getStoreDetail.
     */
    private static final String IT_STOREID = "store_id";

    //标题
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private StoreDetailPageAdapter mAdapter;
    /**
     * Titles of the four tabs in pager order: basic info, agents, follow-up records, sales
     * records.
     */
    String[] tabTitle = new String[]{"基础信息", "经纪人", "跟进记录", "销售记录"};

    List<Fragment> fragments = new ArrayList<>();

    private StoreDetailBaseInfoFragment baseInfoFragment;
    private StoreDetailFollowFragment storeDetailFollowFragment;

    private ActionSheetDialog mOperationDialog;

    /**
     * Store id read from the launch intent; it starts empty and is sent as store_id in every
     * request.
     */
    private String mId = "";

    /**
     * Latest bean from a successful detail load; it is null until then, so the edit actions check
     * it before use.
     */
    private StoreDetailBean mStoreDetailBean;

    private ChangeManagerInfoDialog mInfoDialog;

    public static void launch(Context context, String store_id) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra(IT_STOREID, store_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("门店详情");
    }

    @Override
    protected void initView() {

    }

    /**
     * Builds the four tab fragments only on the first call, detected by a null adapter, and all
     * four receive the same Bundle holding the first detail bean. Later calls pass the new bean to
     * the base info fragment alone, so the other tabs keep the bean they were built with.
     */
    private void initViewPager(StoreDetailBean detailBean) {
        if (mAdapter == null) {

            baseInfoFragment = new StoreDetailBaseInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundle_detail", detailBean);
            baseInfoFragment.setArguments(bundle);
            fragments.add(baseInfoFragment);

            StoreDetailAgentListFragment agentListFragment = new StoreDetailAgentListFragment();
            agentListFragment.setArguments(bundle);
            fragments.add(agentListFragment);

            storeDetailFollowFragment = new StoreDetailFollowFragment();
            storeDetailFollowFragment.setArguments(bundle);
            fragments.add(storeDetailFollowFragment);

            StoreDetailSaleRecordFragment storeDetailSaleRecordFragment = new StoreDetailSaleRecordFragment();
            storeDetailSaleRecordFragment.setArguments(bundle);
            fragments.add(storeDetailSaleRecordFragment);

            // A limit of 3 with four pages keeps every other page alive while any one is shown, so
            // no tab is recreated on swiping.
            mViewPager.setOffscreenPageLimit(3);

            mAdapter = new StoreDetailPageAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(mAdapter);

            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[0]));
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[1]));
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[2]));
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[3]));
            // setupWithViewPager replaces the tabs with ones built from the adapter, so the titles
            // are applied again below.
            mTabLayout.setupWithViewPager(mViewPager);

            mTabLayout.getTabAt(0).setText(tabTitle[0]);
            mTabLayout.getTabAt(1).setText(tabTitle[1]);
            mTabLayout.getTabAt(2).setText(tabTitle[2]);
            mTabLayout.getTabAt(3).setText(tabTitle[3]);

        } else {
            baseInfoFragment.reLoadData(detailBean);
        }

    }


    @Override
    protected void initListener() {

        // Built once with three edit entries, and operation only shows it. Each entry does nothing
        // until a detail load has stored the bean.
        mOperationDialog = new ActionSheetDialog(mContext).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        mOperationDialog.addSheetItem("修改店名", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (mStoreDetailBean != null) {
                    ChangeStoreNameActivity.launch(mContext, mStoreDetailBean);
                }
            }
        });
        mOperationDialog.addSheetItem("修改基础信息", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (mStoreDetailBean != null) {
                    ChangeBaseInfoActivity.launch(mContext, mStoreDetailBean);
                }
            }
        });
        mOperationDialog.addSheetItem("修改店长信息", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (mStoreDetailBean != null) {
                    showDialog();
                }
            }
        });
    }


    /**
     * Prefills the manager dialog with the current contact name and phone; confirming closes it
     * and submits the edited values.
     */
    private void showDialog() {
        mInfoDialog = new ChangeManagerInfoDialog(this, R.style.DialogStyle);
        mInfoDialog.ettextContent(mStoreDetailBean.getInfo().getCommunicator_real_name(), mStoreDetailBean.getInfo().getCommunicator_phone());
        mInfoDialog.setYesOnclickListener(new ChangeManagerInfoDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String name, String etString) {
                mInfoDialog.dismiss();
                changeManagerInfo(name, etString);
            }
        });
        mInfoDialog.setNoOnclickListener(new ChangeManagerInfoDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mInfoDialog.dismiss();
            }
        });
        mInfoDialog.showDialog();
    }

    /**
     * Sends store_id, name and phone to the presenter; the loading dialog shown here is hidden by
     * onChangeManagerInfoSuccess or onChangeManagerInfoFail.
     */
    private void changeManagerInfo(String name, String phone) {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", mId);
        map.put("communicator_real_name", name);
        map.put("communicator_phone", phone);
        mPresenter.changeManagerInfo(App.getInstance().mapToRequestBody(map));
    }

    @Override
    protected void loadData() {
        getStoreDetail();
    }

    /**
     * Reads the id from the intent on every call, so reloads after an edit or an event request the
     * same store.
     */
    private void getStoreDetail() {
        showLoadingDialog();

        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra(IT_STOREID);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", mId);
        mPresenter.getStoreDetail(App.getInstance().mapToRequestBody(map));
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    public void onGetStoreDetailSuccess(StoreDetailBean detailBean) {

        mStoreDetailBean = detailBean;
        hideLoadingDialog();
        initViewPager(detailBean);
    }

    /**
     * A failed load leaves nothing to show, so the screen is closed.
     */
    @Override
    public void onGetStoreDetailFail() {
        hideLoadingDialog();
        finish();
    }

    @Override
    public void onChangeManagerInfoSuccess() {
        hideLoadingDialog();
        ToastUtil.showToast("修改成功");
        // Reloads to show the new manager info, which shows the loading dialog again until a
        // detail callback hides it.
        getStoreDetail();
    }

    @Override
    public void onChangeManagerInfoFail() {
        hideLoadingDialog();
    }

    @OnClick(R.id.tv_operation)
    public void operation() {
        mOperationDialog.show();
    }

    @OnClick(R.id.tv_transfer)
    public void transfer() {
        StoreDetailTransferActivity.launch(mContext, mId);
    }

    @OnClick(R.id.tv_follow)
    public void follow() {

        AddFollowRecordActivity.launch(mContext, mId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the subscribers below receive events
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void addStoreFollowSuccess(AddStoreFollowEvent event) {
        // Refreshes only the follow-up tab; storeDetailFollowFragment is set only once a detail
        // load has built the pager.
        storeDetailFollowFragment.reLoadData();
    }

    @Subscribe
    public void changeStoreNameSuccess(ChangeStoreInfoEvent event) {
        // A name or info change on another screen reloads the whole detail, which reaches the base
        // info tab through initViewPager.
        getStoreDetail();
    }
}
