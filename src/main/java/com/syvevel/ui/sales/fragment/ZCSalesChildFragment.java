/*
 * Builds a sales page whose tab strip and ViewPager hold one ZCSalesChildChildFragment per tab,
 * plus a drop-down filter list that slides over a dimmed container. The tab set depends on the
 * index given through setCurrentIndex. initView runs init once, guarded by an empty fragments
 * list; init loads the animations, builds the tabs and wires up the filter list. loadData asks the
 * presenter for filter types, and onGetTypeListSuccess appends them to the list shown in the
 * drop-down. Picking a filter closes the drop-down, passes the entry's number to the first child
 * page and switches to that page.
 */
package com.syvevel.ui.sales.fragment;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.baiiu.filter.util.SimpleAnimationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.sales.SalesContract;
import com.syvevel.model.bean.SalesTitleBean;
import com.syvevel.presenter.sales.SalesPresenter;
import com.syvevel.ui.main.adapter.FragmentPageAdapter;
import com.syvevel.ui.sales.adapter.DropDownSaleAdapter;
import com.syvevel.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ZCSalesChildFragment extends BaseFragment<SalesPresenter> implements SalesContract.View {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.img_spread)
    ImageView mImgSpread;
    @BindView(R.id.rv_filter_type)
    RecyclerView mRvFilterType;

    @BindView(R.id.frameLayoutContainer)
    FrameLayout mFrameLayoutContainer;
    private FragmentPageAdapter mAdapter;
    private DropDownSaleAdapter mDropDownSaleAdapter;
    /**
     * Selects the tab set when initTab runs: 0 gives four tabs and shows the spread button, 1
     * gives four tabs, and 2 gives three. Any other value builds no pages.
     */
    private int mIndex;
    /**
     * Child pages in tab order. Because initTab alone fills this list, an empty list also tells
     * initView and moveToShow that init has not run yet.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles for tab sets 0, 1 and 2 in order; their lengths match the loop counts in initTab.
     */
    String[] tabTitle1 = {"全部","等待界定","报备有效","订单关闭"};
    String[] tabTitle2 = {"全部","申请成交","带看成功","已认筹"};
    String[] tabTitle3 = {"全部","已认筹","带看成功"};

    public static ZCSalesChildFragment getInstance() {
        return new ZCSalesChildFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zcsales_child;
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
        // Skips setup when only the view is recreated and this instance still holds its pages.
        // Running init again would add duplicate pages and tabs and a second fixed filter entry.
        if (fragments.size() <= 0) {
            init();
        }
    }

    private void init() {
        initAnimation();
        initTab();
        initFilterTypeList();
    }

    private void initAnimation() {
        // One listener is shared by the slide-out and fade-out animations, so whichever finishes
        // hides both the list and the container; close therefore only starts the animations.
        occurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        SimpleAnimationListener l = new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mRvFilterType.setVisibility(View.GONE);
                mFrameLayoutContainer.setVisibility(View.GONE);
            }
        };
        dismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        dismissAnimation.setAnimationListener(l);
        alphaDismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_zero);
        // Overrides the resource's duration so both fades last 300 ms.
        alphaDismissAnimation.setDuration(300);
        alphaDismissAnimation.setAnimationListener(l);
        alphaOccurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
    }

    private void initTab() {
        // Keeps up to four pages on each side alive, so switching between these tabs does not
        // recreate the child fragments.
        mVp.setOffscreenPageLimit(4);
        if (mIndex == 0) {
            for (int i = 0; i < 4; i++) {
                ZCSalesChildChildFragment child = ZCSalesChildChildFragment.getInstance();
                // Each child gets its tab set and its tab position, for example setIndex(1, 2) for
                // the third tab of set 1.
                child.setIndex(0,i);
                fragments.add(child);
            }
            mAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
            mVp.setAdapter(mAdapter);
            for(int i =0;i<4;i++){
                mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle1[i]));
            }
            //将TabLayout和ViewPager关联起来
            mTabLayout.setupWithViewPager(mVp);
            // setupWithViewPager rebuilds the tabs from the pager adapter, so the titles are
            // applied again after it.
            for(int i=0;i<4;i++){
                mTabLayout.getTabAt(i).setText(tabTitle1[i]);
            }
            // Only tab set 0 offers the button that opens the filter drop-down.
            mImgSpread.setVisibility(View.VISIBLE);
        } else if (1 == mIndex) {
            for (int i = 0; i < 4; i++) {
                ZCSalesChildChildFragment child = ZCSalesChildChildFragment.getInstance();
                child.setIndex(1,i);
                fragments.add(child);
            }
            mAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
            mVp.setAdapter(mAdapter);
            for(int i =0;i<4;i++){
                mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle2[i]));
            }
            mTabLayout.setupWithViewPager(mVp);
            for(int i=0;i<4;i++){
                mTabLayout.getTabAt(i).setText(tabTitle2[i]);
            }
            mImgSpread.setVisibility(View.GONE);
        } else if (2 == mIndex) {
            for (int i = 0; i < 3; i++) {
                ZCSalesChildChildFragment child = ZCSalesChildChildFragment.getInstance();
                child.setIndex(2,i);
                fragments.add(child);
            }
            mAdapter = new FragmentPageAdapter(getChildFragmentManager(), fragments);
            mVp.setAdapter(mAdapter);
            for(int i =0;i<3;i++){
                mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle3[i]));
            }
            mTabLayout.setupWithViewPager(mVp);
            for(int i=0;i<3;i++){
                mTabLayout.getTabAt(i).setText(tabTitle3[i]);
            }
            mImgSpread.setVisibility(View.GONE);
        }

        // The TabLayout's first child is the LinearLayout holding the tab views; dividers are
        // drawn between tabs with 10 dp padding at top and bottom.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(DisplayUtil.dp2px(mContext, 10));
    }

    private void initFilterTypeList() {
        // Fixed first entry with number "0"; entries from onGetTypeListSuccess are added to the
        // same list.
        SalesTitleBean titleBean = new SalesTitleBean();
        titleBean.setNum("0");
        titleBean.setTitle("全部");
        mFilterTypeList.add(titleBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFilterType.setLayoutManager(linearLayoutManager);
        mDropDownSaleAdapter = new DropDownSaleAdapter(mFilterTypeList);
        mRvFilterType.setAdapter(mDropDownSaleAdapter);

        // Runs once, after the first layout, to bound the list height by the screen width. A
        // height strictly between a third and a half of the width is kept; any other height
        // becomes half the width. For a width of 1080: 400 stays 400, while 200 and 700 both
        // become 540.
        mRvFilterType.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ViewGroup.LayoutParams params = mRvFilterType.getLayoutParams();
                        // Before API 16 only the older name of the remove method exists.
                        if (Build.VERSION.SDK_INT >= 16) {
                            mRvFilterType.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            mRvFilterType.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                        int maxHeight = wm.getDefaultDisplay().getWidth() / 2;
                        if (mRvFilterType.getHeight() < maxHeight && mRvFilterType.getHeight() > (wm.getDefaultDisplay().getWidth() / 3) ){
                            params.height = mRvFilterType.getHeight();
                        }else {

                            params.height = maxHeight;
                        }
                        mRvFilterType.setLayoutParams(params);
                    }
                }
        );
        mDropDownSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears isShowFilterType after closing, so the next tap on the spread button
                // opens the list again.
                mDropDownSaleAdapter.setChecked(position);
                close();
                isShowFilterType = false;
                // Only the first page receives the chosen number, and the pager then moves to that
                // page so the filtered result is visible.
                if(fragments.size()>0){
                    ZCSalesChildChildFragment fragment = (ZCSalesChildChildFragment) fragments.get(0);
                    fragment.setFilterType(((SalesTitleBean)adapter.getData().get(position)).getNum());
                }
                mVp.setCurrentItem(0);
            }
        });
        ((DefaultItemAnimator) mRvFilterType.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The result arrives in onGetTypeListSuccess; onGetTypeListFail does nothing.
        mPresenter.getSaleTypeList();
    }

    /**
     * True while the drop-down is open. spread toggles it, and a tap on the container or on an
     * item clears it.
     */
    private boolean isShowFilterType;
    private Animation occurAnimation;
    private Animation dismissAnimation;
    private Animation alphaDismissAnimation;
    private Animation alphaOccurAnimation;

    private List<SalesTitleBean> mFilterTypeList = new ArrayList<>();

    @OnClick(R.id.img_spread)
    public void spread() {
        // Toggles the drop-down and flips the flag after starting the animation.
        if (isShowFilterType) {
            close();
        } else {
            show();
        }
        isShowFilterType = !isShowFilterType;
    }

    /**
     * A tap on the dimmed area outside the list closes the drop-down.
     */
    @OnClick(R.id.frameLayoutContainer)
    public void frameLayoutContainer() {
        close();
        isShowFilterType = false;
    }


    /**
     * Makes both views visible before their animations start; otherwise a hidden view would not
     * show the animation.
     */
    public void show() {
        mRvFilterType.setVisibility(View.VISIBLE);
        mRvFilterType.startAnimation(occurAnimation);
        mFrameLayoutContainer.setVisibility(View.VISIBLE);
        mFrameLayoutContainer.startAnimation(alphaOccurAnimation);
    }

    /**
     * Leaves both views visible; the dismiss listener hides them when the animations end.
     */
    public void close() {
        mRvFilterType.startAnimation(dismissAnimation);
        mFrameLayoutContainer.startAnimation(alphaDismissAnimation);
    }

    /**
     * Takes effect only if called before the pages are built, since initTab reads mIndex once.
     */
    public void setCurrentIndex(int i) {
        this.mIndex = i;
    }

    @Override
    public void onGetTypeListSuccess(ArrayList<SalesTitleBean> result) {
       this.mFilterTypeList.addAll(result);
       // The adapter is null when the data arrives before initFilterTypeList; the entries then
       // stay in mFilterTypeList, which initFilterTypeList passes to the adapter.
       if (mDropDownSaleAdapter != null) {
           mDropDownSaleAdapter.notifyDataSetChanged();
       }
    }

    @Override
    public void onGetTypeListFail() {

    }

    /**
     * Moves to the third page, building the pages first if init has not run; for tab set 2 this is
     * the last tab.
     */
    public void moveToShow() {
        if(fragments.size()>0){
            mVp.setCurrentItem(2);
        }else {
            init();
            mVp.setCurrentItem(2);
        }
    }
}
