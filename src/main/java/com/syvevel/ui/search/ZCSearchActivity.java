/*
 * Runs keyword searches over one of four list kinds chosen by the launch flag and shows the
 * results in a single paged RecyclerView; scene and sale share the order list mList, while the two
 * building kinds have their own lists. A keyboard search clears the list and resets page. A get
 * helper then stores the term in mSearchData, builds a JSON body from the term and page, and calls
 * the presenter. The presenter's success or fail callback appends rows, toggles the empty view and
 * stops the refresh layout's spinners. Refresh and load-more replay the stored term, so they do
 * nothing before a first non-empty search.
 */
package com.syvevel.ui.search;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.search.ZCSearchContract;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.presenter.search.ZCSearchPresenter;
import com.syvevel.ui.building.activity.ZCBuildingDetailActivity;
import com.syvevel.ui.building.adapter.BuildingAdapter;
import com.syvevel.ui.building.adapter.MyBuildingAdapter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.sales.adapter.ZCSalesAdapter;
import com.syvevel.ui.scene.adapter.ReportApplyAdapter;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomSearchEditView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 功能：搜索界面
 */
public class ZCSearchActivity extends BaseActivity<ZCSearchPresenter> implements ZCSearchContract.View {
    @BindView(R.id.et_search)
    CustomSearchEditView mEtSearch;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Launch flag read in initView. Only scene, sale, mybuilding and allbuilding create an
     * adapter, so any other value leaves the list empty and searching does nothing.
     */
    private String mFlag;
    private MyBuildingAdapter mMyBuildingAdapter;
    private BuildingAdapter mAllBuildingAdapter;
    private ReportApplyAdapter mReportApplyAdapter;
    private ZCSalesAdapter mZCSalesAdapter;
    /**
     * Offset of the first row to request, sent as start. It grows by 10 per load-more and returns
     * to 0 on a new search or a refresh.
     */
    private int page = 0;
    /**
     * Shared by the scene and sale adapters; only one of them exists per screen, because the flag
     * picks one branch.
     */
    private List<OrderListBean.DataBean> mList = new ArrayList<>();
    /**
     * Last non-empty term sent to the presenter. It stays empty until the first search, and the
     * refresh and load-more guards check for that.
     */
    private String mSearchData = "";
    private List<MyBuildingListBean.DataBean> mMyBuildingList = new ArrayList<>();
    private List<BuildingListBean.DataBean> mAllBuildingList = new ArrayList<>();

    /**
     * Starts the screen with flag as the intent extra that initView reads to choose the list kind.
     */
    public static void launch(Context context, String flag) {
        Intent intent = new Intent(context, ZCSearchActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zcsearch;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {

    }

    @Override
    protected void initView() {
        mFlag = getIntent().getStringExtra("flag");
        mEtSearch.setHint("请输入搜索内容");
        mEtSearch.setSearchOptions();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Only the branch for the current flag runs, so the other adapter fields stay null; the
        // reload helpers depend on being called only under the matching flag.
        if ("scene".equals(mFlag)) {
            mReportApplyAdapter = new ReportApplyAdapter(mList, 1);
            mRvContent.setAdapter(mReportApplyAdapter);
        } else if ("sale".equals(mFlag)) {
            mZCSalesAdapter = new ZCSalesAdapter(mList);
            mRvContent.setAdapter(mZCSalesAdapter);
        } else if ("mybuilding".equals(mFlag)) {
            mMyBuildingAdapter = new MyBuildingAdapter(mMyBuildingList);
            mRvContent.setAdapter(mMyBuildingAdapter);
        } else if ("allbuilding".equals(mFlag)) {
            mAllBuildingAdapter = new BuildingAdapter(mAllBuildingList);
            mRvContent.setAdapter(mAllBuildingAdapter);
            // Only the all-buildings list opens a detail screen on tap. It casts the tapped row to
            // BuildingListBean.DataBean and passes its id.
            mAllBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    BuildingListBean.DataBean data = (BuildingListBean.DataBean) adapter.getData().get(i);
                    ZCBuildingDetailActivity.launch(mContext, data.getId());
                }
            });
        }
    }

    @Override
    protected void initListener() {
        mEtSearch.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // actionId 0 is EditorInfo.IME_ACTION_UNSPECIFIED, so keyboards without a search
                // key also submit. The action is consumed (true) even when the trimmed text is
                // empty; in that case nothing is searched and the previous results stay.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == 0) {
                    String content = mEtSearch.getText().toString().trim();
                    if (StringUtils.isNotEmpty(content)) {
                        // scene and sale both go through reLoadSceneList, which picks the adapter
                        // to refresh by flag.
                        if ("scene".equals(mFlag)) {
                            reLoadSceneList(content);
                        } else if ("sale".equals(mFlag)) {
                            reLoadSceneList(content);
                        } else if ("mybuilding".equals(mFlag)) {
                            reLoadMyBuildingList(content);
                        } else if ("allbuilding".equals(mFlag)) {
                            reLoadAllBuildingList(content);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a stored term there is nothing to page, so the footer spinner is stopped
                // right away.
                if (StringUtils.isEmpty(mSearchData)) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Advances the offset by one page before requesting. For example, after two
                // load-mores page is 20, so dataToJson sends start "20" and length "10". A failure
                // callback steps it back.
                page = page + 10;
                if ("scene".equals(mFlag)) {
                    getSceneList(mSearchData);
                } else if ("sale".equals(mFlag)) {
                    getSceneList(mSearchData);
                } else if ("mybuilding".equals(mFlag)) {
                    getMyBuildingList(mSearchData);
                } else if ("allbuilding".equals(mFlag)) {
                    getAllBuildingList(mSearchData);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from offset 0 through the reLoad helpers, using the stored term
                // rather than the current text in the search box.
                if (StringUtils.isEmpty(mSearchData)) {
                    refreshLayout.finishRefresh();
                    return;
                }
                if ("scene".equals(mFlag)) {
                    reLoadSceneList(mSearchData);
                } else if ("sale".equals(mFlag)) {
                    reLoadSceneList(mSearchData);
                } else if ("mybuilding".equals(mFlag)) {
                    reLoadMyBuildingList(mSearchData);
                } else if ("allbuilding".equals(mFlag)) {
                    reLoadAllBuildingList(mSearchData);
                }
            }
        });
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    /**
     * Resets to the first page and clears mList, notifying the visible adapter so old rows vanish
     * before the request returns; a success then appends into the emptied list.
     */
    private void reLoadSceneList(String content) {
        page = 0;
        mList.clear();
        if ("scene".equals(mFlag)) {
            mReportApplyAdapter.notifyDataSetChanged();
        } else if ("sale".equals(mFlag)) {
            mZCSalesAdapter.notifyDataSetChanged();
        }
        getSceneList(content);
    }

    /**
     * Same reset as reLoadSceneList, for the my-buildings list. mMyBuildingAdapter is non-null
     * here only because the callers check the mybuilding flag first.
     */
    private void reLoadMyBuildingList(String content) {
        page = 0;
        mMyBuildingList.clear();
        mMyBuildingAdapter.notifyDataSetChanged();
        getMyBuildingList(content);
    }

    private void reLoadAllBuildingList(String content) {
        page = 0;
        mAllBuildingList.clear();
        mAllBuildingAdapter.notifyDataSetChanged();
        getAllBuildingList(content);
    }

    @Override
    protected void loadData() {

    }

    /**
     * 获取上报申请列表
     */
    private void getSceneList(String searchData) {
        // An empty term sends nothing and leaves mSearchData unchanged. The loading dialog appears
        // only for the first page; later pages show only the refresh layout's footer.
        if (StringUtils.isNotEmpty(searchData)) {
            mSearchData = searchData;
            if (page == 0) showLoadingDialog();
            // The JSON reads page at call time, so the caller must already have updated page.
            String json = dataToJson(searchData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            mPresenter.getSceneList(requestBody);
        }
    }

    /**
     * Builds the paging body {start, length, extra_search:{name_search}} with start and length as
     * strings. For example, page 10 and term abc give start "10", length "10" and name_search
     * "abc". On a JSONException it prints the stack trace and returns an empty string.
     */
    public String dataToJson(String searchData) {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", "" + page);
            jsonObj.put("length", "10");
            JSONObject extraObj = new JSONObject();
            extraObj.put("name_search", searchData);
            jsonObj.put("extra_search", extraObj);//过滤筛选
            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    /**
     * 获取楼栋列表
     */
    private void getMyBuildingList(String searchData) {
        // Same request flow as getSceneList, but the body goes to the presenter's
        // getMyBuildingList.
        if (StringUtils.isNotEmpty(searchData)) {
            mSearchData = searchData;
            if (page == 0) showLoadingDialog();
            String json = dataToJson(searchData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            mPresenter.getMyBuildingList(requestBody);
        }
    }

    /**
     * 获取全部楼栋列表
     */
    private void getAllBuildingList(String searchData) {
        if (StringUtils.isNotEmpty(searchData)) {
            mSearchData = searchData;
            if (page == 0) showLoadingDialog();
            String json = dataToJson(searchData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            mPresenter.getAllBuildingList(requestBody);
        }
    }

    /**
     * Stops both spinners first, whichever one started the request. An empty first page shows the
     * empty view, blocks further load-more and shows a toast. Otherwise the rows are appended to
     * mList and the adapter for the flag is given the whole list.
     */
    @Override
    public void onGetSceneListSuccess(OrderListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            ToastUtil.showToast(getString(R.string.no_more_data));
        } else {
            mViewEmpty.setVisibility(View.GONE);
            mList.addAll(data.getData());
            if ("scene".equals(mFlag)) {
                if (mReportApplyAdapter != null)
                    mReportApplyAdapter.setNewData(mList);
            } else if ("sale".equals(mFlag)) {
                if (mZCSalesAdapter != null)
                    mZCSalesAdapter.setNewData(mList);
            }
            // An empty later page means the end was reached. For example, page 30 returning no
            // rows disables load-more while the 30 rows already shown stay.
            if (data.getData().size() <= 0) mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetSceneListFail() {
        // Undoes the load-more increment so the next attempt asks for the same offset; for
        // example, a failed request at page 20 sets page back to 10. At page 0 there is nothing to
        // undo.
        if (page >= 10) page = page - 10;
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetBuildingListSuccess(MyBuildingListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Same handling as onGetSceneListSuccess, appending into mMyBuildingList instead.
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            ToastUtil.showToast(getString(R.string.no_more_data));
        } else {
            mViewEmpty.setVisibility(View.GONE);
            mMyBuildingList.addAll(data.getData());
            if (mMyBuildingAdapter != null) {
                mMyBuildingAdapter.setNewData(mMyBuildingList);
            }
            if (data.getData().size() <= 0) mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetBuildingListFail() {
        // Same offset rollback as onGetSceneListFail.
        if (page >= 10) page = page - 10;
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetAllBuildingListSuccess(BuildingListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            ToastUtil.showToast(getString(R.string.no_more_data));
        } else {
            mViewEmpty.setVisibility(View.GONE);
            mAllBuildingList.addAll(data.getData());
            if (mAllBuildingAdapter != null) {
                mAllBuildingAdapter.setNewData(mAllBuildingList);
            }
            if (data.getData().size() <= 0) mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetAllBuildingListFail() {
        if (page >= 10) page = page - 10;
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
