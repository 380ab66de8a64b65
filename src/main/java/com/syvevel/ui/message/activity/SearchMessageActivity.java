/*
 * Searches messages by name and shows the results as a paged list. The IME search action and
 * pull-to-refresh call reloadData, which resets the offset and the list; load-more advances the
 * offset by 10 and repeats the last search term. searchData sends a JSON body to the presenter,
 * and the success and failure callbacks end the refresh and load-more states and append results.
 * Tapping an unread row asks the presenter to mark it read; on success the row is flagged "1",
 * redrawn, and a MsgRefreshEvent is posted on EventBus. page, mMessageList and mSearchData are
 * shared between the listeners and the callbacks.
 */
package com.syvevel.ui.message.activity;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.message.SearchMessageContract;
import com.syvevel.model.bean.MessageSaleBean;
import com.syvevel.model.bean.event.MsgRefreshEvent;
import com.syvevel.presenter.message.SearchMessagePresenter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.message.adapter.MessageSaleChildAdapter;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchMessageActivity extends BaseActivity<SearchMessagePresenter> implements SearchMessageContract.View {
     @BindView(R.id.et_search)
     EditText mEtSearch;
     @BindView(R.id.refreshlayout)
     SmartRefreshLayout mRefreshLayout;
     @BindView(R.id.view_empty)
     View mViewEmpty;
    @BindView(R.id.rv_message)
    RecyclerView mRecyclerView;
    /**
     * Built over mMessageList, which the success callback appends to and reloadData clears.
     */
    private MessageSaleChildAdapter mMessageAdapter;
    /**
     * A row offset, not a page number. It moves in steps of 10 to match the fixed length of 10
     * sent in searchData, so the third load sends start 20.
     */
    private int page = 0;
    private List<MessageSaleBean.DataBean> mMessageList = new ArrayList<>();
    /**
     * The last term passed to searchData, reused by load-more and refresh. Before any search it is
     * empty, so a refresh only stops the spinner.
     */
    private String mSearchData = "";



    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_message;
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
        mMessageAdapter = new MessageSaleChildAdapter(mMessageList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMessageAdapter);
        //设置item点击事件
        mMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击未读item 设置已读
                List<MessageSaleBean.DataBean> list = adapter.getData();
                MessageSaleBean.DataBean dataBean = list.get(position);
                // Only unread rows ("0") send a request; tapping a read row does nothing.
                if ("0".equals(dataBean.getIsRead())) {
                    showLoadingDialog();
                    HashMap<String, String> map = new HashMap<>();
                    // The indent id is used when present; otherwise the row's own id is sent as
                    // record_id.
                    if (StringUtils.isNotEmpty(dataBean.getIndentId())) {
                        map.put("indent_id", dataBean.getIndentId());
                    } else {
                        map.put("record_id", dataBean.getId());
                    }
                    // The position travels with the request so onSaleReadSuccess can find the same
                    // row in the adapter.
                    mPresenter.msgSaleRead(App.getInstance().mapToRequestBody(map), position);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action and an unspecified action both count as submit. Returning true
                // consumes the event even when the text is blank and no search runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String content = mEtSearch.getText().toString().trim();
                    if (StringUtils.isNotEmpty(content)) {
                        reloadData(content);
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
                // Clearing the text only hides the empty view; the current list stays on screen.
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
                // The offset advances before the request is sent; onGetSearchFail steps it back if
                // the request fails.
                page = page + 10;
                searchData(mSearchData);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData(mSearchData);
            }
        });
    }

    /**
     * The list is cleared and the adapter notified first, so old rows disappear before the first
     * page arrives.
     */
    private void reloadData(String searchData) {
        page = 0;
        mMessageList.clear();
        mMessageAdapter.notifyDataSetChanged();
        searchData(searchData);
    }

    @Override
    protected void loadData() {

    }

    public void searchData(String searchData) {
        mSearchData = searchData;
        // A blank term sends nothing and only ends a pending refresh.
        if (StringUtils.isNotEmpty(searchData)) {
            // The loading dialog is shown only for the first page; later pages rely on the
            // load-more footer.
            if (page == 0) {
                showLoadingDialog();
            }
            // With page 10 and term "abc" this builds start "10", length "10" and
            // extra_search.name_search "abc", all sent as strings.
            String json = dataToJson(page + "", 10 + "", searchData);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            mPresenter.searchMessage(body);
        } else {
            mRefreshLayout.finishRefresh();
        }
    }

    public String dataToJson(String page, String length, String searchData) {
        String jsonresult = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("start", page);
            jsonObject.put("length", length);
            JSONObject extra_search = new JSONObject();
            extra_search.put("name_search", searchData);
            jsonObject.put("extra_search", extra_search);
            jsonresult = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    public  void onViewEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
    }

    public  void onCloseViewEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        this.finish();
    }

    @Override
    public void onGetSearchSuccess(MessageSaleBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An empty first page shows the empty view, marks that there is no more data and shows a
        // toast. An empty later page simply appends nothing.
        if (page == 0) {
            if (data.getData().size() <= 0) {
                onViewEmpty();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                ToastUtil.showToast(getString(R.string.no_more_data));
            } else {
                onCloseViewEmpty();
                mMessageList.addAll(data.getData());
                if (mMessageAdapter != null) {
                    // The adapter receives the same list instance it was built with, now holding
                    // the appended rows.
                    mMessageAdapter.setNewData(mMessageList);
                }
            }
        } else {
            onCloseViewEmpty();
            mMessageList.addAll(data.getData());
            if (mMessageAdapter != null) {
                mMessageAdapter.setNewData(mMessageList);
            }
        }
    }

    @Override
    public void onGetSearchFail() {
        hideLoadingDialog();
        // Undoes the step from load-more, so the next attempt asks for the same offset; the first
        // page stays at 0.
        if (page > 0) {
            page = page - 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSaleReadSuccess(int position) {
        hideLoadingDialog();
        List<MessageSaleBean.DataBean> dataBeans = mMessageAdapter.getData();
        // Flags the row as read locally so tapping it again sends no request, then redraws only
        // that row.
        MessageSaleBean.DataBean dataBean = dataBeans.get(position);
        dataBean.setIsRead("1");
        mMessageAdapter.notifyItemChanged(position);
        //发送消息事件
        MsgRefreshEvent event = new MsgRefreshEvent();
        // Lets other subscribers to MsgRefreshEvent update after a message is marked read.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onSaleReadFail() {
        hideLoadingDialog();
    }


}
