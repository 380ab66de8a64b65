/*
 * Shows a paged, sortable list of store counts for one premises in a pull-to-refresh list. Each
 * request is built by dataToJson from three shared fields: page (a row offset), mTypeId and
 * mSortType. The request is handed to the presenter, which answers through onGetStoreCountSuccess
 * or onGetStoreCountFail. Pull-down and each tab click go through reLoadStoreCount, which resets
 * the offset and the list first. Pull-up only moves the offset on by 10 and appends the rows it
 * gets. Both callbacks end the loading dialog and the refresh animations, and they step the offset
 * back when a page fails or brings no rows.
 */
package com.syvevel.ui.building.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.building.StoreCountContract;
import com.syvevel.model.bean.StoreCountBean;
import com.syvevel.presenter.building.StoreCountPresenter;
import com.syvevel.ui.building.adapter.StoreCountAdapter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.LogUtil;
import com.syvevel.widget.StoreSortImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCountFragment extends BaseFragment<StoreCountPresenter> implements
        StoreCountContract.View {

    @BindViews({R.id.img_01, R.id.img_02, R.id.img_03})
    StoreSortImageView[] mImgSorts;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindViews({R.id.tv_01, R.id.tv_02, R.id.tv_03})
    TextView[] mTvTypes;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;

    private String mPremisesId;
    private StoreCountAdapter mStoreCountAdapter;
    /**
     * Row offset sent as start. It moves in steps of 10, the page size, and is 0 for the first
     * page.
     */
    private int page = 0;
    private List<StoreCountBean.DataBean> mList = new ArrayList<>();
    /**
     * The tab order differs from these ids: the first tab sends 2, the second 1 and the third 3.
     */
    private int mTypeId = 2;//1.带看数  2.报备数  3.成交数
    private int mSortType = 0;//0为降序  1为升序

    public static StoreCountFragment getInstance() {
        StoreCountFragment fragment = new StoreCountFragment();
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_count;
    }

    @Override
    protected void initActionbar() {

    }

    @Override
    protected void initView() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mStoreCountAdapter = new StoreCountAdapter(mList);
        mRvContent.setAdapter(mStoreCountAdapter);

        // Marks the first tab active, since that tab's type id 2 is the default of mTypeId.
        mTvTypes[0].setSelected(true);
        mImgSorts[0].switchDown();
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reLoadStoreCount();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset advances before the request, and the callbacks step it back if that
                // page fails or comes back empty. For example, 20 becomes 30 and later returns to
                // 20.
                page = page + 10;
                getStoreCount();
            }
        });
    }

    @Override
    protected void loadData() {
        // premises_id must be in the arguments before this runs, because every request sends it
        // inside extra_search.
        mPremisesId = getArguments().getString("premises_id");

        getStoreCount();

    }

    private void getStoreCount() {
        // Only the first page shows the blocking dialog; later pages rely on the footer animation.
        if (page == 0) {
            showLoadingDialog();
        }
        String json = dataToJson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getStoreCount(body);
    }

    /**
     * Every number is sent as a string. For example, page 20, type 3 and sort 1 give
     * {"start":"20","length":"10","extra_search":{"premises_id":…,"sort_type":"3","sort_asc":"1"}}.
     */
    public String dataToJson() {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", "" + page);
            jsonObj.put("length", "" + 10);

            JSONObject extraObj = new JSONObject();
            extraObj.put("premises_id", mPremisesId);
            extraObj.put("sort_type", "" + mTypeId);
            extraObj.put("sort_asc", "" + mSortType);

            jsonObj.put("extra_search", extraObj);
            jsonresult = jsonObj.toString();

        } catch (JSONException e) {

            // On a JSON error the result stays "", and that empty body is still posted.
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    private void reLoadStoreCount() {
        // Clearing and notifying before the request removes the old rows at once. It also leaves
        // mList empty, which onGetStoreCountSuccess needs in order to tell "no data at all" from
        // "no more pages".
        page = 0;
        mList.clear();
        mStoreCountAdapter.notifyDataSetChanged();
        getStoreCount();
    }

    @OnClick(R.id.linearlayout_01)
    public void baobei() {
        mTvTypes[0].setSelected(true);
        mTvTypes[1].setSelected(false);
        mTvTypes[2].setSelected(false);
        // switchState toggles only the clicked tab's icon, and the other two icons are reset to no
        // sort.
        mImgSorts[0].switchState();
        mImgSorts[1].switchNoSort();
        mImgSorts[2].switchNoSort();

        mTypeId = 2;
        // The direction is read from the icon after it toggles, so a repeated click on the same
        // tab can send the other direction.
        mSortType = mImgSorts[0].getStatusCode();
        reLoadStoreCount();
    }

    @OnClick(R.id.linearlayout_02)
    public void daikan() {
        mTvTypes[0].setSelected(false);
        mTvTypes[1].setSelected(true);
        mTvTypes[2].setSelected(false);
        mImgSorts[0].switchNoSort();
        mImgSorts[1].switchState();
        mImgSorts[2].switchNoSort();

        mTypeId = 1;
        mSortType = mImgSorts[1].getStatusCode();
        reLoadStoreCount();
    }

    @OnClick(R.id.linearlayout_03)
    public void chengjiao() {
        mTvTypes[0].setSelected(false);
        mTvTypes[1].setSelected(false);
        mTvTypes[2].setSelected(true);
        mImgSorts[0].switchNoSort();
        mImgSorts[1].switchNoSort();
        mImgSorts[2].switchState();

        mTypeId = 3;
        mSortType = mImgSorts[2].getStatusCode();
        reLoadStoreCount();
    }

    @Override
    public void onGetStoreCountSuccess(StoreCountBean data) {
        // The dialog and both animations are ended on every response, whichever gesture started
        // it.
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRootLayout.setVisibility(View.VISIBLE);
        // An empty page on an empty list shows the empty view. The list was already cleared by the reload.
        if (mList.isEmpty() && data.getData().size() <= 0) {
            page = 0;
            onViewEmpty();
        } else {
            onCloseViewEmpty();
            mList.addAll(data.getData());
            if (mStoreCountAdapter != null) {
                // setNewData receives mList itself, which already holds the old rows followed by
                // the new ones.
                mStoreCountAdapter.setNewData(mList);
            }
            // For example, with 20 rows shown, pull-up moves page to 30 and the server returns
            // none. Page goes back to 20, so the next pull-up asks for offset 30 again.
            if (data.getData().size() <= 0) {
                page = page - 10;
            }

        }
    }

    public void onViewEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
    }

    public void onCloseViewEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onGetStoreCountFail() {
        // The guard keeps the offset from going below 0 when the first page fails. The root layout
        // and the empty view are left as they were.
        if (page > 0) {
            page = page - 10;
        }
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
