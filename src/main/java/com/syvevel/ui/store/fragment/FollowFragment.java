/*
 * Shows a paged list of follow records in a refreshable RecyclerView backed by FollowAdapter.
 * Requests go through FollowPresenter with "start" as a row offset and "length" 10. Load-more
 * moves the offset by 10, and pull-to-refresh resets it to 0 and clears the list. The presenter
 * answers through onGetFollowListSuccess or onGetFollowListFail, and each successful page is
 * appended to mFollowList, the list the adapter was built on.
 */
package com.syvevel.ui.store.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.app.App;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.store.FollowContract;
import com.syvevel.model.bean.FollowListBean;
import com.syvevel.presenter.store.FollowPresenter;
import com.syvevel.ui.store.adapter.FollowAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowFragment extends BaseRefreshFragment<FollowPresenter> implements FollowContract.View {

    public static FollowFragment getInstance() {
        return new FollowFragment();
    }

    /**
     * Row offset of the last requested page, not a page number: it goes 0, 10, 20 and so on.
     */
    private int page = 0;
    private List<FollowListBean.DataBean> mFollowList = new ArrayList<>();
    private FollowAdapter mFollowAdapter;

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
        mFollowAdapter = new FollowAdapter(mFollowList);
        mRecyclerView.setAdapter(mFollowAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        getFollowList();
    }


    private void getFollowList() {
        // The loading dialog appears only for the first page; load-more requests show none.
        if (page == 0) {
            showLoadingDialog();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "" + page);
        map.put("length", "10");
        mPresenter.getFollowList(App.getInstance().mapToRequestBody(map));
    }
    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        page += 10;
        getFollowList();
    }

    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        page = 0;
        mFollowList.clear();
        mFollowAdapter.notifyDataSetChanged();
        getFollowList();
    }

    @Override
    public void onGetFollowListSuccess(FollowListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An empty first page shows the empty view and stops further load-more. An empty later
        // page falls into the else branch and appends nothing.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();// 设置之后，将会不能再触发加载事件
        } else {
            onCloseViewEmpty();
            mFollowList.addAll(data.getData());
            if (mFollowAdapter != null) {
                mFollowAdapter.setNewData(mFollowList);
            }
        }
    }

    @Override
    public void onGetFollowListFail() {
        // A failed load-more rolls the offset back, for example from 20 to 10, so the next
        // load-more asks for the same page again. An offset of 0 is left alone.
        if (page >= 10) {
            page -= 10;
        }
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
