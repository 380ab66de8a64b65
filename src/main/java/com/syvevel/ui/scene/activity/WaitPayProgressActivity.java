/*
 * Shows the settlement-progress history for one order in a paged, pull-to-refresh list. The order
 * id comes from the launching intent under "indent_id" and is sent with a row offset and a fixed
 * length of 10 as a JSON body through the presenter. Each successful response is appended to
 * mList, which the adapter displays. The page offset moves by 10 per load-more, resets to 0 on
 * pull-refresh and steps back on failure. initListener relies on the adapter created in initView,
 * and tapping a row opens WaitPayApplyActivity for that record.
 */
package com.syvevel.ui.scene.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.R;
import com.syvevel.base.BaseRefreshActivity;
import com.syvevel.base.contract.scene.WaitPayProgressContract;
import com.syvevel.model.bean.BrokerageHistoryBean;
import com.syvevel.presenter.scene.WaitPayProgressPresenter;
import com.syvevel.ui.scene.adapter.WaitPayProgressAdapter;
import com.syvevel.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:待支付结佣申请 结佣进度
 */
public class WaitPayProgressActivity extends BaseRefreshActivity<WaitPayProgressPresenter> implements WaitPayProgressContract.View {


    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.view_empty)
    View mViewEmpty;

    /**
     * The one list handed to the adapter; reLoadData empties it in place instead of replacing it.
     */
    private List<BrokerageHistoryBean.DataBean> mList =new ArrayList<>();
    private WaitPayProgressAdapter mWaitPayProgressAdapter;
    /**
     * A row offset, not a page number: 0, 10, 20 and so on, sent as "start".
     */
    int page=0;

    String intent_id;

    /**
     * The extra is stored under "indent_id", the same key loadData reads, so the two must stay in
     * step even though the parameter is spelled differently.
     */
    public static void launch(Context context,String intend_id) {
        Intent intent = new Intent(context, WaitPayProgressActivity.class);
        intent.putExtra("indent_id",intend_id);
        context.startActivity(intent);
    }
    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        // The offset moves forward before the request and is moved back if the request fails.
        page+=10;
        getWaitProgress();
    }

    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        reLoadData();
    }
    /**
     * Does nothing until initView has created the adapter; otherwise it resets the offset, empties
     * the list and notifies the adapter so old rows vanish before the new request returns.
     */
    public void reLoadData() {
        if (mWaitPayProgressAdapter != null) {
            page=0;
            mList.clear();
            mWaitPayProgressAdapter.notifyDataSetChanged();
            getWaitProgress();
        }
    }

    @Override
    protected RecyclerView.LayoutManager setLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close(){
        finish();
    }

    @Override
    protected void initActionbar() {
        mActionbarTitleTv.setText("结佣进度");
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
    }

    @Override
    protected void initView() {
        mWaitPayProgressAdapter  = new WaitPayProgressAdapter(mList);
        mRecyclerView.setAdapter(mWaitPayProgressAdapter);
    }

    @Override
    protected void initListener() {
        mWaitPayProgressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is taken from the adapter's own data so the position matches the row
                // that was tapped; the literal "1" is passed through as launch's last argument.
                List<BrokerageHistoryBean.DataBean> infoList=adapter.getData();
                BrokerageHistoryBean.DataBean bean=infoList.get(position);
                WaitPayApplyActivity.launch(mContext,bean.getStatus_name(),intent_id,bean.getSid(),"1");
            }
        });
    }

    @Override
    protected void loadData() {
        showLoadingDialog();
        // Read before the first request because getWaitProgress builds the body from intent_id.
        intent_id=getIntent().getStringExtra("indent_id");
        getWaitProgress();
    }

    public void getWaitProgress() {
        // For example, page 20 gives {"start":"20","length":"10","indent_id":...}, with every
        // value sent as a string.
        String json = dataToJson(page + "", "10",intent_id);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), json);
        mPresenter.getBrokerageHistory(requestBody);
    }

    /**
     * If no id was passed, org.json's put with a null value leaves indent_id out of the body; on a
     * JSONException an empty string is logged and returned.
     */
    public String dataToJson(String page, String length,String intent_id) {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);
            jsonObj.put("indent_id",intent_id);
            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }


    @Override
    public void onGetBrokerageHistorySucc(BrokerageHistoryBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // The empty view appears only when the first page is empty; an empty later page keeps the
        // rows already shown.
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
        } else {
            mViewEmpty.setVisibility(View.GONE);
            // Appends to the shared list, then hands that same list back to the adapter to redraw.
            mList.addAll(data.getData());
            if (mWaitPayProgressAdapter != null) {
                mWaitPayProgressAdapter.setNewData(mList);
            }
        }
        // Any empty response ends load-more; a short page of fewer than 10 rows does not.
        if(data.getData().size()<=0){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetBrokerageHistoryFail() {
        // Steps the offset back so the next load-more asks for the same rows again, e.g. 20 falls
        // back to 10; a failed refresh at 0 stays at 0.
        if (page > 0) {
            page -= 10;
        }
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
