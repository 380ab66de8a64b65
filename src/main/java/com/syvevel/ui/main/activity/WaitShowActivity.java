/*
 * Shows an agent's pending-viewing orders in a paged list and submits them as one batch viewing,
 * with photos attached to each order. Order data flows from the presenter into mList through
 * onGetOrderListSuccess, and the adapter renders that same list. choosePic starts a photo pick for
 * one row and records the row in mChoosePos. The result comes back through onActivityResult, which
 * stores the files on that row and compresses them first unless the original option was chosen.
 * Commit hands mList to the presenter, and each onUploadPicSuccess is counted in mPicFlag. The
 * last upload triggers the batch request, whose success broadcasts BatchShowSuccessEvent and
 * closes the screen.
 */
package com.syvevel.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.main.WaitShowContract;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.bean.event.BatchShowSuccessEvent;
import com.syvevel.presenter.main.WaitShowPresenter;
import com.syvevel.ui.building.adapter.WaitShowAdapter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.CompressorUtil;
import com.syvevel.util.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.compress.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description ： 待带看
 */
public class WaitShowActivity extends BaseActivity<WaitShowPresenter> implements WaitShowContract.View {
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    private WaitShowAdapter mAdapter;
    /**
     * Single backing list shared with the adapter; a refresh clears it and a load-more appends to
     * it.
     */
    private List<OrderListBean.DataBean> mList = new ArrayList<>();

    private String mAgentId = "";

    /**
     * Row waiting for photos, set by choosePic; it stays -1 until a row is chosen, and
     * onActivityResult indexes mList with it.
     */
    private int mChoosePos = -1;

    private ArrayList<File> mFinalList = new ArrayList<>();
    private ArrayList<File> mPicList = new ArrayList<>();
    private ArrayList<String> mPicMd5 = new ArrayList<>();

    /**
     * Number of upload callbacks received for the current commit; commit resets it to 0, and
     * onUploadPicSuccess compares it against the total.
     */
    private int mPicFlag = 0;

    /**
     * The agent id is passed under the key "id", which loadData reads back.
     */
    public static void launch(Context from, String agent_id) {
        Intent intent = new Intent(from, WaitShowActivity.class);
        intent.putExtra("id", agent_id);
        from.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_show;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarTitleTv.setText("待带看");
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is switched off, so paging is driven by load-more; the first page is
        // requested in loadData.
        mRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks for the first page, so onGetOrderListSuccess replaces the list instead
                // of appending to it.
                mPresenter.getOrderList(mAgentId, true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getOrderList(mAgentId, false);
            }
        });
    }

    @Override
    protected void loadData() {
        // The agent id must be read before the first request, because both listeners reuse it for
        // every later page.
        mAgentId = this.getIntent().getStringExtra("id");
        mPresenter.getOrderList(mAgentId, true);
        mAdapter = new WaitShowAdapter(mList);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public void onViewEmpty() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An empty result shows the placeholder, stops further load-more and hides commit, since
        // there is nothing to submit.
        mViewEmpty.setVisibility(View.VISIBLE);
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mTvCommit.setVisibility(View.GONE);
    }

    @Override
    public void onNoMoreData() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onGetOrderListSuccess(OrderListBean data, boolean isRefresh) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mViewEmpty.setVisibility(View.GONE);
        // Example: a refresh returning 10 rows leaves 10 in the list, and a following load-more
        // returning 10 more leaves 20.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(data.getData());
        if (mAdapter != null) {
            mAdapter.setNewData(mList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetListFail() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @OnClick(R.id.tv_commit)
    public void commit() {
        // Submission proceeds only when the adapter's mOrderIndex is above zero; otherwise a toast
        // asks the user to select an order.
        if (mAdapter.mOrderIndex > 0) {
            showLoadingDialog();
            // Resetting the counter makes onUploadPicSuccess count only this commit's uploads.
            mPicFlag = 0;
            mPresenter.commit(mList);
        } else {
            ToastUtil.showToast("请选择订单");
        }

    }

    @Override
    public void showLoding() {
        showLoadingDialog();
    }

    /**
     * 批量带看成功
     */
    @Override
    public void onBatchShowSuccess(EmptyBean data) {
        // Subscribers to BatchShowSuccessEvent are notified before this screen finishes.
        EventBus.getDefault().post(new BatchShowSuccessEvent());
        ToastUtil.showToast(data.getMessage());
        hideLoadingDialog();
        finish();
    }

    @Override
    public void onBatchShowFail() {
        hideLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 66 is handled here; anything else is left to
        // the superclass call above.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            mFinalList.clear();
            boolean isOriginal = (Boolean) data.getSerializableExtra("extra_result_original_enable");
            List<String> result = Matisse.obtainPathResult(data);
            ArrayList<File> fileList = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                File mFile = FileUtil.getFileByPath(result.get(i));
                fileList.add(mFile);
            }
            // With the original option, the picked files are stored on the chosen row unchanged.
            // Otherwise they are compressed first and stored only if compression returns at least
            // one file.
            if (isOriginal) {
                OrderListBean.DataBean dataBean = mList.get(mChoosePos);
                dataBean.setPicList(fileList);
                mList.set(mChoosePos, dataBean);
                mAdapter.notifyDataSetChanged();
            } else {
                CompressorUtil.compressImage(mContext, fileList, new CompressorUtil.CompressorListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<File> fileList) {
                        if (fileList.size() > 0) {
                            // The loop changes only the row at mChoosePos, so it has the same
                            // effect as setting that row directly.
                            for (int i = 0; i < mList.size(); i++) {
                                OrderListBean.DataBean dataBean = mList.get(i);
                                if (mChoosePos == i) {
                                    dataBean.setPicList(fileList);
                                    mList.set(mChoosePos, dataBean);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

        }
    }

    /**
     * 选择图片
     */
    public void choosePic(int pos) {
        // The row must be recorded before the picker opens, because the result arrives later in
        // onActivityResult without saying which row it belongs to.
        this.mChoosePos = pos;
        mPresenter.choosePic();
    }

    /**
     * 上传图片成功
     */
    @Override
    public void onUploadPicSuccess(UploadPicBean uploadPicBean, int index, int size) {
        // The first returned base name is added to that order's MD5 list. Example: with size 3,
        // the third successful upload brings mPicFlag to 3 and starts the batch request with the
        // updated mList.
        mList.get(index).getPicMd5List().add(uploadPicBean.getPic_list().get(0).getBase_name());
        mPicFlag++;
        if (mPicFlag == size) {
            mPresenter.getBatchShow(mList);
        }
    }

    @Override
    public void onUploadPicFail() {
        // The counter is left as it is here, and the next commit resets it.
        hideLoadingDialog();
    }
}
