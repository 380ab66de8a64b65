/*
 * Shows the paged agent list inside the base refresh fragment's list and refresh layout. loadData
 * shows the loading dialog and requests the first 10 rows. Load-more moves the row offset on by
 * 10, and pull-to-refresh clears the list and resets the offset to 0. Each result is appended to
 * the list the adapter holds, and an empty first page is shown as the empty state.
 */
package com.syvevel.ui.store.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.app.App;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.store.StoresChildContract2;
import com.syvevel.model.bean.AgentListBean;
import com.syvevel.presenter.store.StoresChildPresenter2;
import com.syvevel.ui.store.adapter.AgentItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoresChildFragment2 extends BaseRefreshFragment<StoresChildPresenter2> implements StoresChildContract2.View {
    /**
     * Row offset sent as start, moving in steps of 10 to match the fixed length of 10.
     */
    private int page = 0 ;
    private List<AgentListBean.DataBean> mAgentList = new ArrayList<>();
    private AgentItemAdapter mAgentAdapter;


    public StoresChildFragment2() {
        // Required empty public constructor
    }
    public static StoresChildFragment2 getInstance() {
        return new StoresChildFragment2();
    }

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
        mAgentAdapter = new AgentItemAdapter(mAgentList);
        mRecyclerView.setAdapter(mAgentAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        showLoadingDialog();
        getAgentList();
    }

    private void getAgentList(){
        HashMap<String, String> params = new HashMap<>();
        params.put("start", page+"");
        params.put("length", "10");
        mPresenter.getAgentList(App.getInstance().mapToRequestBody(params));
    }



    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        page = page + 10;
        getAgentList();
    }

    /**
     * The list is cleared before the request so that old rows do not stay beside the fresh first
     * page.
     */
    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        page = 0;
        mAgentList.clear();
        mAgentAdapter.notifyDataSetChanged();
        getAgentList();
    }

    @Override
    public void onGetAgentListFail() {
        // On failure the refresh and load-more indicators are stopped. The list is left as it is
        // and the offset steps back one page, so the next load asks for the same rows again.
        if (page > 0) {
            page = page - 10;
        }
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetAgentListSuccess(AgentListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // Only an empty reply at offset 0 shows the empty view and stops load-more; a later empty
        // page just adds nothing.
        if(page==0 && data.getData().size()<= 0){
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            onCloseViewEmpty();
            mAgentList.addAll(data.getData());
            if(mAgentAdapter!=null){
                mAgentAdapter.setNewData(mAgentList);
            }
        }
    }
}
