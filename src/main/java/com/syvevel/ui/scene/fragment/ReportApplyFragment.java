/*
 * Shows a paged, filterable list of report orders that the user can narrow by building, by status
 * (only when the scene argument is 1) and by time order. Each filter or sort change updates a
 * field and calls reLoadOrderList, which resets the offset, clears the shared list and requests
 * the first page. dataToJson builds that request from page, mPremisesId, mStatus, mSortType and
 * mSceneType. The presenter answers through onGetListSuccess and onGetListFail, which append rows
 * or roll the offset back. Both drop-down lists share one overlay, opened by show and closed by
 * close, with three boolean flags recording which list is targeted.
 */
package com.syvevel.ui.scene.fragment;

import android.content.Context;
import android.os.Build;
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
import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.scene.ReportApplyContract;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.SceneBuildingBean;
import com.syvevel.presenter.scene.ReportApplyPresenter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.scene.adapter.DropDownBuildingAdapter;
import com.syvevel.ui.scene.adapter.ReportApplyAdapter;
import com.syvevel.util.LogUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.widget.AscDescView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportApplyFragment extends BaseFragment<ReportApplyPresenter> implements ReportApplyContract.View {
    /**
     * Backing list of the order adapter. The adapter is built with this same instance, so clearing
     * or appending here and then notifying the adapter changes what is shown.
     */
    private List<OrderListBean.DataBean> mList = new ArrayList<>();
    /**
     * Building options. Its first entry is the all-buildings item added in initBuildingList, and
     * presenter results are appended after it.
     */
    private List<SceneBuildingBean> mFilterBuildingList = new ArrayList<>();
    /**
     * Status options, filled once in initFilterStauts and visible only when mSceneType is 1.
     */
    private List<SceneBuildingBean> mFilterStatusList = new ArrayList<>();

    private DropDownBuildingAdapter mDropDownBuildingAdapter;
    private ReportApplyAdapter mReportApplyAdapter;


    @BindView(R.id.lin_options)
    LinearLayout mLinOptions;
    @BindView(R.id.rv_filter_building)
    RecyclerView mRvFilterBuilding;
    @BindView(R.id.rv_filter_status)
    RecyclerView mRvFilterStatus;
    @BindView(R.id.frameLayoutContainer)
    FrameLayout frameLayoutContainer;
    @BindView(R.id.img_arrow)
    ImageView mImgArrow;
    @BindView(R.id.img_arrow_status)
    ImageView mImgArrowStatus;
    @BindView(R.id.tv_01)
    TextView mTvFilterBuildingTitle;
    @BindView(R.id.custom_asc)
    AscDescView mCustomAsc;
    @BindView(R.id.custom_desc)
    AscDescView mCustomDesc;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.tv_status_title)
    TextView mTvStatusTitle;
    @BindView(R.id.linearlayout_status)
    LinearLayout mLinStatus;
    @BindView(R.id.divider_line1)
    View mDividerLine;

    /**
     * Drop-down animations. The two dismiss animations share one listener that hides the overlay
     * and both lists when they end; this is how close finally removes them from view.
     */
    private Animation occurAnimation;
    private Animation dismissAnimation;
    private Animation alphaOccurAnimation;
    private Animation alphaDismissAnimation;

    /**
     * Which drop-down is open; chooseBuilding and chooseStatus read these flags to choose between
     * show and close.
     */
    private boolean isShowBuilding;
    private boolean isShowStatus;
    /**
     * True when show and close act on the status list, false when they act on the building list.
     */
    private boolean mIsShowSameRV;

    /**
     * Row offset sent as start. It moves in steps of 10 to match the fixed length of 10, so the
     * third page asks for start 20.
     */
    private int page = 0;
    /**
     * An empty id means all buildings and matches the id of the first building option.
     */
    private String mPremisesId = "";
    private String mStatus = "0";//默认全部
    /**
     * Null until a sort button is pressed, then 1 for ascending or 0 for descending. It is left
     * out of the request while empty.
     */
    private String mSortType;
    /**
     * Read from the bundle_scene argument. A value of 1 enables the status filter and status ids
     * in the request; any other value sends status 2.
     */
    private int mSceneType;

    /**
     * Creates a fragment with no arguments; arguments carrying bundle_scene must be set before
     * initView reads them.
     */
    public static ReportApplyFragment getInstance() {
        return new ReportApplyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_apply;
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
        // Bundle.getInt gives 0 when bundle_scene is absent, which takes the else branch here and
        // the status 2 branch in dataToJson.
        mSceneType = getArguments().getInt("bundle_scene");
        if (mSceneType == 1) {
            mDividerLine.setVisibility(View.VISIBLE);
            mLinStatus.setVisibility(View.VISIBLE);
        } else {
            mLinStatus.setVisibility(View.GONE);
        }
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mCustomAsc.setText("时间升序");
        mCustomAsc.setType(AscDescView.Value.ASC);
        mCustomAsc.setImg(R.drawable.activity_record_sort_not_up);
        mCustomDesc.setText("时间降序");
        mCustomDesc.setType(AscDescView.Value.DESC);
        mCustomDesc.setImg(R.drawable.activity_record_sort_not_down);
        mTvEmptyHint.setText("您暂时没有要处理的报备信息哦");
        // initFilterBuildingList runs first, so the building adapter is created with
        // mFilterBuildingList before initBuildingList adds the all-buildings item to that same
        // list.
        initAnimation();
        initFilterBuildingList();
        initFilterStauts();
        initBuildingList();
    }

    private void initBuildingList() {
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        SceneBuildingBean bean = new SceneBuildingBean();
        bean.setId("");
        bean.setName("全部楼盘");
        mFilterBuildingList.add(bean);
        // The adapter takes mList itself, so reLoadOrderList can clear the list and notify without
        // handing over new data.
        mReportApplyAdapter = new ReportApplyAdapter(mList, mSceneType);
        mRvContent.setAdapter(mReportApplyAdapter);
    }

    private void initFilterBuildingList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFilterBuilding.setLayoutManager(manager);
        mDropDownBuildingAdapter = new DropDownBuildingAdapter(mFilterBuildingList);
        mRvFilterBuilding.setAdapter(mDropDownBuildingAdapter);
        // Sizes the building list once, after its first layout. The listener removes itself first,
        // so later layouts do not resize the list again.
        mRvFilterBuilding.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mRvFilterBuilding.getLayoutParams();
                // removeOnGlobalLayoutListener exists from API 16; older versions need the
                // deprecated name.
                if (Build.VERSION.SDK_INT >= 16) {
                    mRvFilterBuilding.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mRvFilterBuilding.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                // The height is bounded by the display width. With a width of 1080 the limit is
                // 540: a measured height from 361 to 539 is kept, and anything else, including a
                // short list of 300, is set to 540.
                int height = wm.getDefaultDisplay().getWidth() / 2;
                if (mRvFilterBuilding.getHeight() < height && mRvFilterBuilding.getHeight() > (wm.getDefaultDisplay().getWidth() / 3)) {
                    layoutParams.height = mRvFilterBuilding.getHeight();
                } else {
                    layoutParams.height = height;
                }
                mRvFilterBuilding.setLayoutParams(layoutParams);
            }
        });
        mDropDownBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the row, shows its name as the title, closes the drop-down, then filters
                // by the row's id. Picking the first row's empty id returns to all buildings.
                mDropDownBuildingAdapter.setChecked(position);
                mTvFilterBuildingTitle.setText(((SceneBuildingBean) adapter.getData().get(position)).getName());
                close();
                mPremisesId = ((SceneBuildingBean) adapter.getData().get(position)).getId();
                reLoadOrderList();
            }
        });
        ((DefaultItemAnimator) mRvFilterBuilding.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initFilterStauts() {
        // Status options. Id 0 stands for all; the other three ids are the ones dataToJson sends
        // together when 0 is chosen.
        SceneBuildingBean bean1 = new SceneBuildingBean();
        bean1.setName("全部");
        bean1.setId("0");
        SceneBuildingBean bean2 = new SceneBuildingBean();
        bean2.setName("申请带看");
        bean2.setId("7");
        SceneBuildingBean bean3 = new SceneBuildingBean();
        bean3.setName("报备有效");
        bean3.setId("3");
        SceneBuildingBean bean4 = new SceneBuildingBean();
        bean4.setName("重新带看");
        bean4.setId("19");
        mFilterStatusList.add(bean1);
        mFilterStatusList.add(bean2);
        mFilterStatusList.add(bean3);
        mFilterStatusList.add(bean4);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFilterStatus.setLayoutManager(manager);
        DropDownBuildingAdapter mDropDownStatusAdapter = new DropDownBuildingAdapter(mFilterStatusList);
        mRvFilterStatus.setAdapter(mDropDownStatusAdapter);

        mDropDownStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                close();
                mDropDownStatusAdapter.setChecked(position);
                // Stores the status id for dataToJson; the option's name becomes the status title.
                mStatus = ((SceneBuildingBean) adapter.getData().get(position)).getId();
                mTvStatusTitle.setText(((SceneBuildingBean) adapter.getData().get(position)).getName());
                close();
                reLoadOrderList();
            }
        });
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from offset 0 with the current filters.
                reLoadOrderList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the offset before the request; onGetListFail undoes this step if the
                // request fails.
                page += 10;
                getOrderList();
            }
        });
    }

    /**
     * Resets paging and empties the visible list before fetching, so rows from the new filter
     * never mix with the old ones.
     */
    private void reLoadOrderList() {
        page = 0;
        mList.clear();
        mReportApplyAdapter.notifyDataSetChanged();
        getOrderList();
    }

    @Override
    protected void loadData() {
        // Fetches the first order page and the building options; the two replies arrive through
        // separate callbacks.
        getOrderList();
        mPresenter.getSceneBuildingList();
    }

    private void getOrderList() {
        // Only the first page shows the blocking dialog; later pages rely on the refresh footer.
        if (page == 0) {
            showLoadingDialog();
        }
        String json = dataToJson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getOrderList(requestBody);
    }

    /**
     * Example: with page 10, scene type 1, status 0 and no sort chosen, the result is
     * {"start":"10","length":"10","extra_search":{"premises_id":"","status":["3","7","19"]}}.
     */
    public String dataToJson() {
        String jsonresult = "";
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page + "");
            jsonObj.put("length", "10");
            JSONObject extraObj = new JSONObject();
            extraObj.put("premises_id", mPremisesId);
            // Scene type 0 always filters by status 2, and the chosen status is ignored.
            if (mSceneType == 0) {
                extraObj.put("status", "2");
            } else {
                if ("0".equals(mStatus)) {
                    // Status 0 is expanded into the ids of the other three status options. Passing
                    // the list through a JSONObject built from a Map turns it into a JSON array.
                    List<String> list = new ArrayList<>();
                    list.add("3");
                    list.add("7");
                    list.add("19");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("status", list);
                    extraObj.put("status", new JSONObject(map).get("status"));
                } else {
                    extraObj.put("status", mStatus);
                }
            }
            if (StringUtils.isNotEmpty(mSortType)) {
                extraObj.put("time_asc", mSortType);
            }
            jsonObj.put("extra_search", extraObj);
            jsonresult = jsonObj.toString();

        } catch (JSONException e) {
            // On a JSONException, jsonresult stays empty, so the request is sent with an empty
            // body.
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    private void initAnimation() {
        occurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        // Shared end listener for both dismiss animations; the overlay and both lists stay visible
        // until it runs.
        SimpleAnimationListener listener = new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                frameLayoutContainer.setVisibility(View.GONE);
                mRvFilterBuilding.setVisibility(View.GONE);
                mRvFilterStatus.setVisibility(View.GONE);
            }
        };

        dismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        dismissAnimation.setAnimationListener(listener);

        alphaDismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_zero);
        // A fixed 300 ms fade for the overlay, set after loading so it overrides the duration in
        // the resource.
        alphaDismissAnimation.setDuration(300);
        alphaDismissAnimation.setAnimationListener(listener);

        alphaOccurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
    }

    @OnClick(R.id.linearlayout_01)
    public void chooseBuilding() {
        // Targets the building list before toggling. If the status list is open, show swaps
        // straight to the building list without closing first.
        mIsShowSameRV = false;
        if (isShowBuilding) {
            close();
        } else {
            show();
        }
    }

    @OnClick(R.id.linearlayout_status)
    public void chooseStatus() {
        // Targets the status list, then opens or closes it depending on isShowStatus.
        mIsShowSameRV = true;
        if (isShowStatus) {
            close();
        } else {
            show();
        }
    }

    @OnClick(R.id.linearlayout_02)
    public void asc() {
        // Marks ascending as chosen and clears the other button, closes any open drop-down, then
        // reloads from offset 0 with time_asc 1.
        mCustomAsc.setSelected(true);
        mCustomDesc.setSelected(false);
        close();
        mTvFilterBuildingTitle.setSelected(false);
        mSortType = "1";
        reLoadOrderList();
    }

    @OnClick(R.id.linearlayout_03)
    public void desc() {
        mCustomAsc.setSelected(false);
        mCustomDesc.setSelected(true);
        close();
        mTvFilterBuildingTitle.setSelected(false);
        mSortType = "0";
        reLoadOrderList();
    }

    @OnClick(R.id.frameLayoutContainer)
    public void frameLayoutContainer() {
        close();
    }

    public void show() {
        // Shows one list and hides the other, flips both arrows and titles to match, and records
        // which list is open in the two flags.
        if (mIsShowSameRV) {
            mRvFilterStatus.setVisibility(View.VISIBLE);
            mRvFilterBuilding.setVisibility(View.GONE);
            mImgArrowStatus.setImageResource(R.drawable.common_filter_arrow_up);
            mImgArrow.setImageResource(R.drawable.common_filter_arrow_down);
            mRvFilterStatus.startAnimation(occurAnimation);
            mTvStatusTitle.setSelected(true);
            mTvFilterBuildingTitle.setSelected(false);
            isShowStatus = true;
            isShowBuilding = false;
        } else {
            mRvFilterBuilding.setVisibility(View.VISIBLE);
            mRvFilterStatus.setVisibility(View.GONE);
            mImgArrow.setImageResource(R.drawable.common_filter_arrow_up);
            mImgArrowStatus.setImageResource(R.drawable.common_filter_arrow_down);
            mRvFilterBuilding.startAnimation(occurAnimation);
            mTvFilterBuildingTitle.setSelected(true);
            mTvStatusTitle.setSelected(false);
            isShowStatus = false;
            isShowBuilding = true;
        }
        // The overlay is made visible before its fade-in so the animation can be seen; only the
        // dismiss listener hides it again.
        frameLayoutContainer.setVisibility(View.VISIBLE);
        frameLayoutContainer.startAnimation(alphaOccurAnimation);
    }

    public void close() {
        // Does nothing when the overlay is not on screen. Otherwise the list picked by
        // mIsShowSameRV slides out, the overlay fades, and their shared listener hides everything
        // at the end.
        if (!isClosed()) {
            if (mIsShowSameRV) {
                mImgArrowStatus.setImageResource(R.drawable.common_filter_arrow_down);
                mTvStatusTitle.setSelected(false);
                mRvFilterStatus.startAnimation(dismissAnimation);
                isShowStatus = false;
            } else {
                mImgArrow.setImageResource(R.drawable.common_filter_arrow_down);
                mTvFilterBuildingTitle.setSelected(false);
                mRvFilterBuilding.startAnimation(dismissAnimation);
                isShowBuilding = false;
            }
            frameLayoutContainer.startAnimation(alphaDismissAnimation);
        }
    }

    public boolean isShowing() {
        // isShown also requires every ancestor to be visible, so a hidden parent counts as closed.
        return frameLayoutContainer.isShown();
    }

    public boolean isClosed() {
        return !isShowing();
    }

    @Override
    public void onGetListSuccess(OrderListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // An empty first page shows the empty view and stops load-more. An empty later page keeps
        // the existing rows and only stops load-more.
        if (page == 0 && data.getData().size() <= 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewEmpty.setVisibility(View.GONE);
            // Appends to mList, then hands the same list back to the adapter.
            mList.addAll(data.getData());
            if (mReportApplyAdapter != null) {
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
        // Rolls back the step taken by load-more, so the next attempt asks for the same offset
        // again; a failed first page stays at 0.
        if (page > 0) {
            page -= 10;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetSceneBuildingListSuccess(List<SceneBuildingBean> data) {
        // Appended after the all-buildings item. The list is never cleared, so a second success
        // appends the buildings again.
        mFilterBuildingList.addAll(data);
        if (mDropDownBuildingAdapter != null) {
            mDropDownBuildingAdapter.setNewData(mFilterBuildingList);
        }
    }

    @Override
    public void onGetSceneBuildingListFail() {
        // Hides the loading dialog and stops both refresh indicators, as an order failure does,
        // but leaves page unchanged.
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
