/*
 * Shows the user's profile: name, branch, store, building and sale counts, an avatar, and a market
 * section that depends on role. Data comes from the presenter's getMineInfo, started with a
 * loading dialog in loadData or by pull-to-refresh. onGetMineInfoSuccess fills the views and saves
 * the username. It then either requests the portrait URL or draws the name's first character as a
 * fallback avatar. onGetPicUrlSuccess joins that URL with the md5 held in mPicMd5, which ties the
 * two callbacks together. Taps on the summary rows hand navigation to the host MainActivity.
 */
package com.syvevel.ui.main.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.mine.MineContract;
import com.syvevel.model.bean.GetPicUrlBean;
import com.syvevel.model.bean.MineInfoBean;
import com.syvevel.presenter.mine.MinePresenter;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.mine.activity.ChangePersonalInfoActivity;
import com.syvevel.ui.mine.activity.SettingActivity;
import com.syvevel.util.ImageUtil;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.StringUtils;
import com.syvevel.util.SystemUtil;
import com.syvevel.widget.CircleImageView;

public class MineFragment extends RootFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.img_personal_icon)
    CircleImageView mImgPersonalIcon;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.view_main)
    LinearLayout mLinMain;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    // 顶部个人信息
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_branch_name)
    TextView mTvBranchName;
    // 我的门店
    @BindView(R.id.tv_my_store)
    TextView mTvMyStore;
    @BindView(R.id.tv_store_month_add)
    TextView mTvStoreAdd;
    @BindView(R.id.tv_store_month_claim)
    TextView mTvStoreClaim;
    @BindView(R.id.tv_need_follow)
    TextView mTvNeedFollow;
    // 我的楼盘
    @BindView(R.id.tv_onsale)
    TextView mTvOnSale;
    @BindView(R.id.tv_add_num)
    TextView mTvAddNum;
    // 销售业绩
    @BindView(R.id.tv_create)
    TextView mTvCreate;
    @BindView(R.id.tv_showing)
    TextView mTvShowing;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_trade_num)
    TextView mTvTradeNum;
    @BindView(R.id.tv_clearing)
    TextView mTvClearing;
    @BindView(R.id.lin_market)
    LinearLayout mLinMarket;
    /**
     * Filled by onGetMineInfoSuccess before the portrait request goes out, and appended to the URL
     * in onGetPicUrlSuccess; while empty, no portrait request is made.
     */
    private String mPicMd5 = "";

    public static MineFragment getInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarTitleTv.setText("我的");
    }

    @Override
    protected void initView() {
        // Pushes the content below the status bar by the bar's height.
        mLinMain.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Only pull-down refresh is used; loading more at the bottom is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        mImgPersonalIcon.setBorderWidth(1);
        mImgPersonalIcon.setBorderColor(getResources().getColor(R.color.hint_text_color));
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh calls the presenter without a dialog; the header spinner is
                // stopped by finishRefresh in either info callback.
                getMineInfo();
            }
        });
    }

    @Override
    protected void loadData() {
        // The dialog covers the first load only and is closed by onGetMineInfoSuccess or
        // onGetMineInfoFail.
        showLoadingDialog();
        getMineInfo();
    }

    public void getMineInfo() {
        mPresenter.getMineInfo();
    }

    @OnClick(R.id.img_setting)
    public void jumpSetting() {
        SettingActivity.launch(mContext);
    }

    @OnClick(R.id.lin_personal_info)
    public void jumpChangePersonalInfo() {
        ChangePersonalInfoActivity.launch(mContext);
    }

    @Override
    public void onGetMineInfoSuccess(final MineInfoBean data) {
        hideLoadingDialog();
        // The refresh layout is made visible only on success; a failed load leaves its visibility
        // as it was.
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        // 个人信息
        mPicMd5 = data.getInfo().getPortrait_md5();
        mTvName.setText(data.getInfo().getReal_name());
        mTvBranchName.setText(data.getInfo().getBranch_name());
        // 我的门店
        mTvMyStore.setText(data.getTotal().getStoreTotalNum());
        mTvStoreAdd.setText(data.getTotal().getStoreMonthAddNum());
        mTvStoreClaim.setText(data.getTotal().getStoreMonthClaimNum());
        mTvNeedFollow.setText(data.getTotal().getStoreFollowNum());
        // 我的楼盘
        mTvOnSale.setText(data.getTotal().getPremisesTotalNum());
        mTvAddNum.setText(data.getTotal().getPremisesMonthAddNum());
        // 销售业绩
        mTvCreate.setText(data.getTotal().getIndentCreateNum());
        mTvShowing.setText(data.getTotal().getIndentShowingsNum());
        mTvOrder.setText(data.getTotal().getIndentOrderNum());
        mTvTradeNum.setText(data.getTotal().getIndentTradeNum());
        mTvClearing.setText(data.getTotal().getIndentClearingNum());
        // 保存个人信息
        SharedPreferenceUtil.setStringValue(mContext, "sp_mobile", data.getInfo().getUsername());
        // 加载头像
        if (StringUtils.isEmpty(mPicMd5)) {
            // With no portrait md5, a 300 by 300 avatar is drawn from the first character of the
            // real name; an empty name leaves the current image in place.
            String name = data.getInfo().getReal_name();
            if (name.length() > 0) {
                Bitmap bitmap = getNewBitMap(name.substring(0, 1), 300, 300);
                mImgPersonalIcon.setImageBitmap(bitmap);
            }
        } else {
            // The portrait loads in two steps: this request returns a URL prefix, and
            // onGetPicUrlSuccess appends mPicMd5 to it.
            mPresenter.getPersonalIcon();
        }

        // Role "2" shows the market section, "3" and "4" hide it, and any other value leaves it as
        // the layout or an earlier load set it.
        if ("2".equals(data.getInfo().getRole_type())) {
            mLinMarket.setVisibility(View.VISIBLE);
        } else if ("3".equals(data.getInfo().getRole_type()) ||
                "4".equals(data.getInfo().getRole_type())) {
            mLinMarket.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetPicUrlSuccess(GetPicUrlBean data) {
        // The md5 is appended straight onto the prefix from the response with no separator added,
        // and ImageUtil is given img_error as the failure image.
        String url = data.getInfo().getPicUrl() + mPicMd5;
        ImageUtil.loadImage(url, R.drawable.img_error, mImgPersonalIcon);
    }

    @Override
    public void onGetMineInfoFail() {
        // Failure closes the dialog and stops the refresh spinner but keeps the values already on
        // screen.
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
    }


    /**
     * These three row taps delegate to MainActivity, so the cast requires the fragment to be
     * hosted by it.
     */
    @OnClick(R.id.lin_jump_store)
    public void jumpStore() {
        ((MainActivity) getActivity()).jumpStore();
    }

    @OnClick(R.id.lin_jump_building)
    public void jumpBuilding() {
        ((MainActivity) getActivity()).jumpBuilding();
    }

    @OnClick(R.id.lin_jump_sale)
    public void jumpSale() {
        ((MainActivity) getActivity()).jumpSale();
    }

    /**
     * 把文字生成bitmap
     *
     * @param text
     * @param textSize
     * @return
     */
    public static Bitmap textAsBitmap(String text, float textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        // 需要换行的话这里的字符串自动换行
        StaticLayout layout = new StaticLayout(text, textPaint, 200, Layout.Alignment.ALIGN_NORMAL, 1.3F, 0.0F, true);
        // Text wraps at 200 px with 1.3 line spacing, and 10 px of margin is added on each side: a
        // layout 200 wide and 52 tall gives a 220 by 72 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 20, layout.getHeight() + 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        // drawColor fills the whole bitmap regardless of the translate, so the margins are white
        // too.
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        // Logs the wrapped layout size for debugging.
        Log.d("textAsBitmap", String.format("1:%d %d", layout.getWidth(), layout.getHeight()));

        return bitmap;
    }

    /**
     * 把文字居中绘制成指定大小的bitmap
     *
     * @param name
     * @return
     */
    public Bitmap getNewBitMap(String name, int height, int width) {
        // Parameters come height first, then width; a new bitmap starts fully transparent, so only
        // the glyph pixels are painted.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(newBitmap, 0, 0, null);
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // For the 300 px call, the size is 300 * 2 / 3 = 200 in integer math.
        textPaint.setTextSize(height * 2 / 3);
        textPaint.setColor(Color.rgb(0, 0, 0));
        //居中

        StaticLayout sl = new StaticLayout(name, textPaint, newBitmap.getWidth(),
                Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        // Moves the text down by a tenth of the height, 30 px for a height of 300; ALIGN_CENTER
        // over the full width handles the horizontal centring.
        canvas.translate(0, height / 10);
        sl.draw(canvas);
        return newBitmap;
    }
}
