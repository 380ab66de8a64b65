/*
 * Shows a four-tab message screen, with each tab holding its own MessageChildFragment in a
 * ViewPager and titled from tabTitle by position. The read-all button starts a two-request chain
 * through the presenter. A sale-read request goes first, and a building-read request follows
 * whichever way the first ends. Only when the second request returns is the loading dialog closed,
 * every child list refreshed and the host activity's unread count cleared. The search icon opens
 * the message search screen.
 */
package com.syvevel.ui.main.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.message.MessageContract;
import com.syvevel.model.bean.event.MsgRefreshEvent;
import com.syvevel.presenter.message.MessagePresenter;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.message.activity.SearchMessageActivity;
import com.syvevel.ui.message.adapter.MessagePageAdapter;
import com.syvevel.ui.message.fragment.MessageChildFragment;
import com.syvevel.util.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends RootFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.pager_container)
    ViewPager mViewPager;
    @BindView(R.id.view_main)
    LinearLayout mMainLayout;
    private MessagePageAdapter mAdapter;
    /**
     * Titles are matched to pages by index, so they must keep the same order and count as the
     * pages added to fragments in initView.
     */
    String[] tabTitle = {"销售", "楼盘", "返佣", "通知"};
    /**
     * Holds the child pages in tab order; reFreshMessageList casts each entry back to
     * MessageChildFragment, so only that type may be added here.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static MessageFragment getInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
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
        // Pushes the content below the status bar by the bar's height, read from the activity's
        // resources.
        mMainLayout.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);
        fragments.add(new MessageChildFragment());
        fragments.add(new MessageChildFragment());
        fragments.add(new MessageChildFragment());
        fragments.add(new MessageChildFragment());
        // With four pages, an off-screen limit of 4 keeps every child page alive while another tab
        // is shown, so each can be refreshed after read-all without being rebuilt.
        mViewPager.setOffscreenPageLimit(4);
        mAdapter = new MessagePageAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle[3]));
        // Linking the tab strip to the pager rebuilds its tabs from the adapter, which is why the
        // titles are applied again below to positions 0 to 3.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.getTabAt(0).setText(tabTitle[0]);
        mTabLayout.getTabAt(1).setText(tabTitle[1]);
        mTabLayout.getTabAt(2).setText(tabTitle[2]);
        mTabLayout.getTabAt(3).setText(tabTitle[3]);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.img_serach)
    public void search() {
        SearchMessageActivity.launch(mContext);
    }

    @OnClick(R.id.tv_read_all)
    public void readAll() {
        // The dialog stays up across both requests and is closed in onSaleReadFail or in either
        // building callback.
        showLoadingDialog();
        // 清空销售消息数量
        HashMap<String, String> map = new HashMap<>();
        // Both keys are sent with empty ids, and App turns the map into a request body before it
        // reaches the presenter.
        map.put("indent_id", "");
        map.put("record_id", "");
        mPresenter.msgSaleRead(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onSaleReadSuccess() {
        // Tells event subscribers that message counts changed before the building request starts.
        EventBus.getDefault().post(new MsgRefreshEvent());
        // 清空楼盘消息数量
        HashMap<String, String> map = new HashMap<>();
        map.put("record_id", "");
        mPresenter.msgBuildingRead(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onSaleReadFail() {
        hideLoadingDialog();
        // 清空楼盘消息数量
        HashMap<String, String> map = new HashMap<>();
        map.put("record_id", "");
        // Runs the building request even after the sale request fails, so both message types are
        // attempted once per read-all.
        mPresenter.msgBuildingRead(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onBuildingReadSuccess() {
        hideLoadingDialog();
        reFreshMessageList();
    }

    @Override
    public void onBuildingReadFail() {
        hideLoadingDialog();
        // Failure takes the same path as success, so the child lists and the unread count are
        // reset whatever the building request returned.
        reFreshMessageList();
    }

    /**
     * 更新消息列表
     */
    private void reFreshMessageList() {
        // Does nothing if initView has not yet filled fragments; after that it refreshes all four
        // pages in tab order.
        for (int i = 0; i < fragments.size(); i++) {
            MessageChildFragment fragment = (MessageChildFragment) fragments.get(i);
            fragment.reFreshList();
        }
        ((MainActivity) getActivity()).emptyReadCount();
    }
}
