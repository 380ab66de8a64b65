/*
 * Adds pull to refresh and load more to a RootActivity list screen. initEventAndData gives the
 * recycler its layout manager, sets the header and footer, and routes the refresh layout's
 * callbacks to onPullRefresh and onLoadMoreData. Only then does it call super, so RootActivity's
 * state views and the four init hooks run on a list that is ready. The two views must already be
 * bound at that point, which BaseActivity's onCreate does before it calls initEventAndData.
 */
package com.syvevel.base;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.main.view.ClassicsFooter;

/**
 * A list screen with a title bar, pull to refresh and load more. The layout is
 * activity_base_refresh; the subclass binding (extending BaseRefreshActivity_ViewBinding) binds
 * mRefreshLayout and mRecyclerView.
 */
public abstract class BaseRefreshActivity<T extends BasePresenter> extends RootActivity<T> {

    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_base_refresh;
    }

    @Override
    protected void initEventAndData() {
        // The result of the subclass's setLayoutManager is installed once here, before loadData
        // can fill the list.
        mRecyclerView.setLayoutManager(setLayoutManager());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Both listeners pass the RefreshLayout on unchanged, so the subclass hooks can act on the
        // same layout that fired.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onPullRefresh(refreshlayout);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                onLoadMoreData(refreshlayout);
            }
        });
        // Called last, so RootActivity finds view_main and the init hooks run only after the list
        // is wired.
        super.initEventAndData();
    }

    /**
     * Sets the text of the empty view.
     */
    protected void setEmptyHint(String hint) {
        ((TextView) findViewById(R.id.view_empty)).setText(hint);
    }

    protected abstract RecyclerView.LayoutManager setLayoutManager();

    protected abstract void onPullRefresh(RefreshLayout refreshlayout);

    protected abstract void onLoadMoreData(RefreshLayout refreshlayout);
}
