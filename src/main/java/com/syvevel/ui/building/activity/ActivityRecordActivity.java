/*
 * Screen that shows a paged list of activity records for one premises id. loadData reads the id
 * from the launch intent and asks for the first page. Pull-to-refresh resets the offset and clears
 * the list; load-more moves the offset forward by 10. getActivityRecord turns the current offset
 * and id into a JSON body for the presenter, which reports back through onGetRecordSuccess or
 * onGetRecordFail. Both callbacks read the shared page offset and mList.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.ActivityRecordContract;
import com.syvevel.model.bean.ActivityRecordBean;
import com.syvevel.presenter.building.ActivityRecordPresenter;
import com.syvevel.ui.building.adapter.ActivityRecordAdapter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRecordActivity extends BaseActivity<ActivityRecordPresenter> implements ActivityRecordContract.View {

    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;

    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;

    private ActivityRecordAdapter mActivityRecordAdapter;

    /**
     * Filled in loadData from the "premisesId" extra, the same key that launch writes.
     */
    private String mPremisesId = "";
    /**
     * A row offset rather than a page number: 0, 10, 20, … sent as "start", stepping by the fixed
     * "length" of 10.
     */
    private int page = 0;


    public static void launch(Context context, String premisesId){
        Intent intent = new Intent(context, ActivityRecordActivity.class);
        intent.putExtra("premisesId", premisesId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("活动记录");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close(){
        finish();
    }

    @Override
    protected void initView() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // mList is declared lower down, but field initializers run before initView is called, so
        // the adapter gets the live list.
        mActivityRecordAdapter = new ActivityRecordAdapter(mList);
        mRvContent.setAdapter(mActivityRecordAdapter);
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
                // The offset moves before the request; onGetRecordFail steps it back if the
                // request fails.
                page = page+10;
                getActivityRecord();
            }
        });
    }

    /**
     * The offset is reset and the list emptied before the request, so old rows vanish and a
     * loading dialog shows while page 0 loads.
     */
    private void reLoadStoreCount() {
        page = 0;
        mList.clear();
        mActivityRecordAdapter.notifyDataSetChanged();
        getActivityRecord();
    }

    @Override
    protected void loadData() {
        mPremisesId = getIntent().getStringExtra("premisesId");
        getActivityRecord();
    }

    private void getActivityRecord(){
        // Only first-page loads, both the initial load and a refresh, show the dialog; load-more
        // relies on the refresh footer instead.
        if (page == 0){
            showLoadingDialog();
        }
        String json = dataToJson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getActivityRecord(requestBody);
    }

    /**
     * With page 20 and premises id "P1", the body holds start "20", length "10" and
     * extra_search.premises_id "P1". On a JSONException it returns "", and the result is always
     * logged.
     */
    public String dataToJson(){
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start",page+"");
            jsonObj.put("length","10");
            JSONObject extraobj = new JSONObject();
            extraobj.put("premises_id",mPremisesId);
            jsonObj.put("extra_search",extraobj);
            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    private List<ActivityRecordBean.DataBean> mList = new ArrayList<>();

    @Override
    public void onGetRecordSuccess(ActivityRecordBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // An empty first page shows the empty view and turns off load-more.
        if (page == 0 && data.getData().size() <= 0){
            mViewEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mViewEmpty.setVisibility(View.GONE);

            // New rows are appended and the same list is handed back to the adapter, so earlier
            // pages stay on screen.
            mList.addAll(data.getData());
            if (mActivityRecordAdapter !=null){
                mActivityRecordAdapter.setNewData(mList);
            }
        }
        // Any empty page ends load-more. For example, offset 30 returning 0 rows leaves the list
        // unchanged and stops further loads.
        if(data.getData().size()<=0){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetRecordFail() {
        // Rolling back lets the next load-more retry the same range: a failure at 20 resets to 10,
        // and the next scroll asks for 20 again. At 0 there is nothing to undo.
        if (page > 0){
            page = page-10;
        }
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
