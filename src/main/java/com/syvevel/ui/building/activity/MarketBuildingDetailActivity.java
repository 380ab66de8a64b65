/*
 * Shows one building's details. launch stores a premises id in the intent, loadData sends that id
 * with the device location through the presenter, and onGetDetailSuccess fills the header, the
 * footer and the house-type list. The RecyclerView adapter shares mList. The header holds the
 * banner, price, tags, manager contact and protection periods; the footer holds the rule,
 * selling-point and surroundings text plus a map view. Map and navigation clicks read
 * mBuildingLat, mBuildingLng and mData only when tapped, so they depend on a detail response
 * having arrived. Sharing takes two steps: share requests share info with mRecordId, then
 * onGetShareInfoSuccess opens the share board.
 */
package com.syvevel.ui.building.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseActivity;
import com.syvevel.base.contract.building.MarketBuildingDetailContract;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.model.bean.BuildingDetailHouseTypeBean;
import com.syvevel.model.bean.BuildingDetailHouseTypeChildBean;
import com.syvevel.model.bean.ShareBean;
import com.syvevel.presenter.building.MarketBuildingDetailPresenter;
import com.syvevel.ui.building.adapter.BannerAdapter;
import com.syvevel.ui.building.adapter.BuildingDetailAdapter;
import com.syvevel.util.FormatUtils;
import com.syvevel.util.PhoneCallHelper;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;
import com.syvevel.widget.CustomTagHandler;
import com.syvevel.widget.MapForAroundView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the View side of MarketBuildingDetailContract: mPresenter is injected in initInject,
 * takes the requests made here, and answers through the onGetDetail and onGetShareInfo callbacks
 * below.
 */
public class MarketBuildingDetailActivity extends BaseActivity<MarketBuildingDetailPresenter> implements MarketBuildingDetailContract.View {

    /**
     * These four fields are assigned by MarketBuildingDetailActivity_ViewBinding, which also
     * attaches the close and share click handlers.
     */
    @BindView(R.id.iv_actionbar_close)
    ImageView mActionbarCloseIv;
    @BindView(R.id.tv_actionbar_title)
    TextView mActionbarTitleTv;
    @BindView(R.id.tv_actionbar_right_img)
    ImageView mActionbarRightimg;
    @BindView(R.id.rv_building_detail)
    RecyclerView mRvBuildingDetail;


    private LinearLayout mLinRule;
    private LinearLayout mLinBuildingDesc;
    private LinearLayout mLinAroundDesc;
    private BGABanner mHeadBanner;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvPrice2;
    private TextView mTvAddress;
    private TextView mTvDistance;
    private TagFlowLayout mFlowLayout;
    private TextView mTvManageName;
    private TextView mTvManagePhone;
    private TextView mTvBrokerage;
    private TextView mTvReportingProtectionDay;
    private TextView mTvShowingProtectionDay;
    private TextView mTvShowingRule;
    private TextView mTvBuildingDesc;
    private TextView mTvAroundDesc;
    /**
     * Taken from the manager's username in the detail response and used as the number to dial; it
     * stays null until a response arrives.
     */
    private String mPhoneNum;
    private BuildingDetailAdapter adapter;
    private BuildingDetailBean mData;

    /**
     * Filled in onGetDetailSuccess with one group per house type; the adapter was built on this
     * same list instance, so appended entries appear after notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Building id from the detail response; share does nothing while it is empty.
     */
    private String mRecordId;
    /**
     * Kept as the text received; it is parsed to double only when a map screen is opened.
     */
    private String mBuildingLat;
    private String mBuildingLng;
    MapForAroundView mMapView;
    //传进来的房源id
    private static final String PREMISESID = "premises_id";

    /**
     * Entry point for other screens; the id travels as a string extra under PREMISESID, and
     * getDetail reads it back.
     */
    public static void launch(Context context,String premises_id) {
        Intent intent = new Intent(context, MarketBuildingDetailActivity.class);
        intent.putExtra(PREMISESID, premises_id);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_market_building_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mActionbarCloseIv.setImageResource(R.mipmap.arrow_black);
        mActionbarTitleTv.setText("楼盘详情");
        mActionbarRightimg.setImageResource(R.drawable.share_icon);
    }

    @Override
    protected void initView() {
        // addHeaderView and addFooterView assign the view fields that onGetDetailSuccess writes
        // into, so they must run before any detail response is handled.
        LinearLayoutManager manager=new LinearLayoutManager(this);
        adapter = new BuildingDetailAdapter(mList);
        adapter.addHeaderView(addHeaderView());
        adapter.addFooterView(addFooterView());
        mRvBuildingDetail.setAdapter(adapter);
        mRvBuildingDetail.setLayoutManager(manager);

    }

    /**
     * 给Recycleview加上头部
     */
    private View addHeaderView() {
        // Inflated without a parent, so the root's layout attributes are not applied at this
        // point.
        View view = getLayoutInflater().inflate(R.layout.building_detail_header, null);
        mHeadBanner = view.findViewById(R.id.banner_head);
        mHeadBanner.setAdapter(new BannerAdapter());
        mTvName = view.findViewById(R.id.tv_name);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvPrice2 = view.findViewById(R.id.tv_price2);
        mTvAddress = view.findViewById(R.id.tv_address);
        mTvDistance = view.findViewById(R.id.tv_distance);
        mFlowLayout = view.findViewById(R.id.flowlayout);
        mTvManageName = view.findViewById(R.id.tv_manage_name);
        mTvManagePhone = view.findViewById(R.id.tv_manage_phone);
        mTvBrokerage = view.findViewById(R.id.tv_brokerage);
        mTvReportingProtectionDay = view.findViewById(R.id.tv_reporting_protection_day);
        mTvShowingProtectionDay = view.findViewById(R.id.tv_showing_protection_day);
        //打电话给案场经理
        view.findViewById(R.id.lin_call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials mPhoneNum, which is null until a detail response sets it; the toIntent
                // callback does nothing.
                PhoneCallHelper.makePhoneCall(mPhoneNum, mContext, new PhoneCallHelper.PhoneCallListener() {
                    @Override
                    public void toIntent() {

                    }
                });
            }
        });
        //跳转导航
        mTvDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bottom sheet is built on each tap. Each of its two choices passes the
                // stored coordinate strings to the presenter and then dismisses the sheet.
                final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.jump_map_layout, null);
                TextView tvBaidu = dialogView.findViewById(R.id.tv_baidu);
                TextView tvGaode = dialogView.findViewById(R.id.tv_gaode);
                tvBaidu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.baiduNavi(MarketBuildingDetailActivity.this,mBuildingLat,mBuildingLng);
                        dialog.dismiss();
                    }
                });
                tvGaode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.gaodeNavi(MarketBuildingDetailActivity.this,mBuildingLat,mBuildingLng);
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(dialogView);
                dialog.show();

            }
        });

        return view;
    }

    /**
     * 给Recycleview加上尾部
     */
    private View addFooterView(){
        // Keeps references to the three text sections, their containers and the map view so that
        // onGetDetailSuccess can fill or hide them.
        View view = getLayoutInflater().inflate(R.layout.building_detail_footer, null);
        mTvShowingRule = view.findViewById(R.id.tv_showing_rule);
        mTvBuildingDesc = view.findViewById(R.id.tv_building_desc);
        mTvAroundDesc = view.findViewById(R.id.tv_around_desc);
        mLinRule = view.findViewById(R.id.lin_rule);
        mLinBuildingDesc = view.findViewById(R.id.lin_building_desc);
        mLinAroundDesc = view.findViewById(R.id.lin_around_desc);
        mMapView=view.findViewById(R.id.baidu_map_view);
        //点击地图跳转地图页
        mMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double.parseDouble throws on null or non-numeric text. A tap before a response
                // with lat and lng has been loaded does nothing.
                if (mData == null || mBuildingLat == null || mBuildingLng == null) {
                    return;
                }
                LatLng latLng=new LatLng(Double.parseDouble(mBuildingLat),Double.parseDouble(mBuildingLng));
                MapViewActivity.launch(mContext,latLng,mData.getInfo().getName(),mData.getInfo().getAddress());
            }
        });
        return view;
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Sends one request per load; the presenter answers through onGetDetailSuccess or
        // onGetDetailFail.
        getDetail();
    }

    private void getDetail() {
        // Both callbacks close the dialog opened here.
        showLoadingDialog();
        String premisesId = getIntent().getStringExtra(PREMISESID);
        HashMap<String, String> map = new HashMap<>();
        map.put("premises_id", premisesId);
        // The device location from the shared Singleton goes along with the id; the cur_distance
        // field of the response is what the header shows.
        map.put("lat", Singleton.getInstance().getLatitude());
        map.put("lng", Singleton.getInstance().getLongitude());
        mPresenter.getBuildingDetail(App.mapToRequestBody(map));
    }

    @OnClick(R.id.iv_actionbar_close)
    public void close() {
        finish();
    }

    /**
     * Fills the screen from one response in a fixed order: stored data and record id, header
     * fields, map, manager, periods, coordinates, footer sections, then house groups. It expects
     * getInfo and getDetail_info to be present.
     */
    @Override
    public void onGetDetailSuccess(BuildingDetailBean data) {
        hideLoadingDialog();
        mData = data;
        // Set here, so the share icon only works after a successful load.
        mRecordId=data.getInfo().getId();
        setBanner(data.getInfo().getDetail_info().getCarouse_list());
        //楼盘名字
        mTvName.setText(data.getInfo().getName());
        //标签
        setSaleHot(data.getInfo().getSale_hot());
        //地址
        mTvAddress.setText("地址：" + data.getInfo().getAddress());
        //距离
        int distance = Integer.parseInt(data.getInfo().getCur_distance());
        // cur_distance must be whole-number text, such as "1500", which parses to 1500 before
        // FormatUtils formats it. Decimals or letters make Integer.parseInt throw
        // NumberFormatException.
        mTvDistance.setText(FormatUtils.DistanceKMFormat(distance));
        //起始价格
        Pattern pattern = Pattern.compile("\\d+$");
        // The regex \d+$ with find() only checks whether the text ends in a digit. "8500" gets the
        // per-square-metre suffix in mTvPrice2, while text ending in a letter is shown alone and
        // mTvPrice2 keeps its layout text.
        Matcher matcher = pattern.matcher(data.getInfo().getStarting_price());
        if (matcher.find()) {
            mTvPrice.setText(data.getInfo().getStarting_price());
            mTvPrice2.setText("元/m²起");
        } else {
            mTvPrice.setText(data.getInfo().getStarting_price());
        }

        //地图位置
        double latitude = Double.parseDouble(data.getInfo().getLat());
        double longitude = Double.parseDouble(data.getInfo().getLng());
        // The embedded map is positioned from the response's own lat and lng, which must be
        // numeric text, together with the building name and address.
        mMapView.setMapPostion(latitude,longitude,data.getInfo().getName(),data.getInfo().getAddress());
        //点击地图跳转地图页
        mMapView.getMapView().getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            // Reads mBuildingLat and mBuildingLng at tap time, not at registration; both are
            // assigned later in this method.
            @Override
            public void onMapClick(LatLng latLng) {
                LatLng store=new LatLng(Double.parseDouble(mBuildingLat),Double.parseDouble(mBuildingLng));
                MapViewActivity.launch(mContext,store,mData.getInfo().getName(),mData.getInfo().getAddress());
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        // The map widget's icon opens the same map screen as a tap on the map itself.
        mMapView.getLinIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatLng store=new LatLng(Double.parseDouble(mBuildingLat),Double.parseDouble(mBuildingLng));
                MapViewActivity.launch(mContext,store,mData.getInfo().getName(),mData.getInfo().getAddress());
            }
        });
        //案场经理名字电话
        mTvManageName.setText(data.getInfo().getOn_site_manage_real_name());
        // The manager's username serves as the phone number, both for display and for dialling.
        mPhoneNum = data.getInfo().getOn_site_manage_username();
        mTvManagePhone.setText(mPhoneNum);
        //佣金
        mTvBrokerage.setText(data.getInfo().getBrokerage());
        //报备保护期
        mTvReportingProtectionDay.setText(data.getInfo().getReporting_protection_period() + "天");
        //带看保护期
        mTvShowingProtectionDay.setText(data.getInfo().getShowings_protection_period() + "天");
        // Assigned after the map listeners above are registered; those listeners read these fields
        // only when clicked.
        mBuildingLat = data.getInfo().getLat();
        mBuildingLng = data.getInfo().getLng();
        //看房规则
        String rule = data.getInfo().getDetail_info().getShow_rule();
        //楼盘卖点
        String sellingPoint = data.getInfo().getDetail_info().getIntroduce();
        //楼盘周边
        String mating = data.getInfo().getDetail_info().getMating();
        // Each footer section is hidden when its text is empty and otherwise rendered from HTML.
        // CustomTagHandler receives the tags that Html does not handle, and all three sections use
        // mTvShowingRule's text colours.
        if (StringUtils.isEmpty(rule)) {
            mLinRule.setVisibility(View.GONE);
        } else {
            mLinRule.setVisibility(View.VISIBLE);
            mTvShowingRule.setText(Html.fromHtml(rule, null, new CustomTagHandler(mContext, mTvShowingRule.getTextColors())));
        }

        if (StringUtils.isEmpty(sellingPoint)) {
            mLinBuildingDesc.setVisibility(View.GONE);
        } else {
            mLinBuildingDesc.setVisibility(View.VISIBLE);
            mTvBuildingDesc.setText(Html.fromHtml(sellingPoint, null, new CustomTagHandler(mContext, mTvShowingRule.getTextColors())));
        }

        if (StringUtils.isEmpty(mating)) {
            mLinAroundDesc.setVisibility(View.GONE);
        } else {
            mLinAroundDesc.setVisibility(View.VISIBLE);
            mTvAroundDesc.setText(Html.fromHtml(mating, null, new CustomTagHandler(mContext, mTvShowingRule.getTextColors())));
        }

        //拿到外面的列表
        List<BuildingDetailBean.InfoBean.HouseListBean> houseList = data.getInfo().getHouse_list();
        // Builds a two-level list: one BuildingDetailHouseTypeBean per house type, each holding
        // child beans copied from its plans (name, area, and portrait as the floor plan). An empty
        // houseList leaves the adapter untouched.
        if (houseList.size() > 0) {
            for (int i = 0; i < houseList.size(); i++) {
                //拿到组里面的每一项
                BuildingDetailBean.InfoBean.HouseListBean houseBean = houseList.get(i);
                //创建一个数据对象bean
                BuildingDetailHouseTypeBean groupBean = new BuildingDetailHouseTypeBean();
                //给bean的名字赋值
                groupBean.setName(houseBean.getHouse_type_name());
                //拿到组里面的子列表
                List<BuildingDetailBean.InfoBean.HouseListBean.HouseListChildBean> houseTypeList = houseBean.getHouse_list();
                if (houseTypeList.size() > 0) {
                    for (int j = 0; j < houseTypeList.size(); j++) {
                        //拿到子列表的每一项
                        BuildingDetailBean.InfoBean.HouseListBean.HouseListChildBean houseTypeBean = houseTypeList.get(j);
                        BuildingDetailHouseTypeChildBean childBean = new BuildingDetailHouseTypeChildBean();
                        childBean.setName(houseTypeBean.getName());
                        childBean.setArea(houseTypeBean.getArea());
                        childBean.setFloorPlan(houseTypeBean.getPortrait());
                        groupBean.addSubItem(childBean);
                    }

                }
                // Each group is added even when it has no children.
                mList.add(groupBean);
            }
            // expandAll shows every group's children inline, then notifyDataSetChanged redraws the
            // list.
            adapter.expandAll();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetDetailFail() {
        // Only closes the loading dialog; the header and footer keep their layout defaults.
        hideLoadingDialog();
    }

    /**
     * 设置楼盘特点的标签列表
     */
    private void setSaleHot(String sale_hot) {
        // Splits the tag string on pipes: "A|B|C" gives three tags, "A" gives one, and null or
        // empty gives none. The pipe is escaped because split takes a regex. split drops trailing
        // empty strings, so "A|" gives only "A", while "|A" keeps an empty first tag.
        ArrayList<String> list = new ArrayList<>();
        if (StringUtils.isNotEmpty(sale_hot)) {
            if (sale_hot.contains("|")) {
                String s = "\\|";
                list = new ArrayList<String>(Arrays.asList(sale_hot.split(s)));
            } else {
                list.add(sale_hot);
            }
        }

        // Each call sets a new adapter that replaces the earlier tags; every tag inflates
        // flowlayout_item as a TextView.
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.flowlayout_item, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

    }

    /**
     * 给Banner设置图片
     */
    private void setBanner(List<String> carouselList) {
        // Each carousel entry is appended to Constants.PIC_BASE_URL to form an image URL. The same
        // list goes to PhotoViewActivity along with the tapped position.
        ArrayList<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < carouselList.size(); i++) {
            String md5 = carouselList.get(i);
            imgUrls.add(Constants.PIC_BASE_URL + md5);
        }
        // No tip texts are passed, hence null.
        mHeadBanner.setData(imgUrls, null);
        mHeadBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                PhotoViewActivity.launch(mContext, imgUrls, position);
            }
        });
    }

    @OnClick(R.id.tv_actionbar_right_img)
    public void share() {
        // Ignored until a detail response has set mRecordId.
        if (StringUtils.isNotEmpty(mRecordId)) {
            showLoadingDialog();
            HashMap<String, String> map = new HashMap<>();
            map.put("record_id", mRecordId);

            mPresenter.getShareInfo(App.mapToRequestBody(map));
        }
    }
    @Override
    public void onGetShareInfoSuccess(ShareBean data) {
        hideLoadingDialog();
        // Builds a web link with title, description and thumbnail from the share response. It
        // opens a board limited to WEIXIN and WEIXIN_CIRCLE, hides the page indicator, and reports
        // results to shareListener.
        UMWeb web = new UMWeb(data.getInfo().getJump_url());
        web.setTitle(data.getInfo().getTitle());
        web.setDescription(data.getInfo().getDesc());
        web.setThumb(new UMImage(MarketBuildingDetailActivity.this, data.getInfo().getPic_url()));
        ShareAction shareAction = new ShareAction(MarketBuildingDetailActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener);

        ShareBoardConfig config = new ShareBoardConfig();
        config.setIndicatorVisibility(false);
        shareAction.open(config);

    }

    @Override
    public void onGetShareInfoFail() {
        hideLoadingDialog();
    }

    /**
     * onResult and onError show a long toast, with the error toast adding t.getMessage(); start
     * and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MarketBuildingDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MarketBuildingDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
