/*
 * Lists a store's change history with paging, following the same flow as the follow-record list
 * but through StoreDetailFollowChangePresenter. loadData reads the store id from "bundle_detail"
 * and requests the first block. Replies arrive in onGetDetailChangeSuccess or
 * onGetDetailChangeFail. page is the item offset sent as "start": load-more adds 10, a failed
 * request takes 10 back, and pull-to-refresh resets it to 0 after emptying the list.
 */
package com.syvevel.ui.store.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.store.StoreDetailFollowChangeContract;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.model.bean.StoreDetailFollowChangeBean;
import com.syvevel.presenter.store.StoreDetailFollowChangePresenter;
import com.syvevel.ui.store.adapter.StoreDetailChangeAdapter;
import com.syvevel.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDetailFollowChildFragment2 extends BaseRefreshFragment<StoreDetailFollowChangePresenter> implements StoreDetailFollowChangeContract.View {



    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private StoreDetailChangeAdapter mChangeAdapter;
    /**
     * Shared with the adapter, so appending here and then calling setNewData shows all rows loaded
     * so far.
     */
    private List<StoreDetailFollowChangeBean.DataBean> mChangeList=new ArrayList<>();

    @Override
    protected void initActionbar() {

    }


    @Override
    protected void initView() {

        mChangeAdapter = new StoreDetailChangeAdapter(mChangeList);
        mRecyclerView.setAdapter(mChangeAdapter);
    }


    @Override
    protected void initListener() {

    }



    private String mId;
    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        StoreDetailBean data = (StoreDetailBean) bundle.getSerializable("bundle_detail");
        if (data != null) {
            mId=data.getInfo().getStore_id();
            getFollowList();
        }
    }

    /**
     * Offset of the next block, stepping by 10 to match the "10" length in each request.
     */
    private int page = 0;

    private void getFollowList() {
        // The loading dialog is kept for the first block; load-more relies on the refresh layout's
        // own indicator.
        if (page == 0) {
            showLoadingDialog();
        }
        // The store id is nested under extra_search, e.g. offset 10 yields start "10", length "10"
        // and extra_search.store_id set to mId.
        String json = dataToJson("" + page, "10",mId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getStoreDetailChange(requestBody);
    }

    public String dataToJson(String page, String length,String store_id) {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);
            JSONObject extraObj = new JSONObject();
            extraObj.put("store_id",store_id);
            jsonObj.put("extra_search",extraObj);
            jsonresult = jsonObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        // Advances the offset before the request so it asks for the next block, e.g. from 0 it
        // asks for items starting at 10.
        page = page + 10;
        getFollowList();
    }

    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        // Resetting the offset, clearing the rows and notifying the adapter happen before the
        // request so the reply starts a fresh list instead of appending to the old one.
        page = 0;
        mChangeList.clear();
        mChangeAdapter.notifyDataSetChanged();
        getFollowList();
    }

    @Override
    public void onGetDetailChangeSuccess(StoreDetailFollowChangeBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // Only an empty first block counts as no data; then the empty view shows and further
        // load-more is disabled.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onCloseViewEmpty();
            // Any later block is appended to the rows already held rather than replacing them.
            mChangeList.addAll(data.getData());
            if (mChangeAdapter != null) {
                mChangeAdapter.setNewData(mChangeList);
            }
        }
    }

    @Override
    public void onGetDetailChangeFail() {
        // Undoing the advance lets the next load-more retry the same offset; at offset 0 there is
        // nothing to undo.
        if (page > 0) {
            page = page - 10;
        }
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

}
