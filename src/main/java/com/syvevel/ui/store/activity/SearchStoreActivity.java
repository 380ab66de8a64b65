/*
 * Searches stores by name or phone number and shows the results in a paged list with
 * pull-to-refresh and load-more. Submitting non-empty text from the keyboard clears the list and
 * starts again at offset 0. Each request sends start, length 10 and the search text as JSON
 * through the presenter. page is an offset that load-more steps forward by 10 and a failure steps
 * back, while mSearchData keeps the last query so refresh and load-more reuse it. onSearchSuccess
 * appends the results, or shows the empty view when the first page is empty.
 */
package com.syvevel.ui.store.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.store.SearchStoreContract;
import com.syvevel.model.bean.SearchStoresListBean;
import com.syvevel.presenter.store.SearchStorePresenter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.store.adapter.SearchStoreAdapter;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.widget.CustomSearchEditView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchStoreActivity extends BaseActivity<SearchStorePresenter> implements SearchStoreContract.View {
    @BindView(R.id.et_search)
    CustomSearchEditView mEtSearch;
    @BindView(R.id.rv_message)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;

    private SearchStoreAdapter mSearchStoreAdapter;

    /**
     * An offset, not a page number: 0, 10, 20 and so on, matching the request length of 10.
     */
    private int page = 0;
    /**
     * Last query sent; refresh and load-more reuse it.
     */
    private String mSearchData="";
    /**
     * The same list instance backs the adapter; reloadData clears it and onSearchSuccess appends
     * to it.
     */
    private List<SearchStoresListBean.DataBean> mMessageList = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchStoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_store;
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

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mSearchStoreAdapter = new SearchStoreAdapter(mMessageList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSearchStoreAdapter);
        mEtSearch.setHint("请输入门店名称或者手机号");
        mEtSearch.setSearchOptions();
    }

    @Override
    protected void initListener() {
        /**
         * 输入框完成设置
         */
        mEtSearch.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and unspecified actions are consumed even when the text is empty, though
                // only non-empty text starts a search; other actions return false and keep their
                // default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String content = mEtSearch.getText().toString().trim();
                    flag = true;
                    if (StringUtils.isNotEmpty(content)) {
                        reloadData(content);
                    }

                }
                return flag;
            }
        });
        /**
         * 监听输入框，当所有字符被删除时
         * 关闭显示数据
         */
        mEtSearch.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the text only hides the empty view; the results already listed stay.
                String content = s.toString().trim();
                if (StringUtils.isEmpty(content)) {
                    onCloseViewEmpty();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset moves forward before the request; onSearchFail moves it back if the
                // request fails.
                page = page + 10;
                searchData(mSearchData);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reruns the last query from offset 0.
                reloadData(mSearchData);
            }
        });
    }

    /**
     * The list is cleared and the adapter notified before the request, so old results disappear at
     * once.
     */
    private void reloadData(String searchData) {
        page=0;
        mMessageList.clear();
        mSearchStoreAdapter.notifyDataSetChanged();
        searchData(searchData);
    }

    public void onViewEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
    }

    public void onCloseViewEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }

    /**
     * An empty query sends nothing but still ends both refresh animations so they stop spinning.
     * The loading dialog appears only for the first page; load-more relies on the footer.
     */
    public void searchData(String searchData) {
        mSearchData = searchData;
        if (StringUtils.isNotEmpty(searchData)) {
            if (page==0){
                showLoadingDialog();
            }
            // For page 20 and query "abc" the body is
            // {"start":"20","length":"10","extra_search":{"name_search":"abc"}}, with the numbers
            // sent as strings.
            String json = dataToJson(page + "", "10", searchData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
            mPresenter.searchStore(requestBody);
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Returns an empty string if building the JSON throws, and logs whatever it returns.
     */
    public String dataToJson(String page, String length, String searchData) {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);

            JSONObject extraObj = new JSONObject();
            extraObj.put("name_search", searchData);
            jsonObj.put("extra_search", extraObj);
            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.iv_actionbar_close})
    public void close() {
        finish();
    }

    @Override
    public void onSearchSuccess(SearchStoresListBean data) {
        hideLoadingDialog();
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An empty first page shows the empty view and marks the footer as having no more data; an
        // empty later page adds nothing.
        if (page==0&&data.getData().size()<=0){
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            onCloseViewEmpty();
            mMessageList.addAll(data.getData());
            if (mSearchStoreAdapter != null) {
                // The adapter gets the same accumulated list back.
                mSearchStoreAdapter.setNewData(mMessageList);
            }
        }

    }

    @Override
    public void onSearchFail() {
        hideLoadingDialog();
        // Rolling back the offset makes the next load-more ask for the same page again; the guard
        // keeps it from going below 0.
        if (page > 0) {
            page = page - 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
