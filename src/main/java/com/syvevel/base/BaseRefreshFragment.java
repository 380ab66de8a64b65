/*
 * Adds pull to refresh and load more to a RootFragment list page. initEventAndData looks up the
 * refresh layout, the recycler and the empty view in the fragment's own view, then wires the
 * layout manager, header, footer and callbacks. It calls super afterwards, so RootFragment's setup
 * and the init hooks run after the list is ready. onViewEmpty and onCloseViewEmpty toggle the
 * empty view found here.
 */
package com.syvevel.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.main.view.ClassicsFooter;

/**
 * A list page with pull to refresh and load more. The layout is fragment_base_refresh; this class
 * finds its own views, because the subclasses have no bindings.
 */
public abstract class BaseRefreshFragment<T extends BasePresenter> extends RootFragment<T> {

    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    private View mViewEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_refresh;
    }

    @Override
    protected void initEventAndData() {
        // getView is already set, because initEventAndData runs from onViewCreated; if it were
        // null, the views would stay unset but super would still run.
        View view = getView();
        if (view != null) {
            mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshlayout);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
            mViewEmpty = view.findViewById(R.id.view_empty);
            // A new layout manager from the subclass is installed each time the fragment's view is
            // created.
            mRecyclerView.setLayoutManager(setLayoutManager());
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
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
        }
        // Called after the wiring, so RootFragment's setup and loadData see a list that is ready.
        super.initEventAndData();
    }

    /**
     * Shows the empty hint over the list.
     */
    public void onViewEmpty() {
        // Needs initEventAndData to have found view_empty first.
        mViewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the empty hint.
     */
    public void onCloseViewEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }

    protected abstract RecyclerView.LayoutManager setLayoutManager();

    protected abstract void onPullRefresh(RefreshLayout refreshlayout);

    protected abstract void onLoadMoreData(RefreshLayout refreshlayout);
}
