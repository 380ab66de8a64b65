/*
 * Shows one of four paged message lists (sale, building, commission or notice), picked by
 * mPosition, which defaults to 0 (sale) and is changed with setCurrentIndex. initView,
 * initListener, loadData, the paging methods and reFreshList all branch on mPosition, so it must
 * be set before setup runs, and initView must run before initListener because the listener branch
 * uses the adapter made there. Requests go through the injected presenter with a start/length
 * body, and the presenter answers through the on...Success/on...Fail callbacks, which append rows
 * to the category's backing list or roll back the shared offset. Tapping an unread row sends a
 * mark-read request; its success callback flips that row's read flag and posts MsgRefreshEvent on
 * the default EventBus.
 */
package com.syvevel.ui.message.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.syvevel.app.App;
import com.syvevel.base.BaseRefreshFragment;
import com.syvevel.base.contract.message.MessageChildContract;
import com.syvevel.model.bean.MessageBrokerageBean;
import com.syvevel.model.bean.MessageBuildingBean;
import com.syvevel.model.bean.MessageNoticeBean;
import com.syvevel.model.bean.MessageSaleBean;
import com.syvevel.model.bean.event.MsgRefreshEvent;
import com.syvevel.presenter.message.MessageChildPresenter;
import com.syvevel.ui.building.activity.MarketBuildingDetailActivity;
import com.syvevel.ui.building.activity.ZCBuildingDetailActivity;
import com.syvevel.ui.message.activity.MessageCommissionDetailActivity;
import com.syvevel.ui.message.adapter.MessageBuildingChildAdapter;
import com.syvevel.ui.message.adapter.MessageCommissionAdapter;
import com.syvevel.ui.message.adapter.MessageNoticeChildAdapter;
import com.syvevel.ui.message.adapter.MessageSaleChildAdapter;
import com.syvevel.ui.sales.activity.SalesDetailActivity;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's view: each list request ends in one success or fail callback here, and
 * each mark-read request ends in a read success or fail callback that carries the tapped row's
 * position back.
 */
public class MessageChildFragment extends BaseRefreshFragment<MessageChildPresenter> implements MessageChildContract.View {

    /**
     * Row offset sent as "start", not a page number; it moves in steps of 10 to match the fixed
     * "length". Example: after two load-mores it is 20, so the next request asks for rows 20 to
     * 29. One offset serves whichever category this instance shows.
     */
    private int page = 0;

    private MessageSaleChildAdapter mMessageSaleAdapter;
    /**
     * Backing list handed to the adapter; it lives across loads, success callbacks append to it,
     * and refreshes clear it.
     */
    private List<MessageSaleBean.DataBean> mMessageSaleList = new ArrayList<>();
    private MessageNoticeChildAdapter mMessageNoticeAdapter;
    private List<MessageNoticeBean.DataBean> mMessageNoticeList = new ArrayList<>();
    //0-销售 1-楼盘 2-佣金 3-公告
    private int mPosition = 0;
    private MessageBuildingChildAdapter mMessageBuildingChildAdapter;
    private List<MessageBuildingBean.DataBean> mMessageBuildingList = new ArrayList<>();
    private MessageCommissionAdapter mMessageCommissionAdapter;
    private List<MessageBrokerageBean.DataBean> mMessageBrokerageList = new ArrayList<>();

    public MessageChildFragment() {
    }

    /**
     * Returns a fragment on the sale list; call setCurrentIndex on it to pick another category.
     */
    public static MessageChildFragment getInstance() {
        return new MessageChildFragment();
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

        // Only the current category's adapter is built; the other three stay null, which is why
        // the success callbacks and reLoad methods check for null before touching them.
        if (mPosition == 0) {
            mMessageSaleAdapter = new MessageSaleChildAdapter(mMessageSaleList);
            mRecyclerView.setAdapter(mMessageSaleAdapter);
        } else if (mPosition == 1) {
            mMessageBuildingChildAdapter = new MessageBuildingChildAdapter(mMessageBuildingList);
            mRecyclerView.setAdapter(mMessageBuildingChildAdapter);
        } else if (mPosition == 2) {
            mMessageCommissionAdapter = new MessageCommissionAdapter(mMessageBrokerageList);
            mRecyclerView.setAdapter(mMessageCommissionAdapter);
        } else if (mPosition == 3) {
            mMessageNoticeAdapter = new MessageNoticeChildAdapter(mMessageNoticeList);
            mRecyclerView.setAdapter(mMessageNoticeAdapter);
        }
    }

    @Override
    protected void initListener() {
        // Read once while the listeners are set up; the sale and building clicks use it to pick a
        // detail screen, and any role other than "2", "3" or "4" marks the row read without
        // opening anything.
        final String roleType = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        if (mPosition == 0) {
            mMessageSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is read from the adapter's own data, which is the same list the
                    // success callbacks fill.
                    List<MessageSaleBean.DataBean> messageList = adapter.getData();
                    MessageSaleBean.DataBean bean = messageList.get(position);
                    // Only unread rows ("0") send a mark-read request; the detail screen below
                    // opens right away either way, without waiting for that request to finish.
                    if ("0".equals(bean.getIsRead())) {
                        showLoadingDialog();
                        HashMap<String, String> map = new HashMap<>();
                        // A sale message with an order id is marked read by that id; only when the
                        // id is empty does it fall back to the record id.
                        if (StringUtils.isNotEmpty(bean.getIndentId())) {
                            map.put("indent_id", bean.getIndentId());
                        } else {
                            map.put("record_id", bean.getId());
                        }
                        // The position goes along with the request so onSaleReadSuccess can update
                        // the same row.
                        mPresenter.msgSaleRead(App.getInstance().mapToRequestBody(map), position);
                    }

                    if ("2".equals(roleType)) {
                        SalesDetailActivity.launch(mContext, bean.getIndentId());
                    } else if ("3".equals(roleType) || "4".equals(roleType)) {
                        OrderDetailActivity.launch(mContext, bean.getIndentId(), "daikan");
                    }

                }
            });
        } else if (mPosition == 1) {
            mMessageBuildingChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MessageBuildingBean.DataBean> messageList = adapter.getData();
                    MessageBuildingBean.DataBean bean = messageList.get(position);
                    if ("0".equals(bean.getIs_read())) {
                        showLoadingDialog();
                        HashMap<String, String> map = new HashMap<>();
                        // Building, commission and notice messages are marked read by their
                        // message-user id, sent under the "record_id" key.
                        map.put("record_id", bean.getMessage_user_id());
                        mPresenter.msgBuildingRead(App.getInstance().mapToRequestBody(map), position);
                    }

                    if ("2".equals(roleType)) {
                        // Both building screens get the message's source id; the role only decides
                        // which screen opens.
                        MarketBuildingDetailActivity.launch(mContext, bean.getSource_id());
                    } else if ("3".equals(roleType) || "4".equals(roleType)) {
                        ZCBuildingDetailActivity.launch(mContext, bean.getSource_id());
                    }
                }
            });
        } else if (mPosition == 2) {
            mMessageCommissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MessageBrokerageBean.DataBean> messageList = adapter.getData();
                    MessageBrokerageBean.DataBean bean = messageList.get(position);
                    if ("0".equals(bean.getIs_read())) {
                        showLoadingDialog();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("record_id", bean.getMessage_user_id());
                        mPresenter.msgBrokerageRead(App.getInstance().mapToRequestBody(map), position);
                    }
                    // Commission rows always open the commission detail, whatever the role and
                    // whether or not the row was already read.
                    MessageCommissionDetailActivity.launch(mContext, bean.getIndent_id());
                }
            });
        } else if (mPosition == 3) {
            mMessageNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MessageNoticeBean.DataBean> messageList = adapter.getData();
                    MessageNoticeBean.DataBean bean = messageList.get(position);
                    // Notice rows have no detail screen; a tap only marks an unread notice as
                    // read.
                    if ("0".equals(bean.getIs_read())) {
                        showLoadingDialog();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("record_id", bean.getMessage_user_id());
                        mPresenter.msgNoticeRead(App.getInstance().mapToRequestBody(map), position);
                    }
                }
            });
        }
    }

    @Override
    protected void loadData() {
        // The loading dialog shown here stays up until the matching success or fail callback hides
        // it.
        if (mPosition == 0) {
            showLoadingDialog();
            getMessageSaleList();
        } else if (mPosition == 1) {
            showLoadingDialog();
            getMessageBuildingList();
        } else if (mPosition == 2) {
            showLoadingDialog();
            getMessageBrokergeList();
        } else if (mPosition == 3) {
            showLoadingDialog();
            getMessageNoticeList();
        }

    }

    private void getMessageSaleList() {
        HashMap<String, String> map = new HashMap<>();
        // Sends the offset as a string, e.g. page 20 gives start "20"; the other three request
        // builders use the same body.
        map.put("start", page + "");
        map.put("length", "10");
        mPresenter.getMessageSaleList(App.getInstance().mapToRequestBody(map));
    }

    private void getMessageBuildingList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", page + "");
        map.put("length", "10");
        mPresenter.getMessageBuildingList(App.getInstance().mapToRequestBody(map));
    }

    private void getMessageBrokergeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", page + "");
        map.put("length", "10");
        mPresenter.getMessageBrokerageList(App.getInstance().mapToRequestBody(map));
    }

    private void getMessageNoticeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", page + "");
        map.put("length", "10");
        mPresenter.getMessageNoticeList(App.getInstance().mapToRequestBody(map));
    }

    /**
     * Each load-more adds 10 to the offset before asking for the next block of rows; the fail
     * callbacks undo that step.
     */
    @Override
    protected void onLoadMoreData(RefreshLayout refreshlayout) {
        if (mPosition == 0) {
            // The offset moves before the request. A failed load moves it back, so the next
            // load-more asks for the same rows again.
            page += 10;
            getMessageSaleList();
        } else if (mPosition == 1) {
            page += 10;
            getMessageBuildingList();
        } else if (mPosition == 2) {
            page += 10;
            getMessageBrokergeList();
        } else if (mPosition == 3) {
            page += 10;
            getMessageNoticeList();
        }
    }

    @Override
    protected void onPullRefresh(RefreshLayout refreshlayout) {
        if (mPosition == 0) {
            // Pull-to-refresh resets the offset and empties the list before the request, so the
            // success callback appends the first block to an empty list instead of after stale
            // rows.
            page = 0;
            mMessageSaleList.clear();
            mMessageSaleAdapter.notifyDataSetChanged();
            getMessageSaleList();
        } else if (mPosition == 1) {
            page = 0;
            mMessageBuildingList.clear();
            mMessageBuildingChildAdapter.notifyDataSetChanged();
            getMessageBuildingList();
        } else if (mPosition == 2) {
            page = 0;
            mMessageBrokerageList.clear();
            mMessageCommissionAdapter.notifyDataSetChanged();
            getMessageBrokergeList();
        } else if (mPosition == 3) {
            page = 0;
            mMessageNoticeList.clear();
            mMessageNoticeAdapter.notifyDataSetChanged();
            getMessageNoticeList();
        }

    }

    /**
     * Only stores the category; the adapter and listeners are not rebuilt, so a call after
     * initView has no effect on which list is shown.
     */
    public void setCurrentIndex(int position) {
        mPosition = position;
    }

    @Override
    public void onGetMessageSaleListSuccess(MessageSaleBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An empty result counts as "no messages" only on the first block; an empty later block
        // keeps the rows already shown.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
        } else {

            onCloseViewEmpty();

            // New rows are appended and the whole backing list is handed to the adapter again, so
            // earlier blocks stay in place.
            mMessageSaleList.addAll(data.getData());

            if (mMessageSaleAdapter != null) {
                mMessageSaleAdapter.setNewData(mMessageSaleList);
            }
        }

        // Load-more stops only when a block comes back with zero rows. Example: a block of 4 rows
        // at offset 10 leaves load-more on, the next request asks for start 20, and only that
        // empty reply turns it off.
        if (data.getData().size() <= 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetMessageSaleListFail() {
        hideLoadingDialog();
        // Rolls back the step taken by onLoadMoreData, e.g. a failed request for offset 20 sets it
        // back to 10 so the next load-more asks for 20 again. The guard keeps a failed first load
        // at 0.
        if (page > 0) {
            page -= 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetMessageNoticeListSuccess(MessageNoticeBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
        } else {

            onCloseViewEmpty();

            mMessageNoticeList.addAll(data.getData());

            if (mMessageNoticeAdapter != null) {
                mMessageNoticeAdapter.setNewData(mMessageNoticeList);
            }
        }

        if (data.getData().size() <= 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetMessageNoticeListFail() {
        hideLoadingDialog();
        if (page > 0) {
            page -= 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSaleReadSuccess(int position) {
        hideLoadingDialog();
        // Finds the row by the position sent with the read request, sets it to read ("1") and
        // redraws only that item.
        List<MessageSaleBean.DataBean> messageList = mMessageSaleAdapter.getData();
        MessageSaleBean.DataBean bean = messageList.get(position);
        bean.setIsRead("1");
        mMessageSaleAdapter.notifyItemChanged(position);
        // Tells other EventBus subscribers that a message's read state has changed.
        EventBus.getDefault().post(new MsgRefreshEvent());
    }

    @Override
    public void onSaleReadFail() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onNoticeReadSuccess(int position) {
        hideLoadingDialog();
        List<MessageNoticeBean.DataBean> messageList = mMessageNoticeAdapter.getData();
        MessageNoticeBean.DataBean bean = messageList.get(position);
        bean.setIs_read("1");
        mMessageNoticeAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgRefreshEvent());
    }

    @Override
    public void onNoticeReadFail() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetMessageBuildingListSuccess(MessageBuildingBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Same flow as the sale list: empty first block shows the empty view, otherwise rows are
        // appended to the building list.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
        } else {

            onCloseViewEmpty();

            mMessageBuildingList.addAll(data.getData());

            if (mMessageBuildingChildAdapter != null) {
                mMessageBuildingChildAdapter.setNewData(mMessageBuildingList);
            }
        }

        if (data.getData().size() <= 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetMessageBuildingListFail() {
        hideLoadingDialog();
        if (page > 0) {
            page -= 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onBuildingReadSuccess(int position) {
        hideLoadingDialog();
        List<MessageBuildingBean.DataBean> messageList = mMessageBuildingChildAdapter.getData();
        MessageBuildingBean.DataBean bean = messageList.get(position);
        bean.setIs_read("1");
        mMessageBuildingChildAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgRefreshEvent());
    }

    @Override
    public void onBuildingReadFail() {
        hideLoadingDialog();
    }

    @Override
    public void onGetMessageBrokerageListSucc(MessageBrokerageBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Same flow as the sale list, applied to the commission list and its adapter.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
        } else {

            onCloseViewEmpty();

            mMessageBrokerageList.addAll(data.getData());

            if (mMessageCommissionAdapter != null) {
                mMessageCommissionAdapter.setNewData(mMessageBrokerageList);
            }
        }

        if (data.getData().size() <= 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onGetMessageBrokerageListFail() {
        hideLoadingDialog();
        // Same rollback as the sale list: undoes one load-more step unless the offset is already
        // 0.
        if (page > 0) {
            page -= 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onBrokerageReadSucc(int position) {
        hideLoadingDialog();
        List<MessageBrokerageBean.DataBean> messageList = mMessageCommissionAdapter.getData();
        MessageBrokerageBean.DataBean bean = messageList.get(position);
        bean.setIs_read("1");
        mMessageCommissionAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new MsgRefreshEvent());
    }

    @Override
    public void onBrokerageReadFail() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    /**
     * Public entry for an outside reload of whatever category this instance shows.
     */
    public void reFreshList() {
        if (mPosition == 0) {
            reLoadMessageSaleList();
        } else if (mPosition == 1) {
            reLoadMessageBuildingList();
        } else if (mPosition == 2) {
            reLoadMessageBrokerageList();
        } else if (mPosition == 3) {
            reLoadMessageNoticeList();
        }
    }

    public void reLoadMessageSaleList() {
        // Does nothing when this category's adapter was never built, i.e. the fragment shows
        // another category or initView has not run yet.
        if (mMessageSaleAdapter != null) {
            // Same reset as pull-to-refresh: back to offset 0 with an empty list, so the reload
            // starts at the first block.
            page = 0;
            mMessageSaleList.clear();
            mMessageSaleAdapter.notifyDataSetChanged();
            getMessageSaleList();
        }
    }

    public void reLoadMessageBuildingList() {
        if (mMessageBuildingChildAdapter != null) {
            page = 0;
            mMessageBuildingList.clear();
            mMessageBuildingChildAdapter.notifyDataSetChanged();
            getMessageBuildingList();
        }
    }

    public void reLoadMessageBrokerageList() {
        if (mMessageCommissionAdapter != null) {
            page = 0;
            mMessageBrokerageList.clear();
            mMessageCommissionAdapter.notifyDataSetChanged();
            getMessageBrokergeList();
        }
    }

    public void reLoadMessageNoticeList() {
        if (mMessageNoticeAdapter != null) {
            page = 0;
            mMessageNoticeList.clear();
            mMessageNoticeAdapter.notifyDataSetChanged();
            getMessageNoticeList();
        }
    }
}
