/*
 * Shows a paged list of sales records for one status and an optional store, fetched through
 * SalesChildPresenter and drawn by SalesChildAdapter over the shared mSalesList. setCurrentIndex
 * and setId take effect on the next request, because getSalesList reads mPosition and mId each
 * time it builds one. Each request asks for 10 rows from the offset in page. Pull-to-refresh
 * resets the offset and the list, and load-more moves the offset on by 10. The success callback
 * appends the returned rows, and the fail callback undoes the load-more step.
 */
package com.syvevel.ui.sales.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.sales.SalesChildContract;
import com.syvevel.model.bean.SalesListBean;
import com.syvevel.presenter.sales.SalesChildPresenter;
import com.syvevel.ui.sales.adapter.SalesChildAdapter;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesChildFragment extends BaseRefreshFragment<SalesChildPresenter> implements SalesChildContract.View {

    private SalesChildAdapter mSalesAdapter;

    /**
     * This is a row offset, not a page number: it steps by 10, so the third request sends start
     * 20.
     */
    private int page = 0;

    /**
     * Sent as the status filter; it stays "0" until setCurrentIndex changes it.
     */
    private String mPosition = "0";   //当前位置
    private String mId;     //门店id

    private List<SalesListBean.DataBean> mSalesList = new ArrayList<SalesListBean.DataBean>();



    public static SalesChildFragment getInstance() {
        SalesChildFragment fragment = new SalesChildFragment();
        return fragment;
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
        //实例化适配器
        mSalesAdapter = new SalesChildAdapter(mSalesList);
        mRecyclerView.setAdapter(mSalesAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

        showLoadingDialog();
        getSalesList();
    }

    //获取销售数据
    private void getSalesList() {

        // Every value is sent as a string, e.g.
        // {"start":"0","length":"10","extra_search":{"status":"0"}}.
        final String json = dataToJson(page + "", "10", mPosition + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        mPresenter.getSalesList(requestBody);

    }

    public String dataToJson(String page, String length, String status) {

        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);

            JSONObject extraObj = new JSONObject();
            extraObj.put("status", status);

            // store_id is left out of the request when mId is null or empty.
            if (StringUtils.isNotEmpty(mId)) {
                extraObj.put("store_id", mId);
            }

            jsonObj.put("extra_search", extraObj);

            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            // On a JSON error the method returns the empty string, and getSalesList still sends it
            // as the body.
            e.printStackTrace();
        }

        LogUtil.e(jsonresult);
        return jsonresult;
    }


    //上拉加载
    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {

        page = page + 10;
        getSalesList();
    }

    //下拉刷新
    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {

        page = 0;
        // The list is cleared before the request because the success callback appends, and
        // otherwise the refreshed rows would follow the old ones.
        mSalesList.clear();
        mSalesAdapter.notifyDataSetChanged();

        getSalesList();
    }

    public void setCurrentIndex(String position) {
        mPosition = position;
    }

    @Override
    public void onGetSalesListSuccess(SalesListBean data) {

        hideLoadingDialog();

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // Only an empty first page shows the empty view and stops load-more; an empty later page
        // just appends nothing.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onCloseViewEmpty();

            mSalesList.addAll(data.getData());
            if (mSalesAdapter != null) {
                mSalesAdapter.setNewData(mSalesList);
            }
        }

    }

    @Override
    public void onGetSalesListFail() {
        hideLoadingDialog();

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // A failed load-more keeps the previous offset so the same page is requested again.
        if (page > 0) {
            page = page - 10;
        }
    }

    public void setId(String id) {
        this.mId = id;
    }
}
