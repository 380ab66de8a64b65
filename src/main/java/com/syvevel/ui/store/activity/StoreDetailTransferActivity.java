/*
 * Lists market managers in pages of 10, lets the user filter them by name, and can post a request
 * that transfers this activity's store to a new manager. loadData reads the store id from the
 * intent and asks for the first page. getMarketManList builds a JSON body through dataToJson and
 * hands it to the presenter, which answers through onGetMarketManSuccess or onGetMarketManFail.
 * Two parallel sets of offset, list and adapter are kept, one unfiltered and one for search
 * results, and isSearchData picks which set every load and result handler uses. Offsets step by 10
 * on load-more and step back by 10 when a request fails.
 */
package com.syvevel.ui.store.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.store.StoreDetailTransferContract;
import com.syvevel.model.bean.MarketManListBean;
import com.syvevel.presenter.store.StoreDetailTransferPresenter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.store.adapter.MarketItemAdapter;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.CustomSearchEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：商户转让
 */

public class StoreDetailTransferActivity extends BaseActivity<StoreDetailTransferPresenter> implements StoreDetailTransferContract.View {

    /**
     * These views are assigned by the view binding class when the layout is bound, and are set
     * back to null on unbind.
     */
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.custom_del_editview)
    CustomSearchEditView mEditContent;
    @BindView(R.id.rv_market)
    RecyclerView mRvmarket;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * page is the start offset of the unfiltered list and searchPage that of the search results;
     * each steps by 10 per load-more and resets to 0 on refresh, so the third page is requested
     * with start 20.
     */
    private int page = 0;
    private int searchPage = 0;

    /**
     * mMarketAdapter wraps mMarketManList and is created once in initView; mSearchMarketManAdapter
     * is recreated over mSearchMarketManList whenever a search's first page arrives, so it stays
     * null until then.
     */
    private MarketItemAdapter mMarketAdapter;
    private MarketItemAdapter mSearchMarketManAdapter;
    private List<MarketManListBean.DataBean> mMarketManList = new ArrayList<>();
    private List<MarketManListBean.DataBean> mSearchMarketManList = new ArrayList<>();

    /**
     * Store id taken from the launching intent; it is empty until loadData runs, and null if the
     * intent lacks the extra.
     */
    private String mId = "";
    private static final String IT_STOREID = "store_id";
    /**
     * Starts this screen for the given store, which loadData reads back under IT_STOREID.
     */
    public static void launch(Context context, String store_id) {
        Intent intent = new Intent(context, StoreDetailTransferActivity.class);
        intent.putExtra(IT_STOREID, store_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_detail_transfer;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    }

    @Override
    protected void initView() {
        mEditContent.setHint("请输入市场负责人名称");
        mEditContent.setSearchOptions();
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRvmarket.setLayoutManager(new LinearLayoutManager(mContext));
        // The unfiltered adapter is attached first; search results swap in a separate adapter
        // later.
        mMarketAdapter = new MarketItemAdapter(mMarketManList);
        mRvmarket.setAdapter(mMarketAdapter);
    }

    @Override
    protected void initListener() {
        EditText mEtSearch = mEditContent.getEditText();
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the soft keyboard search action and IME_NULL (Enter); blank input
                // is consumed without searching, and returning true stops further handling of the
                // key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String content = mEtSearch.getText().toString().trim();
                    if (StringUtils.isNotEmpty(content)) {
                        // Search mode is set before reloading so that reLoadMarketManList resets
                        // searchPage and dataToJson adds the name filter.
                        isSearchData = true;
                        reLoadMarketManList();
                    }
                    return true;
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString().trim();
                // Emptying the field leaves search mode and reattaches the unfiltered adapter with
                // the rows it still holds; old search rows stay in mSearchMarketManList until the
                // next search clears them.
                if (StringUtils.isEmpty(content)) {
                    onCloseViewEmpty();
                    isSearchData = false;
                    if (mMarketAdapter != null) {
                        mRvmarket.setAdapter(mMarketAdapter);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pull-to-refresh reloads whichever list is active, starting from offset 0.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reLoadMarketManList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only the active mode's offset advances; onGetMarketManFail undoes this step if
                // the request fails.
                if (isSearchData) {
                    searchPage = searchPage + 10;
                    getMarketManList(searchPage);
                } else {
                    page = page + 10;
                    getMarketManList(page);
                }
            }
        });
    }

    /**
     * 转让商户(请求)
     */
    public void storeTransfer(String employee_id) {
        // The dialog shown here is hidden by onTransferSuccess or onTransferFail.
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("store_id", mId);//商户的id
        map.put("employee_id_new", employee_id);//新市场负责人id
        mPresenter.storeTransfer(App.getInstance().mapToRequestBody(map));
    }

    /**
     * 请求数据
     */
    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra(IT_STOREID);
        }
        // page is still 0 here, so the loading dialog shows and the first 10 rows are requested.
        getMarketManList(page);
    }

    /**
     * True while the list shows search results; it selects which offset, list and adapter the load
     * and result methods use, and makes dataToJson add the name filter.
     */
    private boolean isSearchData;

    /**
     * RefreshLayout 刷新重新加载列表数据
     */
    private void reLoadMarketManList() {
        // The active list is cleared and its adapter notified before the request, so old rows do
        // not stay visible while the first page loads.
        if (isSearchData) {
            searchPage = 0;
            mSearchMarketManList.clear();
            if (mSearchMarketManAdapter != null) {
                mSearchMarketManAdapter.notifyDataSetChanged();
            }
            getMarketManList(searchPage);
        } else {
            page = 0;
            mMarketManList.clear();
            mMarketAdapter.notifyDataSetChanged();
            getMarketManList(page);
        }
    }

    /**
     * 获取市场负责人列表
     */
    private void getMarketManList(int page) {
         // Only a first-page request shows the blocking dialog; load-more relies on the refresh
         // layout's footer.
         if(page == 0) {
             showLoadingDialog();
         }
        // Page size is fixed at 10 to match the step in onLoadMore; the offset is sent as a
        // string, so page 20 gives start "20".
        String json = dataToJson(page + "", "10");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getMarketManList(requestBody);
    }

    /**
     * 请求参数
     */
    public String dataToJson(String page, String length) {
        // Stays empty if building the JSON throws, so the request body is then an empty string.
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);
            JSONObject extraObj = new JSONObject();
            if (isSearchData) {
                // The search text is read each time a request is built, including load-more
                // requests.
                String content = mEditContent.getText();
                if (StringUtils.isNotEmpty(content)) {
                    extraObj.put("name_search", content);
                }
            }
            // extra_search is always sent, as an empty object when not searching or when the text
            // is empty.
            jsonObj.put("extra_search", extraObj);
            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    /**
     * 退出当前Activity
     */
    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    /*===========================================View接口===============================================*/

    /**
     * 获取市场负责人列表成功
     */
    @Override
    public void onGetMarketManSuccess(MarketManListBean data) {
        // Both the refresh and load-more indicators are finished, whichever of them started the
        // request.
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (isSearchData) {
            // An empty first page shows the empty view; an empty later page only adds nothing to
            // the list.
            if (searchPage == 0 && data.getData().size() <= 0) {
                onViewEmpty();
            } else {
                onCloseViewEmpty();
                // A new adapter is made and attached for each new search, because the RecyclerView
                // may still hold the unfiltered adapter.
                if (searchPage == 0) {
                    mSearchMarketManList.addAll(data.getData());
                    mSearchMarketManAdapter = new MarketItemAdapter(mSearchMarketManList);
                    mRvmarket.setAdapter(mSearchMarketManAdapter);
                } else {
                    // Later pages are appended to the same list, which is then handed back to the
                    // existing adapter.
                    mSearchMarketManList.addAll(data.getData());
                    if (mSearchMarketManAdapter != null) {
                        mSearchMarketManAdapter.setNewData(mSearchMarketManList);
                    }
                }
            }
        } else {
            // The same empty-page rule applies to the unfiltered list, using page instead of
            // searchPage.
            if (page == 0 && data.getData().size() <= 0) {
                onViewEmpty();
            } else {
                onCloseViewEmpty();
                mMarketManList.addAll(data.getData());
                if (mMarketAdapter != null) {
                    mMarketAdapter.setNewData(mMarketManList);
                }
            }
        }
    }

    /**
     * 列表为空
     */
    public void onViewEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 列表数据不为空
     */
    public  void onCloseViewEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }

    /**
     * 获取市场负责人列表失败
     */
    @Override
    public void onGetMarketManFail() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (isSearchData) {
            // Steps back the offset that onLoadMore advanced, so a retry asks for the same page,
            // while 0 is left alone; a failed load at 20 returns the offset to 10, and the next
            // load-more asks for 20 again.
            if (searchPage > 0) {
                searchPage = searchPage - 10;
            }
        } else if (page > 0) {
            page = page - 10;
        }
    }

    /**
     * 转让成功
     */
    @Override
    public void onTransferSuccess() {
        // Only a toast is shown; the screen stays open and the list is not reloaded.
        hideLoadingDialog();
        ToastUtil.showToast("转让成功");
    }

    /**
     * 转让失败
     */
    @Override
    public void onTransferFail() {
        hideLoadingDialog();
    }
}
