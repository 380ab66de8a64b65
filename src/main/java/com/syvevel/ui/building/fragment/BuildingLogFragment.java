/*
 * Shows a paged list of log entries for one premises, filtered by an operation type and a source
 * way picked from a two-tab drop-down menu. loadData asks the presenter for both filter lists and
 * for the first block of entries, and the presenter answers through the Success and Fail
 * callbacks. Each request body is JSON built from the shared offset page, the premises id and the
 * two selected filter positions. Refresh and filter changes reset the offset and the list, while
 * load-more advances the offset by 10 and appends the new rows.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.building.BuildingLogContract;
import com.syvevel.model.bean.BuildingLogBean;
import com.syvevel.model.bean.OperationTypeBean;
import com.syvevel.model.bean.OperationWayBean;
import com.syvevel.presenter.building.BuildingLogPresenter;
import com.syvevel.ui.building.adapter.BuildingLogAdapter;
import com.syvevel.ui.building.adapter.DropTwoMenuAdapter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildingLogFragment extends BaseFragment<BuildingLogPresenter> implements BuildingLogContract.View, OnFilterDoneListener {

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;

    private BuildingLogAdapter mBuildingLogAdapter;

    /**
     * Offset of the first entry to request, not a page number; it moves in steps of 10 to match
     * the fixed length of 10 sent by dataToJson.
     */
    private int page = 0;

    /**
     * Labels shown in the two menu tabs; the success callbacks put a catch-all entry at index 0
     * before the server entries.
     */
    ArrayList<String> mTypeList = new ArrayList<>();
    ArrayList<String> mWayList = new ArrayList<>();

    /**
     * Server ids that run parallel to the label lists, so the same index means the same entry;
     * index 0 holds an empty id for the catch-all.
     */
    ArrayList<String> mTypeIdList = new ArrayList<>();
    ArrayList<String> mWayIdList = new ArrayList<>();

    /**
     * Selected indexes into the lists above; 0 means that filter is left out of the request.
     */
    private int mTypePos;
    private int mWayPos;

    private String mPremisesId;
    /**
     * Each flag is set once its list loads, and the success path builds the menu adapter only when
     * both are true.
     */
    boolean mGetTypeSucc = false;
    boolean mGetWaySucc = false;

    DropTwoMenuAdapter mDropThreeMenuAdapter;

    public static BuildingLogFragment getInstance() {
        BuildingLogFragment buildingLogFragment = new BuildingLogFragment();
        return buildingLogFragment;
    }

    /**
     * Shared with the adapter created in initView; a refresh clears it and each non-empty load
     * appends to it.
     */
    private ArrayList<BuildingLogBean.DataBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_building_log;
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

        initDropMenu();

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBuildingLogAdapter = new BuildingLogAdapter(mList);
        mRvContent.setAdapter(mBuildingLogAdapter);
    }

    private void initDropMenu() {

    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新
                reLoadBuildingLog();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves the offset forward before the request, for example from 10 to 20 so the
                // body asks for entries 20 to 29. The callbacks step it back if that block comes
                // back empty or the request fails.
                page += 10;
                getBuildingLog();
            }
        });
    }

    private void reLoadBuildingLog() {
        // Clears old rows and notifies the adapter before the request, so the first block of the
        // new query is not appended after stale entries.
        page = 0;
        mList.clear();
        mBuildingLogAdapter.notifyDataSetChanged();
        getBuildingLog();
    }

    @Override
    protected void loadData() {
        mPresenter.getOperationType();
        mPresenter.getOperationWay();
        // Read before getBuildingLog because dataToJson puts it into extra_search, so the fragment
        // needs a non-null arguments bundle holding "premises_id".
        mPremisesId = getArguments().getString("premises_id");

        getBuildingLog();
    }

    private void getBuildingLog(){
        // Only offset-0 requests show the dialog, and those come from the initial load, a refresh
        // or a filter change; load-more requests do not show it.
        if (page == 0) {
            showLoadingDialog();
        }

        String json = dataToJson();

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), json);

        mPresenter.getBuildingLog(requestBody);

    }

    /**
     * With page 20, a nonzero mTypePos and mWayPos 0, this yields
     * {"start":"20","length":"10","extra_search":{"premises_id":…,"change_type":<id>}}, with the
     * numbers sent as strings. If a JSONException occurs, it returns the empty string.
     */
    public String dataToJson() {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", ""+page);
            jsonObj.put("length", "10");
            JSONObject extraObj = new JSONObject();

            extraObj.put("premises_id", mPremisesId);

            // Position 0 is the catch-all whose id is empty, so the key is left out entirely
            // instead of being sent blank.
            if (mTypePos != 0) {
                extraObj.put("change_type", "" + mTypeIdList.get(mTypePos));
            }

            if (mWayPos != 0) {
                extraObj.put("source_channel", "" + mWayIdList.get(mWayPos));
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
    public void onFilterDone(int tabposition, String posstr, String urlValue) {
        dropDownMenu.close();
        if (tabposition == 0) {
            // posstr is the chosen row index as text, and Integer.parseInt throws on non-numeric
            // input. The index picks the tab title here, and dataToJson later uses it to read
            // mTypeIdList.
            mTypePos = Integer.parseInt(posstr);

            String type = mTypeList.get(mTypePos);

            dropDownMenu.updateTitle(type, tabposition);
        } else if (tabposition == 1) {
            mWayPos = Integer.parseInt(posstr);

            String way = mWayList.get(mWayPos);

            dropDownMenu.updateTitle(way, tabposition);
        }

        // Any filter change restarts at offset 0 with an empty list.
        reLoadBuildingLog();
    }

    @Override
    public void onGetBuildingLogSuccess(BuildingLogBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRootLayout.setVisibility(View.VISIBLE);
        // An empty first block shows the empty view and leaves the list as it is, because it was
        // already cleared; an empty later block keeps the existing rows.
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
        } else {
            mViewEmpty.setVisibility(View.GONE);
            mList.addAll(data.getData());
            if (null != mBuildingLogAdapter) {
                mBuildingLogAdapter.setNewData(mList);
            }
            // For example, if page 30 returns nothing, page drops back to 20, so the next
            // load-more asks for offset 30 again.
            if (0 >= data.getData().size()) {
                page -= 10;
            }
        }
    }

    @Override
    public void onGetBuildingLogFail() {
        hideLoadingDialog();
        // A failed later block moves the offset back, so the next load-more asks for it again.
        if (page > 0) {
            page -= 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetOperationTypeSuccess(List<OperationTypeBean> data) {

        // Added before the server entries so that index 0 is the catch-all and menu positions line
        // up with mTypeIdList.
        mTypeList.add("全部类型");
        mTypeIdList.add("");

        for(int i = 0;i < data.size();i++){
            mTypeList.add(data.get(i).getName());
            mTypeIdList.add(data.get(i).getId());
        }

        mGetTypeSucc = true;

        // Whichever success callback runs second builds the adapter, because the titles and both
        // lists are passed in together.
        if (mGetTypeSucc && mGetWaySucc) {

            String[] titleList = {"全部类型", "全部方式"};

            mDropThreeMenuAdapter = new DropTwoMenuAdapter(mContext, titleList, this, mTypeList, mWayList);

            dropDownMenu.setMenuAdapter(mDropThreeMenuAdapter);

        }


    }

    @Override
    public void onGetOperationTypeFail() {
        // After a failure the menu is still set up once, using whatever the lists hold at that
        // point. A later success rebuilds it only if both flags end up true.
        if(null == mDropThreeMenuAdapter) {
            String[] titleList = {"全部类型", "全部方式"};

            mDropThreeMenuAdapter = new DropTwoMenuAdapter(mContext, titleList, this, mTypeList, mWayList);

            dropDownMenu.setMenuAdapter(mDropThreeMenuAdapter);
        }
    }

    @Override
    public void onGetOperationWaySuccess(List<OperationWayBean> data) {
        // Follows the same scheme as the type list, with a catch-all label and an empty id at
        // index 0.
        mWayList.add("全部方法");
        mWayIdList.add("");
        for(int i = 0;i < data.size();i++){
            mWayList.add(data.get(i).getName());
            mWayIdList.add(data.get(i).getId());
        }

        mGetWaySucc = true;

        if (mGetTypeSucc && mGetWaySucc) {

            String[] titleList = {"全部类型", "全部方式"};

            mDropThreeMenuAdapter = new DropTwoMenuAdapter(mContext, titleList, this, mTypeList, mWayList);

            dropDownMenu.setMenuAdapter(mDropThreeMenuAdapter);

        }
    }

    @Override
    public void onGetOperationWayFail() {
        if(null == mDropThreeMenuAdapter) {
            String[] titleList = {"全部类型", "全部方式"};

            mDropThreeMenuAdapter = new DropTwoMenuAdapter(mContext, titleList, this, mTypeList, mWayList);

            dropDownMenu.setMenuAdapter(mDropThreeMenuAdapter);
        }
    }
}
