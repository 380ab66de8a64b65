/*
 * Shows a pull-to-refresh, pageable list of settings for one premises id, which `launch` passes as
 * an intent extra. `loadData` reads that id, attaches the adapter over the shared `mList` and asks
 * the presenter for the first page. The presenter answers through the contract callbacks. Each
 * callback stops the refresh and load-more spinners and then replaces, appends to or empties the
 * list. A pull refresh and any `BuildingSettingEvent` both request again with refresh true, so a
 * setting saved on the edit screen reloads this list. The screen is registered with the default
 * EventBus from `onCreate` until `onDestroy`.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.R;
import com.syvevel.base.BaseRefreshActivity;
import com.syvevel.base.contract.building.BuildingSettingContract;
import com.syvevel.model.bean.BuildingSettingListBean;
import com.syvevel.model.bean.event.BuildingSettingEvent;
import com.syvevel.presenter.building.BuildingSettingPresenter;
import com.syvevel.ui.building.adapter.BuildingSettingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 楼盘设置
 */
public class BuildingSettingActivity extends BaseRefreshActivity<BuildingSettingPresenter>
    implements BuildingSettingContract.View {

  @BindView(R.id.iv_actionbar_close) ImageView mActionbarCloseIv;
  @BindView(R.id.tv_actionbar_title) TextView mActionbarTitleTv;
  @BindView(R.id.tv_actionbar_right_text) TextView mTvActionbarRightTv;
  @BindView(R.id.view_empty) View mViewEmpty;

  BuildingSettingAdapter mAdapter;
  /**
   * This is the one list handed to the adapter, so the callbacks change its contents in place
   * rather than replacing it.
   */
  private List<BuildingSettingListBean.DataBean> mList = new ArrayList<>();
  /**
   * Starts empty and is overwritten in `loadData` by the intent extra, which is null if the screen
   * was started without one.
   */
  private String mPremisesid = "";

  /**
   * The "premisesId" key must match the one `loadData` reads back.
   */
  public static void launch(Context context, String premisesid) {
    Intent intent = new Intent(context, BuildingSettingActivity.class);
    intent.putExtra("premisesId", premisesid);
    context.startActivity(intent);
  }

  /**
   * False tells the presenter to fetch the next page, and `onGetListSuccess` appends it.
   */
  @Override protected void onLoadMoreData(RefreshLayout refreshlayout) {
    mPresenter.getBuildingSettingList(mPremisesid, false);
  }

  /**
   * True makes `onGetListSuccess` clear the list before adding the fresh page.
   */
  @Override protected void onPullRefresh(RefreshLayout refreshlayout) {
    mPresenter.getBuildingSettingList(mPremisesid, true);
  }

  @Override protected RecyclerView.LayoutManager setLayoutManager() {
    return new LinearLayoutManager(mContext);
  }

  @Override protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override protected void initActionbar() {
    mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    mActionbarTitleTv.setText("楼盘设置");
    mTvActionbarRightTv.setText("添加设置");
    mTvActionbarRightTv.setTextSize(14);
    // With the text GONE, `addSetting` has nothing visible to tap until something sets it visible
    // again.
    mTvActionbarRightTv.setVisibility(View.GONE);
    setEmptyHint("暂无相关设置");
  }

  @OnClick(R.id.iv_actionbar_close) public void close() {
    finish();
  }

  @Override protected void initView() {

  }

  @Override protected void initListener() {

  }

  /**
   * The id is read before the adapter is built because the adapter is constructed with it.
   */
  @Override protected void loadData() {
    mPremisesid = getIntent().getStringExtra("premisesId");
    mAdapter = new BuildingSettingAdapter(mList, mPremisesid);
    mRecyclerView.setAdapter(mAdapter);
    showLoadingDialog();
    mPresenter.getBuildingSettingList(mPremisesid, true);
  }

  @OnClick(R.id.tv_actionbar_right_text) public void addSetting() {
    ChangBuildingSettingActivity.launch(this, "add", null, mPremisesid);
  }

  @Override public void onGetListSuccess(BuildingSettingListBean data, boolean isRefresh) {
    hideLoadingDialog();
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
    mViewEmpty.setVisibility(View.GONE);

    // A refresh that returns 3 items, followed by a load-more that returns 2, leaves 5 rows. The
    // next refresh drops back to only its own page.
    if (isRefresh) {
      mList.clear();
    }

    mList.addAll(data.getData());
    if (mAdapter != null) {
      mAdapter.setNewData(mList);
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override public void onGetListFail() {
    hideLoadingDialog();
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
  }

  @Override public void onViewEmpty() {
    hideLoadingDialog();
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
    // An empty result shows the placeholder and stops further load-more attempts.
    mViewEmpty.setVisibility(View.VISIBLE);
    mRefreshLayout.finishLoadMoreWithNoMoreData();
  }

  @Override public void onNoMoreData() {
    hideLoadingDialog();
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
    mRefreshLayout.finishLoadMoreWithNoMoreData();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
    // `onCreate` path from failing.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Posted by the edit screen after a successful save. It reloads from the first page so the
   * changed row appears.
   */
  @Subscribe public void doBuildingSettingSuccess(BuildingSettingEvent event) {
    if (event != null) {
      mPresenter.getBuildingSettingList(mPremisesid, true);
    }
  }
}
