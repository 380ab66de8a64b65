/*
 * Runs a sales screen that pages through three ZCSalesChildFragment instances in a ViewPager, with
 * three tab labels kept in step with the pager and a drop-down building filter with a dimming
 * overlay. initView calls init only while no pages exist; init builds the animations, the child
 * pages, the filter list and the pager. Tab clicks and page swipes both set mIndex and then call
 * switchState, which moves the selected state from mCurrentTabIndex to mIndex. loadData asks the
 * presenter for buildings, and for order counts when the stored role_type is "3"; the presenter
 * callbacks fill the filter list and put badges on tabs 1 and 2. Picking a building stores its id
 * in Singleton and posts a SaleEvent on EventBus.
 */
package com.syvevel.ui.main.fragment;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import butterknife.BindViews;
import butterknife.OnClick;

import com.baiiu.filter.util.SimpleAnimationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.sales.ZCSalesContract;
import com.syvevel.model.bean.OrderCountBean;
import com.syvevel.model.bean.SceneBuildingBean;
import com.syvevel.model.bean.event.SaleEvent;
import com.syvevel.presenter.sales.ZCSalesPresenter;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.ui.sales.fragment.ZCSalesChildFragment;
import com.syvevel.ui.scene.adapter.DropDownBuildingAdapter;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class ZCSalesFragment extends RootFragment<ZCSalesPresenter> implements ZCSalesContract.View {

    //rootView
    @BindView(R.id.view_main)
    LinearLayout mLinRoot;

    @BindView(R.id.pager_container)
    ViewPager mContainerPager;
    @BindViews({R.id.tv_01, R.id.tv_02, R.id.tv_03})
    TextView[] textViews;

    /**
     * Its size doubles as the initialised flag checked by initView and moveToShow; initFragment
     * replaces the list, so the pager adapter must be built after that call.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Kept so moveToShow can forward to the page at index 1.
     */
    private ZCSalesChildFragment mZCSalesChildFragment2;

    /**
     * Target tab index, 0 to 2, which must be set before switchState runs, since it indexes
     * textViews.
     */
    public int mIndex;
    /**
     * Starts at 0, matching tv_01 being marked selected in initFragment.
     */
    private int mCurrentTabIndex;

    private FragmentPageAdapter mAdapter;


    @BindView(R.id.rv_filter_building)
    RecyclerView mRvFilterBuilding;

    @BindView(R.id.tv_filter_title)
    TextView mTvFilterTitle;

    @BindView(R.id.img_arrow)
    ImageView mImgArrow;

    @BindView(R.id.frameLayoutContainer)
    FrameLayout mFrameLayoutContainer;

    /**
     * Both dismiss animations share a listener that hides the list and the overlay when it ends;
     * the occur animations leave the views visible.
     */
    private Animation occurAnimation;
    private Animation dismissAnimation;
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    /**
     * True while the drop-down is open; chooseBuilding toggles it, and the overlay tap and item
     * pick reset it to false.
     */
    private boolean isShowFilterBuilding;

    /**
     * Position 0 always holds the all-buildings entry added in initFilterBuildingList; presenter
     * results are appended after it.
     */
    private List<SceneBuildingBean> mFilterBuildingList = new ArrayList<>();
    private DropDownBuildingAdapter mDropDownBuildingAdapter;


    public ZCSalesFragment() {
        super();
    }

    public static ZCSalesFragment getInstance() {
        ZCSalesFragment fragment = new ZCSalesFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zc_sales;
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
        // init runs only while mFragments is empty, so later calls do not build a second set of
        // pages and listeners.
        if (mFragments.size() <= 0) {
            init();
        }
    }

    private void init() {
        // Animations must exist before show or close can run, and initFragment must come before
        // the FragmentPageAdapter because it replaces mFragments.
        initAnimation();
        initFragment();
        // 筛选楼盘列表初始化
        initFilterBuildingList();

        // Top padding equals the status bar height, so the content starts below it.
        mLinRoot.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);

        mAdapter = new FragmentPageAdapter(getChildFragmentManager(), mFragments);

        mContainerPager.setAdapter(mAdapter);
        mContainerPager.setCurrentItem(0);
        // With three pages the farthest page is two away, so a limit of 3 keeps every created page
        // alive.
        mContainerPager.setOffscreenPageLimit(3);
        mContainerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes use the same path as tab clicks: set mIndex, then move the highlight.
                mIndex = position;
                switchState();
            }
        });

    }

    public void initFragment() {
        // Each child gets its own index, 0, 1 or 2, through setCurrentIndex.
        mFragments = new ArrayList<>();
        ZCSalesChildFragment zcSalesChildFragment1 = ZCSalesChildFragment.getInstance();
        zcSalesChildFragment1.setCurrentIndex(0);
        mZCSalesChildFragment2 = ZCSalesChildFragment.getInstance();
        mZCSalesChildFragment2.setCurrentIndex(1);
        ZCSalesChildFragment zcSalesChildFragment3 = ZCSalesChildFragment.getInstance();
        zcSalesChildFragment3.setCurrentIndex(2);
        mFragments.add(zcSalesChildFragment1);
        mFragments.add(mZCSalesChildFragment2);
        mFragments.add(zcSalesChildFragment3);
        textViews[0].setSelected(true);

    }


    private void initAnimation() {
        occurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        // The first dismiss animation to end hides both the list and the overlay.
        SimpleAnimationListener listener = new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mRvFilterBuilding.setVisibility(View.GONE);
                mFrameLayoutContainer.setVisibility(View.GONE);
            }
        };

        dismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        dismissAnimation.setAnimationListener(listener);
        alphaDismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_zero);
        // Both alpha animations run for 300 ms, whatever duration the resource sets.
        alphaDismissAnimation.setDuration(300);
        alphaDismissAnimation.setAnimationListener(listener);
        alphaOccurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);


    }
    @OnClick(R.id.linearlayout_01)
    public void lin01(){
        // If the pager also reports the change through onPageSelected, switchState runs twice with
        // the same index, which still leaves this tab selected.
        mIndex = 0;
        mContainerPager.setCurrentItem(0);
        switchState();
    }
    @OnClick(R.id.linearlayout_02)
    public void lin02(){
        mIndex = 1;
        mContainerPager.setCurrentItem(1);
        switchState();
    }
    @OnClick(R.id.linearlayout_03)
    public void lin03(){
        mIndex = 2;
        mContainerPager.setCurrentItem(2);
        switchState();
    }

    /**
     * Example: with mCurrentTabIndex 0 and mIndex 2, tv_01 is deselected, tv_03 is selected and
     * mCurrentTabIndex becomes 2.
     */
    private void switchState() {
        textViews[mCurrentTabIndex].setSelected(false);
        textViews[mIndex].setSelected(true);
        mCurrentTabIndex = mIndex;
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        mPresenter.getBuildingList();
        String roleType = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        // Comparing with the literal first keeps a missing, null role_type from throwing; any
        // other value skips the order-count request.
        if ("3".equals(roleType)) {
            mPresenter.getOrderCount();
        }

    }

    @OnClick(R.id.lin_choose_building)
    public void chooseBuilding() {
        // The flag flips after the call, so consecutive clicks alternate between show and close.
        if (isShowFilterBuilding) {
            close();
        } else {
            show();
        }
        isShowFilterBuilding = !isShowFilterBuilding;
    }

    @OnClick(R.id.frameLayoutContainer)
    public void frameLayoutContainer() {
        close();
        isShowFilterBuilding = false;
    }

    public void show() {
        // The list must be VISIBLE before its slide-in starts, because the dismiss listener sets
        // it to GONE.
        mRvFilterBuilding.setVisibility(View.VISIBLE);
        mTvFilterTitle.setSelected(true);
        mImgArrow.setImageResource(R.drawable.common_filter_arrow_up);
        mRvFilterBuilding.startAnimation(occurAnimation);
        mFrameLayoutContainer.setVisibility(View.VISIBLE);
        mFrameLayoutContainer.startAnimation(alphaOccurAnimation);
    }


    public void close() {
        // close never hides the views directly; the shared dismiss listener sets them GONE once an
        // animation ends.
        mTvFilterTitle.setSelected(false);
        mImgArrow.setImageResource(R.drawable.common_filter_arrow_down);
        mRvFilterBuilding.startAnimation(dismissAnimation);
        mFrameLayoutContainer.startAnimation(alphaDismissAnimation);
    }

    private void initFilterBuildingList() {
        SceneBuildingBean bean = new SceneBuildingBean();
        // Added before any presenter data arrives, so this entry keeps position 0.
        bean.setId("");
        bean.setName("全部楼盘");
        mFilterBuildingList.add(bean);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFilterBuilding.setLayoutManager(manager);
        mDropDownBuildingAdapter = new DropDownBuildingAdapter(mFilterBuildingList);
        mRvFilterBuilding.setAdapter(mDropDownBuildingAdapter);
        // Runs once after the first layout, because it removes itself before resizing the list.
        mRvFilterBuilding.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Cap the drop-down list height at a third of the screen height
                ViewGroup.LayoutParams layoutParams = mRvFilterBuilding.getLayoutParams();
                // removeOnGlobalLayoutListener exists only from API 16; older versions use the
                // older method name.
                if (Build.VERSION.SDK_INT >= 16) {
                    mRvFilterBuilding.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mRvFilterBuilding.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                // Example on a 1080x1920 display: highPx is 640 and the lower bound is 360, so a
                // measured 500 stays 500, while 300 or 900 both become 640.
                int highPx = wm.getDefaultDisplay().getHeight() / 3;
                if (mRvFilterBuilding.getHeight() < highPx && mRvFilterBuilding.getHeight() > wm.getDefaultDisplay().getWidth() / 3) {
                    layoutParams.height = mRvFilterBuilding.getHeight();
                } else {
                    layoutParams.height = highPx;
                }
                mRvFilterBuilding.setLayoutParams(layoutParams);
            }
        });

        mDropDownBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // One pick updates the checked row and the title, closes the drop-down, stores the
                // id in Singleton and posts a SaleEvent carrying the same id to subscribers.
                mDropDownBuildingAdapter.setChecked(position);
                mTvFilterTitle.setText(((SceneBuildingBean) adapter.getData().get(position)).getName());
                close();
                isShowFilterBuilding = false;
                String premisesId = ((SceneBuildingBean) adapter.getData().get(position)).getId();
                Singleton.getInstance().setZCSalePremisesId(premisesId);
                SaleEvent saleEvent = new SaleEvent();
                saleEvent.setPremises_id(((SceneBuildingBean) adapter.getData().get(position)).getId());
                EventBus.getDefault().post(saleEvent);
            }
        });
        ((DefaultItemAnimator) mRvFilterBuilding.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    @Override
    public void onGetBuildingListSuccess(List<SceneBuildingBean> data) {
        // New buildings go after the all-buildings entry; the adapter is null if this callback
        // comes before init has run.
        mFilterBuildingList.addAll(data);
        if (mDropDownBuildingAdapter != null) {
            mDropDownBuildingAdapter.setNewData(mFilterBuildingList);
        }
    }

    @Override
    public void onGetBuildingListFail() {

    }

    @Override
    public void onGetOrderCountSuccess(OrderCountBean data) {
        QBadgeView qBadgeView = new QBadgeView(mContext);
        QBadgeView qBadgeView2 = new QBadgeView(mContext);
        // parseInt throws NumberFormatException when a count string is not a plain integer.
        int tradeNum = Integer.parseInt(data.getInfo().getTradeDealNum());
        int raiseDealNum = Integer.parseInt(data.getInfo().getRaiseDealNum());
        // Each call makes new badges, with the trade count on tab 1 and the raise count on tab 2.
        qBadgeView.bindTarget(textViews[1]).setBadgeGravity(Gravity.TOP | Gravity.END).setBadgeNumber(tradeNum);
        qBadgeView2.bindTarget(textViews[2]).setBadgeGravity(Gravity.TOP | Gravity.END).setBadgeNumber(raiseDealNum);
    }

    @Override
    public void onGetOrderCountFail() {

    }

    @OnClick(R.id.img_search)
    public void search() {
        ZCSearchActivity.launch(mContext, "sale");
    }

    public void moveToShow() {
        // Works before the view is set up by calling init first; in both branches page 1 is
        // selected and then the second child is told to show.
        if (mFragments.size() > 0) {
            mIndex = 1;
            mContainerPager.setCurrentItem(1);
            switchState();
        } else {
            init();
            mIndex = 1;
            mContainerPager.setCurrentItem(1);
            switchState();
        }
        if (mZCSalesChildFragment2 != null) {
            mZCSalesChildFragment2.moveToShow();
        }
    }
}
