/*
 * Lists stores in the pool with paging and lets the user claim one. "start" is a row offset that
 * steps by 10 with "length" 10, and pull-to-refresh resets it to 0 and clears the list. Results
 * from HighSeaPresenter are appended to mHighSeaList, which the adapter shares. A claim starts
 * when HighSeaAdapter calls receive with a store id and a row position, and onReceiveSuccess
 * removes the row at the position it is given.
 */
package com.syvevel.ui.store.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.app.App;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.store.HighSeaContract;
import com.syvevel.model.bean.HighSeaListBean;
import com.syvevel.presenter.store.HighSeaPresenter;
import com.syvevel.ui.store.adapter.HighSeaAdapter;
import com.syvevel.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HighSeasFragment extends BaseRefreshFragment<HighSeaPresenter> implements HighSeaContract.View {

    public static HighSeasFragment getInstance() {
        return new HighSeasFragment();
    }

    /**
     * Row offset of the last requested page, advancing 0, 10, 20.
     */
    private int page = 0;
    private List<HighSeaListBean.DataBean> mHighSeaList = new ArrayList<>();
    private HighSeaAdapter mHighSeaAdapter;

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(mContext);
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
        // Passing this lets each row's receive button call back into receive.
        mHighSeaAdapter = new HighSeaAdapter(mHighSeaList,this);
        mRecyclerView.setAdapter(mHighSeaAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        getHighSeaList();
    }


    private void getHighSeaList() {
        if (page == 0) {
            showLoadingDialog();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "" + page);
        map.put("length", "10");
        mPresenter.getHighSeaList(App.getInstance().mapToRequestBody(map));
    }
    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        page += 10;
        getHighSeaList();
    }

    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        page = 0;
        mHighSeaList.clear();
        mHighSeaAdapter.notifyDataSetChanged();
        getHighSeaList();
    }

    @Override
    public void onGetHighSeaListSuccess(HighSeaListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();// 设置之后，将会不能再触发加载事件
        } else {
            onCloseViewEmpty();
            mHighSeaList.addAll(data.getData());
            if ( mHighSeaAdapter != null) {
                mHighSeaAdapter.setNewData(mHighSeaList);
            }
        }
    }

    @Override
    public void onGetHighSeaListFail() {
        // A failed load-more steps the offset back by 10 so the same page is requested again; at
        // offset 0 nothing changes.
        if (page > 0) {
            page -= 10;
        }
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * The loading dialog stays up until onReceiveSuccess or onReceiveFail hides it. The position
     * goes to the presenter together with the request body.
     */
    public void receive(String store_id, int pos){
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        mPresenter.receiveHighSea(App.getInstance().mapToRequestBody(map),pos);
    }

    @Override
    public void onReceiveSuccess(int pos) {
        ToastUtil.showToast("门店领取成功");
        hideLoadingDialog();
        // Removes the entry from the adapter's data list and then notifies only that position, so
        // later rows shift up by one and the whole list is not rebound.
        mHighSeaAdapter.getData().remove(pos);
        mHighSeaAdapter.notifyItemRemoved(pos);
    }

    @Override
    public void onReceiveFail() {
        hideLoadingDialog();
    }
}
