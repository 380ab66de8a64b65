/*
 * Shows the agents of one store inside the store detail screen, with a header that displays how
 * many agents are loaded. loadData reads the StoreDetailBean passed under "bundle_detail" and
 * keeps its store id in mId. Agents are requested through StoresChildPresenter2 with a JSON body
 * holding start, length and extra_search.store_id. Success appends rows to mAgentList, the list
 * the adapter was built on, and updates the header count; failure only ends the loading
 * indicators.
 */
package com.syvevel.ui.store.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.R;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.store.StoresChildContract2;
import com.syvevel.model.bean.AgentListBean;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.presenter.store.StoresChildPresenter2;
import com.syvevel.ui.store.adapter.AgentItemAdapter;
import com.syvevel.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店详情中门店代理人列表
 */

public class StoreDetailAgentListFragment extends BaseRefreshFragment<StoresChildPresenter2> implements StoresChildContract2.View {


    private TextView mTvAgentNum;
    private AgentItemAdapter mAgentAdapter;
    private List<AgentListBean.DataBean> mAgentList = new ArrayList<>();
    private int page = 0;

    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        // length "-1" brings every remaining row, so the next offset is the number already loaded.
        page = mAgentList.size();
        getAgentList();
    }

    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        page = 0;
        mAgentList.clear();
        mAgentAdapter.notifyDataSetChanged();
        getAgentList();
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
        // mTvAgentNum keeps a reference into the inflated header so the success callback can
        // update the count after the header has been added to the adapter.
        View headView = getLayoutInflater().inflate(R.layout.store_detail_agent_headview, null);
        mTvAgentNum = headView.findViewById(R.id.tv_agent_num);
        mAgentAdapter.addHeaderView(headView);
    }

    /**
     * Store id set from the detail bean in loadData. If getAgentList runs with it null, org.json
     * drops the key and extra_search carries no store id.
     */
    private String mId;

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Without a detail bean nothing is requested, so the list stays empty and no loading
        // dialog appears.
        StoreDetailBean data = (StoreDetailBean) getArguments().getSerializable("bundle_detail");
        if (data != null) {
            showLoadingDialog();
            mId = data.getInfo().getStore_id();
            getAgentList();
        }
    }

    private void getAgentList() {
        String json = dataToJson("" + page, "-1", mId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getAgentList(requestBody);
    }

    /**
     * Builds a body such as {"start":"0","length":"-1","extra_search":{"store_id":"12"}}, with
     * every value as a string. On JSONException the trace is printed and the string the method was
     * initialised with is returned; the result is logged either way.
     */
    public String dataToJson(String page, String length, String store_id) {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);
            JSONObject extraObj = new JSONObject();
            extraObj.put("store_id", store_id);
            jsonObj.put("extra_search", extraObj);
            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }


    @Override
    public void onGetAgentListFail() {
        // No offset rollback is needed on failure, because load-more recomputes the offset from
        // the list size.
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetAgentListSuccess(AgentListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();// 设置之后，将会不能再触发加载事件
        } else {
            onCloseViewEmpty();
            mAgentList.addAll(data.getData());
            if (mAgentAdapter != null) {
                mAgentAdapter.setNewData(mAgentList);
                // The header shows the running total of loaded rows, so 3 from the first load plus
                // 2 from load-more displays "5".
                mTvAgentNum.setText("" + mAgentList.size());
            }
            if (data.getData().size() <= 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();// 设置之后，将会不能再触发加载事件
            }
        }
    }
}
