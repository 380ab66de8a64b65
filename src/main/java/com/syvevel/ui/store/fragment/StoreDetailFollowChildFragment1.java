/*
 * Lists a store's follow records page by page. loadData takes the store id from the
 * "bundle_detail" argument and calls getFollowList, which posts a JSON body with an offset and
 * page size to FollowPresenter. The presenter answers through onGetFollowListSuccess or
 * onGetFollowListFail. page holds the offset: load-more adds 10, a failure takes 10 back, and
 * pull-to-refresh or reLoadData resets it to 0 and clears the list before asking again.
 */
package com.syvevel.ui.store.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.store.FollowContract;
import com.syvevel.model.bean.FollowListBean;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.presenter.store.FollowPresenter;
import com.syvevel.ui.store.adapter.FollowAdapter;
import com.syvevel.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreDetailFollowChildFragment1 extends BaseRefreshFragment<FollowPresenter> implements FollowContract.View {
    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    private FollowAdapter mFollowAdapter;
    /**
     * The adapter is built on this same list instance, so rows appended here are the rows it
     * shows.
     */
    private List<FollowListBean.DataBean> mFollowList=new ArrayList<>();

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
     * An item offset rather than a page number; it moves in steps of 10 to match the length sent
     * with each request.
     */
    private int page = 0;

    private void getFollowList() {
        // Only the first block shows the blocking dialog; later blocks rely on the refresh
        // layout's own load-more indicator.
        if (page == 0) {
            showLoadingDialog();
        }
        // With page 20 and store id s, the body carries start "20", length "10" and
        // extra_search.store_id s; both numbers are sent as strings.
        String json = dataToJson("" + page, "10",mId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getFollowList(requestBody);
    }

    public String dataToJson(String page, String length,String store_id) {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);
            JSONObject extraObj = new JSONObject();
            extraObj.put("store_id",store_id);
            jsonObj.put("extra_search", extraObj);
            jsonresult = jsonObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    @Override
    public void onGetFollowListSuccess(FollowListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An empty answer at offset 0 means the store has no records, so the empty view shows and
        // load-more is turned off; an empty later block falls to the else branch and appends
        // nothing.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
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
        hideLoadingDialog();
        if (page > 0) {
            // Rewinds the offset so the next load-more asks for the same block again, e.g. a
            // failed request at 20 puts page back to 10 and the retry requests 20.
            page = page - 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        page = page + 10;
        getFollowList();
    }

    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        reLoadData();
    }
    /**
     * Public so the parent tab fragment can refresh this list; it runs the same reset that
     * pull-to-refresh uses.
     */
    public void reLoadData(){
        page = 0;
        mFollowList.clear();
        // Notifies before requesting so the old rows disappear while the first block loads.
        mFollowAdapter.notifyDataSetChanged();
        getFollowList();
    }
}
