/*
 * Shows a paged list of work orders with reward state and lets the user narrow it by reward status
 * and reward type, sort it by time, and act on single rows. The layout comes in initView, and the
 * first page plus the filter options load in loadData. Each reload or load-more builds a request
 * through getOrderList, and the presenter answers through the onGet… callbacks, which fill mList.
 * Row actions arrive as EventBus events, are matched to rows by id, and either call the presenter
 * or rewrite that row's status fields. show and close share the mIsShowSameRV and isShow… flags to
 * pick which of the two drop-down lists sits in the shared slot.
 */
package com.syvevel.ui.scene.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baiiu.filter.util.SimpleAnimationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.scene.ApplyRewardContract;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.RewardFailBean;
import com.syvevel.model.bean.RewardTypeBean;
import com.syvevel.model.bean.SceneBuildingBean;
import com.syvevel.model.bean.event.ApplyOilSuccessEvent;
import com.syvevel.model.bean.event.ApplyShowRewardListEvent;
import com.syvevel.model.bean.event.ApplyShowSuccessEvent;
import com.syvevel.model.bean.event.LendingListEvent;
import com.syvevel.model.bean.event.LendingSuccessEvent;
import com.syvevel.model.bean.event.PassRefuseEvent;
import com.syvevel.model.bean.event.RewardFailResonListEvent;
import com.syvevel.model.bean.event.RewardRefuseEvent;
import com.syvevel.presenter.scene.ApplyRewardPresenter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.scene.adapter.DropDownBuildingAdapter;
import com.syvevel.ui.scene.adapter.ReportApplyAdapter;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;
import com.syvevel.util.ToastUtil;
import com.syvevel.widget.AscDescView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description:申请奖励
 */

public class ApplyRewardFragment extends BaseFragment<ApplyRewardPresenter> implements ApplyRewardContract.View {


    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.view_empty)
    View mViewEmpty;

    //状态
    @BindView(R.id.tv_status_title)
    TextView mTvStatusTitle;

    @BindView(R.id.img_arrow_status)
    ImageView mImgArrowStatus;

    @BindView(R.id.linearlayout_status)
    LinearLayout mLinStatus;

    @BindView(R.id.lin_options)
    LinearLayout mLinOptions;

    @BindView(R.id.divider_line1)
    View mDividerLine;

    //筛选布局
    @BindView(R.id.rv_filter_status)
    RecyclerView mRvFilterStatus;

    @BindView(R.id.rv_filter_type)
    RecyclerView mRvFilterType;

    //奖励类型标题
    @BindView(R.id.tv_01)
    TextView mTvFilterBuildingTitle;

    @BindView(R.id.img_arrow)
    ImageView mImgArrow;
    /**
     * Its visibility is the only open/closed test used by isShowing and isClosed, and a tap on it
     * closes the open drop-down.
     */
    @BindView(R.id.frameLayoutContainer)
    FrameLayout frameLayoutContainer; //半透明布局

    //时间排序
    @BindView(R.id.custom_asc)
    AscDescView mCustomAsc;

    @BindView(R.id.custom_desc)
    AscDescView mCustomDesc;

    /**
     * The two alpha animations fade the shade, and the other two slide a drop-down list in and
     * out; initAnimation builds all four once per view.
     */
    private Animation alphaOccurAnimation;
    private Animation alphaDismissAnimation;
    private Animation occurAnimation;
    private Animation dismissAnimation;

    /**
     * Both drop-down adapters use the same adapter class; only their backing lists and click
     * handlers differ.
     */
    private DropDownBuildingAdapter mDropDownTypeAdapter; //奖励筛选类型
    private DropDownBuildingAdapter mDropDownStatusAdapter; //奖励筛选状态
    /**
     * true means the status list owns the shared drop-down slot, and false means the type list
     * does; close reads it to know which list to animate out.
     */
    private boolean mIsShowSameRV; //解决mRvFilterType、mRvFilterStatus同一个位置显示，做了个替换的处理

    private ReportApplyAdapter mReportApplyAdapter;
    /**
     * Stays null until asc or desc runs, so the first requests send no time_asc key.
     */
    private String mSortType; //排序类型
    /**
     * The same list instance is handed to ReportApplyAdapter, so event handlers change rows here
     * and then call notifyItemChanged with the same index.
     */
    private List<OrderListBean.DataBean> mList = new ArrayList<>();
    /**
     * Both filter lists start empty and are filled by onGetRewardStatusSuccess, with an "all"
     * entry first whose id is the empty string.
     */
    private List<SceneBuildingBean> mFilterTypeList = new ArrayList<>(); //奖励筛选类型
    private List<SceneBuildingBean> mFilterStatusList = new ArrayList<>(); //奖励筛选状态

    //定位经纬度
    private String mLatitude;
    private String mLongitude;
    /**
     * Row offset sent as "start", not a page number; it moves in steps of 10 to match the fixed
     * length of "10".
     */
    private int page = 0;


    public static ApplyRewardFragment getInstance() {
        return new ApplyRewardFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_reward;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initActionbar() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated onCreate
        // from failing; the registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * The animations must exist before any show or close call, and both drop-down adapters must
     * exist before onGetRewardStatusSuccess calls notifyDataSetChanged on them.
     */
    @Override
    protected void initView() {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));


        mCustomAsc.setText("时间升序");
        mCustomAsc.setType(AscDescView.Value.ASC);
        mCustomAsc.setImg(R.drawable.activity_record_sort_not_up);
        mCustomDesc.setText("时间降序");
        mCustomDesc.setType(AscDescView.Value.DESC);
        mCustomDesc.setImg(R.drawable.activity_record_sort_not_down);
        mTvEmptyHint.setText("您暂时没有要处理的信息哦");

        initAnimation();

        initOrderList();

        initFilterStauts(); //初始化筛选状态

        initFilterTypeList(); //初始化筛选类型
    }

    //奖励类型切换
    private void initFilterTypeList() {
        // The type drop-down is built the same way as the status drop-down, but without the height
        // cap.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFilterType.setLayoutManager(manager);
        mDropDownTypeAdapter = new DropDownBuildingAdapter(mFilterTypeList);
        mRvFilterType.setAdapter(mDropDownTypeAdapter);


        mDropDownTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a type stores its id in mType and reloads from offset 0; the "all"
                // entry has an empty id, so getOrderList then leaves out reward_type.
                mDropDownTypeAdapter.setChecked(position);
                mTvFilterBuildingTitle.setText(((SceneBuildingBean)adapter.getData().get(position)).getName());
                close();
                mType=((SceneBuildingBean)adapter.getData().get(position)).getId();

                reLoadOrderList();
            }
        });
        ((DefaultItemAnimator) mRvFilterType.getItemAnimator()).setSupportsChangeAnimations(false);

    }


    /**
     * The second constructor argument is passed straight to ReportApplyAdapter and is not used
     * anywhere else here.
     */
    private void initOrderList() {
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mReportApplyAdapter = new ReportApplyAdapter(mList, 2);
        mRvContent.setAdapter(mReportApplyAdapter);
    }

    //初始化状态数据
    private void initFilterStauts() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFilterStatus.setLayoutManager(manager);
        mDropDownStatusAdapter = new DropDownBuildingAdapter(mFilterStatusList);
        mRvFilterStatus.setAdapter(mDropDownStatusAdapter);

        // Runs once after the first layout pass, when the list has a measured height, and caps the
        // status drop-down relative to screen width.
        mRvFilterStatus.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams lp = mRvFilterStatus.getLayoutParams();
                //先移除监听器，再限制列表高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener is removed before the height changes, because setLayoutParams
                    // triggers another layout pass that would call it again.
                    mRvFilterStatus.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mRvFilterStatus.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();//屏幕宽
                // The measured height is kept only when it falls strictly between a third and a
                // half of the screen width; otherwise it becomes half. With a width of 1080, a
                // height of 400 stays 400, while 300 or 700 both become 540.
                if (mRvFilterStatus.getHeight() < width / 2 && mRvFilterStatus.getHeight() > wm.getDefaultDisplay().getWidth() / 3) {
                    lp.height = mRvFilterStatus.getHeight();
                } else {
                    lp.height = width / 2;
                }
                mRvFilterStatus.setLayoutParams(lp);
            }
        });

        // Closes the panel, marks the chosen row, stores its id in mStatus and shows its name,
        // then reloads from offset 0 with the new filter.
        mDropDownStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                close();
                mDropDownStatusAdapter.setChecked(position);

                mStatus=((SceneBuildingBean)adapter.getData().get(position)).getId();
                mTvStatusTitle.setText(((SceneBuildingBean)adapter.getData().get(position)).getName());
                close();

                reLoadOrderList();
            }
        });

    }


    @Override
    protected void initListener() {
        // Pull-to-refresh throws away the loaded rows and starts again at offset 0 with the
        // current filters and sort.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reLoadOrderList();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset moves forward before the request. If the request fails,
                // onGetListFail steps it back.
                page += 10;
                getOrderList();
            }
        });
    }

    //重新加载工单列表
    private void reLoadOrderList() {
        // Resetting the offset to 0 also makes getOrderList show the loading dialog, and
        // onGetListSuccess treats the reply as the first page.
        page = 0;
        mList.clear();
        // The cleared list is shown at once, so old rows are gone while the new request is
        // pending.
        mReportApplyAdapter.notifyDataSetChanged();
        getOrderList();
    }



    @Override
    protected void loadData() {
        // Fetches the first page and the filter options as two separate presenter calls; the list
        // request does not wait for the options.
        getOrderList(); //工单列表
        mPresenter.getRewardStatus(); //奖励状态标题
    }

    //奖励类型筛选
    private String mType = "";
    //奖励状态筛选
    private String mStatus = "";

    private void getOrderList() {
        // The loading dialog appears only for the first page; load-more relies on the refresh
        // footer instead.
        if (page == 0) {
            showLoadingDialog();
        }

        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> extraMap = new HashMap<>();
        // start is sent as an int and length as the string "10"; together they ask for rows start
        // to start+9. For example, the second load-more sends start=20.
        map.put("start", page);
        map.put("length", "10");

        // Filter and sort keys are added only when non-empty, so an "all" choice (empty id) or an
        // unset sort leaves the key out of extra_search entirely.
        if (StringUtils.isNotEmpty(mStatus)) {
            extraMap.put("reward_status", mStatus);
        }

        if (StringUtils.isNotEmpty(mType)) {
            extraMap.put("reward_type", mType);
        }
        if(StringUtils.isNotEmpty(mSortType)){
            extraMap.put("time_asc",mSortType);
        }

        // status "8" is sent on every request from this screen, whatever filters are chosen.
        extraMap.put("status","8");
        map.put("extra_search", extraMap);
        // The map goes into a request body through App, and the reply comes back through
        // onGetListSuccess or onGetListFail.
        mPresenter.getOrderList(App.getInstance().mapToRequestBody(map));
    }

    private void initAnimation() {
        occurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        // One listener is shared by the slide-out and the fade-out; when either one ends, it hides
        // the shade and both lists, whichever list was open.
        SimpleAnimationListener simpleAnimationListener = new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                frameLayoutContainer.setVisibility(View.GONE);
                mRvFilterType.setVisibility(View.GONE);

                mRvFilterStatus.setVisibility(View.GONE);
            }
        };

        dismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        dismissAnimation.setAnimationListener(simpleAnimationListener);


        alphaDismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_zero);
        alphaDismissAnimation.setDuration(300);
        // The fade durations are set here at 300 ms, overriding whatever the animation resources
        // declare.
        alphaDismissAnimation.setAnimationListener(simpleAnimationListener);

        alphaOccurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
    }

    /**
     * 展示与隐藏奖励类型
     */
    @OnClick(R.id.tv_01)
    public void chooseBuilding() {
        // The flag is set before close or show runs, so both act on the type list. If the status
        // list is open, isShowBuilding is false, so show swaps in the type list without closing
        // first.
        mIsShowSameRV = false;
        if (isShowBuilding) {
            close();
        } else {
            show();
        }
    }

    /**
     * 展示与隐藏状态
     */
    @OnClick(R.id.linearlayout_status)
    public void chooseStatus() { //展示与隐藏状态
        // Mirror of chooseBuilding: with the type list open, tapping the status title swaps
        // straight to the status list.
        mIsShowSameRV = true;
        if (isShowStatus) {
            close();
        } else {
            show();
        }
    }


    /**
     * 升序
     */
    @OnClick(R.id.custom_asc)
    public void asc() {

        // Only one sort view is marked selected at a time; any open drop-down is closed, and the
        // list reloads from offset 0 with the new sort.
        mCustomAsc.setSelected(true);
        mCustomDesc.setSelected(false);
        close();
        mTvFilterBuildingTitle.setSelected(false);

        // "1" is sent as time_asc for ascending, and desc sends "0".
        mSortType="1"; //1:时间升序 0:时间降序
        reLoadOrderList();
    }


    /**
     * 降序
     */
    @OnClick(R.id.custom_desc)
    public void desc() {
        mCustomAsc.setSelected(false);
        mCustomDesc.setSelected(true);
        close();
        mTvFilterBuildingTitle.setSelected(false);

        mSortType="0"; //1:时间升序  0:时间降序
        reLoadOrderList();

    }

    @OnClick(R.id.frameLayoutContainer)
    public void frameLayoutContainer() {
        close();
    }


    /**
     * Only one of the two can be true; show sets both together, and close clears only the one for
     * the list it hides.
     */
    private boolean isShowStatus;
    private boolean isShowBuilding;

    public void show() {
        // The arrow icons and title selected states of both filters are set together, so the
        // inactive filter always shows a down arrow and no selection.
        if (mIsShowSameRV) { //true 显示状态列表，否则显示类型列表
            mRvFilterStatus.setVisibility(View.VISIBLE);
            mRvFilterType.setVisibility(View.GONE);
            mImgArrowStatus.setImageResource(R.drawable.common_filter_arrow_up);
            mImgArrow.setImageResource(R.drawable.common_filter_arrow_down);

            mRvFilterStatus.startAnimation(occurAnimation);

            mTvStatusTitle.setSelected(true);
            mTvFilterBuildingTitle.setSelected(false);
            isShowStatus = true;
            isShowBuilding = false;
        } else {
            mRvFilterType.setVisibility(View.VISIBLE);
            mRvFilterStatus.setVisibility(View.GONE);
            mImgArrow.setImageResource(R.drawable.common_filter_arrow_up);
            mImgArrowStatus.setImageResource(R.drawable.common_filter_arrow_down);
            mRvFilterType.startAnimation(occurAnimation);

            mTvFilterBuildingTitle.setSelected(true);
            mTvStatusTitle.setSelected(false);
            isShowStatus = false;
            isShowBuilding = true;
        }
        // The shade is made visible here, and isShowing later depends on that visibility.
        frameLayoutContainer.setVisibility(View.VISIBLE);
        frameLayoutContainer.startAnimation(alphaOccurAnimation);
    }

    public void close() {
        // Does nothing when the shade is not shown, so calling close several times in a row, as
        // the status click handler does, starts the dismiss animations only once.
        if (!isClosed()) {
            // Uses the flag last set by chooseStatus or chooseBuilding to decide which list slides
            // out; visibility itself is cleared later by the shared animation listener.
            if (mIsShowSameRV) {
                mImgArrowStatus.setImageResource(R.drawable.common_filter_arrow_down);
                mTvStatusTitle.setSelected(false);
                mRvFilterStatus.startAnimation(dismissAnimation);
                isShowStatus = false;
            } else {
                mImgArrow.setImageResource(R.drawable.common_filter_arrow_down);
                mTvFilterBuildingTitle.setSelected(false);
                mRvFilterType.startAnimation(dismissAnimation);
                isShowBuilding = false;
            }

            frameLayoutContainer.startAnimation(alphaDismissAnimation);
        }
    }

    /**
     * 是否显示在visibility
     *
     * @return true when visibility
     */
    public boolean isShowing() {
        // isShown also needs every parent to be visible, so this returns false when the fragment's
        // own view is hidden, even if the shade is VISIBLE.
        return frameLayoutContainer.isShown();
    }

    /**
     * 是否已隐藏
     *
     * @return true when not shown
     */
    public boolean isClosed() {
        return !isShowing();
    }

    @Override
    public void onGetListSuccess(OrderListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // An empty reply at offset 0 shows the empty view and stops load-more. An empty reply at a
        // later offset only stops load-more, and the rows already loaded stay on screen.
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewEmpty.setVisibility(View.GONE);
            // New rows are appended to mList, and the adapter is then given the whole list again.
            mList.addAll(data.getData());

            if(mReportApplyAdapter!=null){
                mReportApplyAdapter.setNewData(mList);
            }
            if (data.getData().size() <= 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void onGetListFail() {
        hideLoadingDialog();
        // Undoes the step made in onLoadMore, so retrying asks for the same offset again; for
        // example, a failed load at 10 puts page back to 0. At offset 0 nothing changes.
        if (page > 0) {
            page -= 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetRewardStatusSuccess(RewardTypeBean data) {

        // Both lists are rebuilt from scratch on each reply, so a repeated call does not duplicate
        // entries.
        mFilterTypeList.clear();
        mFilterStatusList.clear();

        // The "all statuses" entry is always first with an empty id, so choosing it removes
        // reward_status from the next request.
        SceneBuildingBean bean = new SceneBuildingBean();
        bean.setId("");
        bean.setName("全部状态");
        mFilterStatusList.add(bean);

    for (int i = 0; i <data.getStatus().size() ; i++) {
        RewardTypeBean.StatusBean dataBean=data.getStatus().get(i);
        SceneBuildingBean serviceBean=new SceneBuildingBean();
        serviceBean.setId(dataBean.getId());
        serviceBean.setName(dataBean.getName());
        mFilterStatusList.add(serviceBean);
    }

        // The "all rewards" entry does the same for reward_type.
        SceneBuildingBean typeBean = new SceneBuildingBean();
        typeBean.setId("");
        typeBean.setName("全部奖励");
        mFilterTypeList.add(typeBean);

    for (int i = 0; i <data.getTypes().size() ; i++) {
        RewardTypeBean.TypesBean type=data.getTypes().get(i);

        SceneBuildingBean typeBean2=new SceneBuildingBean();
        typeBean2.setId(type.getId());
        typeBean2.setName(type.getName());
        mFilterTypeList.add(typeBean2);
    }
    // Both adapters were created with these same list objects, so notifying them is enough to show
    // the new entries.
    mDropDownTypeAdapter.notifyDataSetChanged();
    mDropDownStatusAdapter.notifyDataSetChanged();


    }

    @Override
    public void onGetRewardStatusFail() {

    }





    //申请奖励
    @Subscribe

    public void ApplyShowReward(ApplyShowRewardListEvent event) {
        if (event != null) {
            String  id= event.getId();

            // Every row whose id equals the event id starts its own permission request and apply
            // call, each with that row's index.
            for (int i = 0; i <mList.size() ; i++) {
                OrderListBean.DataBean data=mList.get(i);
                if(event.getId().equals(data.getId())){
                    requestPermissions(id,i);
                }

            }

        }
    }

    private void requestPermissions(String id, int pos) {
        // Asks for coarse and fine location together; the Consumer gets one Boolean, which is true
        // only when both are granted.
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LocationUtils.getInstance(mContext);
                    // Location is read only when permission is granted and the location service is
                    // on; each failing case shows its own toast and makes no request.
                    if (LocationUtils.isOpenLocService(mContext)) {
                        LocationUtils.getInstance(mContext);
                        Map<String, String> map = LocationUtils.getLocation();
                        mLatitude = map.get("latitude");
                        mLongitude = map.get("longitude");


                        // The coordinates are also saved in the shared Singleton, so other code
                        // can read the last location used for an apply call.
                        Singleton.getInstance().setLatitude(mLatitude);
                        Singleton.getInstance().setLongitude(mLongitude);
                        // The row index goes with the request so that onApplyRewardSuccess can
                        // update that same row in mList.
                        mPresenter.applyReward(id,mLatitude,mLongitude,pos);  //申请奖励


                    } else {
                        ToastUtil.showToast("定位失败！");
                    }
                } else {
                    ToastUtil.showToast("定位权限未设置，请设置定位权限！");
                }
            }
        });
    }

    //申请奖励
    @Override
    public void onApplyRewardSuccess(int pos,String message) {
        hideLoadingDialog();
        ToastUtil.showToast(message);
        // Marks the row at the index passed through applyReward with show status "3" and redraws
        // only that row.
        mList.get(pos).setApply_show_status("3");
        mReportApplyAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onApplyRewardFail() {
        hideLoadingDialog();
    }



    //申请奖励成功
    @Subscribe
    public void applyShowSuccess(ApplyShowSuccessEvent event) {
        if (event != null) {
            for (int i = 0; i < mList.size(); i++) {
                OrderListBean.DataBean data = mList.get(i);
                // Sets apply_show_status to "3" on every row with the event id; rows with other
                // ids are not changed.
                if (event.getId().equals(data.getId())) {
                    data.setApply_show_status("3");
                    mReportApplyAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    //申请奖励成功
    @Subscribe
    public void applyOilSuccess(ApplyOilSuccessEvent event) {
        if (event != null) {
            for (int i = 0; i < mList.size(); i++) {
                OrderListBean.DataBean data = mList.get(i);
                // Same matching as applyShowSuccess, but writes "3" to apply_oil_status instead.
                if (event.getId().equals(data.getId())) {
                    data.setApply_oil_status("3");
                    mReportApplyAdapter.notifyItemChanged(i);
                }
            }
        }
    }
    //展示奖励、物料奖励状态置为4
     @Subscribe
    public void passRefuse(PassRefuseEvent event) {
        if (event != null) {
            String rewardType = event.getReward_type();
            for (int i = 0; i < mList.size(); i++) {
                OrderListBean.DataBean data = mList.get(i);
                if (event.getId().equals(data.getId())) {

                    // reward_type "reward_show" updates the show status; any other value updates
                    // the oil status. Either way the status becomes "4".
                    if (rewardType.equals("reward_show")) {//展示奖励
                        data.setApply_show_status("4");
                    } else {
                        data.setApply_oil_status("4");//物料奖励
                    }
                   mReportApplyAdapter.notifyItemChanged(i);
                }
            }
        }
    }
    //展示奖励拒绝、//物料奖励拒绝
    @Subscribe
    public void rewardRefuse(RewardRefuseEvent event) {
        if (event != null) {
            String rewardType = event.getReward_type();

            String refusedType = event.getRefused_type();
            for (int i = 0; i < mList.size(); i++) {
                OrderListBean.DataBean data = mList.get(i);
                if (event.getId().equals(data.getId())) {

                    if (rewardType.equals("reward_show")) { //展示奖励

                        // The value written depends on refused_type: "refused" gives "6" and
                        // anything else gives "7", on whichever status field reward_type picks.
                        if (refusedType.equals("refused")) {
                            data.setApply_show_status("6");
                        } else {
                            data.setApply_show_status("7");
                        }

                    } else { //物料奖励

                        if (refusedType.equals("refused")) {
                            data.setApply_oil_status("6");
                        } else {
                            data.setApply_oil_status("7");
                        }

                    }
                  mReportApplyAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    //放款
    @Subscribe
    public void lending(LendingListEvent event) {
        if (event != null) {
            // The dialog is shown before matching, and it is hidden by onPayRewardSuccess or
            // onPayRewardFail.
            showLoadingDialog();
            String id=event.getId();
            String rewardType=event.getRewardType();
            for (int i = 0; i < mList.size(); i++) {
                OrderListBean.DataBean data = mList.get(i);
                if (event.getId().equals(data.getId())) {
                    // Each matching row sends a payReward call with its index, so the success
                    // callback can update that row.
                    mPresenter.payReward(id,i,rewardType);
                }
            }
        }
    }

    //放款成功
    @Subscribe

    public void lendingScuuess(LendingSuccessEvent event) {
        if (event != null) {
            event.getId();
            String rewardType=event.getRewardType();

            for (int i = 0; i < mList.size(); i++) {
                OrderListBean.DataBean data = mList.get(i);
                if (event.getId().equals(data.getId())) {
                    // Same status change as onPayRewardSuccess ("5" on the field chosen by
                    // rewardType), but driven by an event and matched by id instead of by index.
                    if(rewardType.equals("reward_show")){
                        data.setApply_show_status("5");
                    }else{
                        data.setApply_oil_status("5");
                    }
                    mReportApplyAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void onPayRewardSuccess(int pos,String rewardType) {
        ToastUtil.showToast("成功放款");
        hideLoadingDialog();
        OrderListBean.DataBean data= mList.get(pos);
        // Uses the index sent with payReward; "reward_show" sets the show status to "5", and any
        // other type sets the oil status to "5".
        if(rewardType.equals("reward_show")){
            data.setApply_show_status("5");
        }else{
            data.setApply_oil_status("5");
        }
        mReportApplyAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onPayRewardFail() {
        hideLoadingDialog();
    }

    @Subscribe

    public void rewardFailReson(RewardFailResonListEvent event) {
        if (event != null) {
            String id = event.getId();
            String rewardType = event.getRewardType();
            String orderType= event.getOrderType();
            String oilMoneyAoolicable = event.getOilMoneyApplicable();
            event.getPos();
            showLoadingDialog();
            // The presenter is called once for each row with the event id, passing that row's
            // index along with the event's type fields.
            for (int i = 0; i < mList.size(); i++) {
                OrderListBean.DataBean data = mList.get(i);

                if (event.getId().equals(data.getId())) {
                    mPresenter.getRewardFailReson(id,rewardType,orderType,oilMoneyAoolicable,i);
                }
            }
        }
    }

    @Override
    public void onGetFailResonSuccess(RewardFailBean data) {
        // The returned reason data is not used here; the callback only closes the loading dialog
        // opened in rewardFailReson.
        hideLoadingDialog();
    }

    @Override
    public void onGetFailResonFail() {
        hideLoadingDialog();
    }
}
