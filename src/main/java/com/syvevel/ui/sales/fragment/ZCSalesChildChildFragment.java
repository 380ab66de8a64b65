/*
 * Shows a paged list of orders under a status filter that a pair of tab indexes selects, fetched
 * through ZCSalesChildChildPresenter and drawn by ZCSalesAdapter over the shared mList. Each time
 * a request is built, dataToJson maps mFatherIndex and mChildIndex to one status or a list of
 * statuses, and it reads the premises id fresh from Singleton. Pull-to-refresh, setFilterType and
 * every SaleEvent go through reLoadSaleList, which resets the offset and clears the list before
 * fetching. Load-more moves the offset on by 10.
 */
package com.syvevel.ui.sales.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.sales.ZCSalesChildChildContract;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.event.SaleEvent;
import com.syvevel.presenter.sales.ZCSalesChildChildPresenter;
import com.syvevel.ui.sales.adapter.ZCSalesAdapter;
import com.syvevel.util.LogUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ZCSalesChildChildFragment extends BaseRefreshFragment<ZCSalesChildChildPresenter> implements ZCSalesChildChildContract.View {

    private ZCSalesAdapter mZCSalesAdapter;

    /**
     * Row offset sent as start; each load-more adds 10, so the second page starts at 10.
     */
    private int page = 0;

    private String mPremisesId;
    private int mChildIndex;

    private List<OrderListBean.DataBean> mList = new ArrayList<OrderListBean.DataBean>();

    private int mFatherIndex;

    /**
     * Used only for the first child tab of the first parent tab, and only when it is not empty.
     */
    private String mStatus;  //状态


    public static ZCSalesChildChildFragment getInstance() {
        ZCSalesChildChildFragment fragment = new ZCSalesChildChildFragment();
        return fragment;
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
        reLoadSaleList();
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
        mZCSalesAdapter = new ZCSalesAdapter(mList);
        mRecyclerView.setAdapter(mZCSalesAdapter);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

        getSalesList();
    }

    //重新加载销售数据
    private void reLoadSaleList() {

        page = 0;
        // The success callback appends to mList, so it must be emptied here or the refreshed rows
        // would follow the old ones.
        mList.clear();

        // Guards calls that come before initView has created the adapter.
        if (mZCSalesAdapter != null) {
            mZCSalesAdapter.notifyDataSetChanged();
        }

        getSalesList();
    }


    //获取销售数据
    private void getSalesList() {

        // Only a first-page load shows the loading dialog; load-more requests do not.
        if (page == 0) {
            showLoadingDialog();
        }

        String json = dataToJson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        // Without an injected presenter the request is dropped and no callback follows.
        if (mPresenter != null) {
            mPresenter.getSalesList(requestBody);
        }

    }

    public String dataToJson() {

        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", "" + page);
            jsonObj.put("length", "10");

            // Under parent 0, children 1, 2 and 3 filter on "2", "3" and "5". Under parent 1 they
            // map to "16", "8" and "10", and under parent 2 children 1 and 2 map to "10" and "8".
            // Any other index pair sends no status.
            JSONObject extraObj = new JSONObject();
            //按父列表位置和子列表位置选择状态过滤条件
            if (mFatherIndex == 0) {
                if (mChildIndex == 0) {
                    if (StringUtils.isNotEmpty(mStatus)){
                        extraObj.put("status", mStatus);
                    }
                } else if (1 == mChildIndex) {
                    extraObj.put("status", "2");
                } else if (2 == mChildIndex) {
                    extraObj.put("status", "3");
                } else if (3 == mChildIndex) {
                    extraObj.put("status", "5");
                }
            } else if (1 == mFatherIndex) {
                if (mChildIndex == 0) {
                    //多个状态时status为数组
                    ArrayList<String> list = new ArrayList<>();
                    list.add("8");
                    list.add("10");
                    list.add("16");
                    list.add("23");
                    HashMap<String, ArrayList<String>> status = new HashMap<>();
                    status.put("status", list);

                    // Building a JSONObject from the map turns the list into a JSON array; parent
                    // 2, child 0 gives {"status":["8","10"]}. This object replaces extraObj, so
                    // premises_id below is added to it.
                    JSONObject json = new JSONObject(status);
                    extraObj = json;
                } else if (1 == mChildIndex) {
                    extraObj.put("status", "16");
                } else if (2 == mChildIndex) {
                    extraObj.put("status", "8");
                } else if (3 == mChildIndex) {
                    extraObj.put("status", "10");
                }
            } else if (2 == mFatherIndex) {
                if (mChildIndex == 0) {
                    //多个状态时status为数组
                    ArrayList<String> list = new ArrayList<>();
                    list.add("8");
                    list.add("10");
                    HashMap<String, ArrayList<String>> status = new HashMap<>();
                    status.put("status", list);

                    JSONObject json = new JSONObject(status);
                    extraObj = json;
                } else if (1 == mChildIndex) {
                    extraObj.put("status", "10");
                } else if (2 == mChildIndex) {
                    extraObj.put("status", "8");
                }
            }

            // Read again on every request, so each load uses whatever value Singleton holds at
            // that moment.
            mPremisesId = Singleton.getInstance().getZCSalePremisesId();
            if (StringUtils.isNotEmpty(mPremisesId)) {
                extraObj.put("premises_id", mPremisesId);
            }

            jsonObj.put("extra_search", extraObj);

            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e(jsonresult);
        return jsonresult;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The isRegistered check stops a second registration each time the fragment resumes.
        // Unregistering waits until onDestroy, so events still arrive while the fragment is
        // paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//在当前页注册接收功能
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //收到SaleEvent后重新加载
    @Subscribe
    public void chooseCitySuccess(SaleEvent event) {
        // Any non-null SaleEvent reloads from offset 0, whatever it contains.
        if (event != null) {
            reLoadSaleList();
        }
    }

    /**
     * This only stores the indexes and does not reload; the new filter applies on the next
     * request.
     */
    public void setIndex(int fatherIndex, int childIndex) {
        mFatherIndex = fatherIndex;
        mChildIndex = childIndex;
    }

    @Override
    public void onGetListSuccess(OrderListBean data) {
        hideLoadingDialog();

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // Only an empty first page shows the empty view. An empty later page keeps the rows
        // already shown and just turns off further load-more.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onCloseViewEmpty();

            mList.addAll(data.getData());
            if (mZCSalesAdapter != null) {
                mZCSalesAdapter.setNewData(mList);
            }

            if (data.getData().size() <= 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onGetListFail() {
        hideLoadingDialog();

        // A failed load-more gives back its offset so the same rows are requested again.
        if (page > 0) {
            page = page - 10;
        }

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    //记录状态
    public void setFilterType(String status) {
        // Unlike setIndex, this reloads at once from offset 0 with the new status.
        this.mStatus = status;
        reLoadSaleList();
    }

}
