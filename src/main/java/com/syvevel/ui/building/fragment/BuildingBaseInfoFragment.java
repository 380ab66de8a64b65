/*
 * Shows the detail page of one building (premises) in a RecyclerView. The header holds the photo
 * banner, name, price, tags, distance, manager contact and activity list. The body lists house
 * types grouped with their units, and the footer holds the rule, description and surroundings
 * texts plus a map. initView builds the adapter and inflates header and footer, caching their
 * child views in fields. loadData reads the premises id and asks the presenter for the detail,
 * which answers through onGetDetailSuccess or onGetDetailFail. The success callback fills every
 * cached view and stores the coordinates, phone number and bean that later click handlers read.
 */
package com.syvevel.ui.building.fragment;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.app.Constants;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.building.BuildingBaseInfoDetailContract;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.model.bean.BuildingDetailHouseTypeBean;
import com.syvevel.model.bean.BuildingDetailHouseTypeChildBean;
import com.syvevel.presenter.building.BuildingBaseInfolPresenter;
import com.syvevel.ui.building.activity.ActivityRecordActivity;
import com.syvevel.ui.building.activity.BuildingSettingActivity;
import com.syvevel.ui.building.activity.ChangeActivityActivity;
import com.syvevel.ui.building.activity.ChangeBuildingStatusActivity;
import com.syvevel.ui.building.activity.ChangeContractTimeActivity;
import com.syvevel.ui.building.activity.MapViewActivity;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.building.adapter.BannerAdapter;
import com.syvevel.ui.building.adapter.BuildingDetailAdapter;
import com.syvevel.util.DateUtil;
import com.syvevel.util.FormatUtils;
import com.syvevel.util.PhoneCallHelper;
import com.syvevel.util.SharedPreferenceUtil;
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
 * 楼盘基本信息
 */

public class BuildingBaseInfoFragment extends BaseFragment<BuildingBaseInfolPresenter> implements BuildingBaseInfoDetailContract.View {
    /**
     * Assigned by BuildingBaseInfoFragment_ViewBinding from the fragment's own layout, unlike the
     * header and footer views, which addHeaderView and addFooterView look up by hand.
     */
    @BindView(R.id.rv_building_detail)
    RecyclerView mRvBuildingDetail;
    /**
     * Operation bar holding the four edit buttons; onGetDetailSuccess shows it only to users with
     * role_type "4" who also own the building.
     */
    @BindView(R.id.lin_operation)
    LinearLayout mLinOperation;
    private BuildingDetailAdapter adapter;
    /**
     * Backing list of the adapter; onGetDetailSuccess appends one house-type group per entry to
     * it.
     */
    private ArrayList<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Argument key under which the caller must pass the premises id that loadData reads.
     */
    private static final String PREMISESID = "premises_id";
    private String mPremisesId = "";
    /**
     * Info id taken from the loaded detail; it stays "" until onGetDetailSuccess runs, and
     * getRecordId returns it.
     */
    private String mRecordId = "";

    //view与数据绑定
    private BGABanner mHeadBanner;
    /**
     * Header views looked up once in addHeaderView and written in onGetDetailSuccess; they are
     * null until initView has run.
     */
    private TextView mTvName, mTvPrice, mTvPrice2, mTvAddress, mTvDistance;
    private TagFlowLayout mFlowLayout;
    /**
     * The first six are header views; mTvShowingRule, mTvBuildingDesc and mTvAroundDesc come from
     * the footer in addFooterView.
     */
    private TextView mTvManageName, mTvManagePhone, mTvBrokerage, mTvReportingProtectionDay,
            mTvShowingProtectionDay, mTvContractEndTime, mTvShowingRule, mTvBuildingDesc,
            mTvAroundDesc;
    private LinearLayout mLinBuildingActivity;
    /**
     * Footer containers that are hidden as a whole when their HTML text is empty.
     */
    private LinearLayout mLinRule, mLinBuildingDesc, mLinAroundDesc;
    private TextView mTvStopSale;
    /**
     * Footer map; its click handler needs mData and the stored coordinates, both set only after a
     * successful load.
     */
    MapForAroundView mMapView;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;

    /**
     * Last loaded detail, null until the first success; the footer map click checks it, and
     * changeStatus passes it on as it is.
     */
    private BuildingDetailBean mData;

    /**
     * Creates the fragment without arguments, yet loadData reads the premises id from them, so the
     * caller must attach arguments holding PREMISESID before the fragment loads.
     */
    public static BuildingBaseInfoFragment getInstance() {
        return new BuildingBaseInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_building_base_info;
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
        // initView must run before any load result arrives, because addHeaderView and
        // addFooterView fill the view fields that onGetDetailSuccess writes into.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        adapter = new BuildingDetailAdapter(mList);
        adapter.addHeaderView(addHeaderView());
        adapter.addFooterView(addFooterView());
        mRvBuildingDetail.setAdapter(adapter);
        mRvBuildingDetail.setLayoutManager(manager);


    }

    /**
     * Inflates the header without a parent, caches its child views and sets listeners that read
     * state only at tap time. The activity record row uses mPremisesId, the call row uses
     * mPhoneNum and the distance label uses mBuildingLat and mBuildingLng, all filled later by
     * loadData or onGetDetailSuccess.
     */
    private View addHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.zcbuilding_detail_header, null);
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
        mTvContractEndTime = view.findViewById(R.id.tv_contract_end_time);
        mLinBuildingActivity = view.findViewById(R.id.lin_building_activity);
        mTvStopSale = view.findViewById(R.id.tv_stop_sale);

        view.findViewById(R.id.rl_jump_activity_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRecordActivity.launch(BuildingBaseInfoFragment.this.mContext, mPremisesId);
            }
        });

        view.findViewById(R.id.lin_call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the on-site manager number stored by onGetDetailSuccess; the listener's
                // toIntent callback does nothing here.
                PhoneCallHelper.makePhoneCall(mPhoneNum, BuildingBaseInfoFragment.this.mContext, new PhoneCallHelper.PhoneCallListener() {
                    @Override
                    public void toIntent() {
                    }
                });
            }
        });

        // Tapping the distance opens a bottom sheet with two navigation choices; each passes the
        // stored building coordinates to the presenter and then dismisses the sheet.
        mTvDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog dialog = new BottomSheetDialog(BuildingBaseInfoFragment.this.mContext);
                View dialogView = LayoutInflater.from(BuildingBaseInfoFragment.this.mContext).inflate(R.layout.jump_map_layout, null);
                TextView tvBaidu = dialogView.findViewById(R.id.tv_baidu);
                TextView tvGaode = dialogView.findViewById(R.id.tv_gaode);

                tvBaidu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.baiduNavi(mContext, mBuildingLat, mBuildingLng);
                        dialog.dismiss();
                    }
                });

                tvGaode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.gaodeNavi(mContext, mBuildingLat, mBuildingLng);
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
     * Inflates the footer and caches its three text views together with their wrapping containers,
     * so a whole section can be hidden when its text is empty, plus the map view.
     */
    private View addFooterView() {
        View view = getLayoutInflater().inflate(R.layout.building_detail_footer, null);
        mTvShowingRule = (TextView) view.findViewById(R.id.tv_showing_rule);
        mTvBuildingDesc = (TextView) view.findViewById(R.id.tv_building_desc);
        mTvAroundDesc = (TextView) view.findViewById(R.id.tv_around_desc);
        mLinRule = view.findViewById(R.id.lin_rule);
        mLinBuildingDesc = view.findViewById(R.id.lin_building_desc);
        mLinAroundDesc = view.findViewById(R.id.lin_around_desc);
        mMapView = view.findViewById(R.id.baidu_map_view);
        mMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both stored strings must be decimal text such as "31.23", or parseDouble throws.
                // A tap before the detail has been loaded does nothing.
                if (mData == null || mBuildingLat == null || mBuildingLng == null) {
                    return;
                }
                LatLng latLng = new LatLng(Double.parseDouble(mBuildingLat), Double.parseDouble(mBuildingLng));
                MapViewActivity.launch(BuildingBaseInfoFragment.this.mContext, latLng, mData.getInfo().getName(), mData.getInfo().getAddress());
            }
        });
        return view;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The id is read before the request is sent; the edit buttons and the activity record row
        // later use this same value.
        mPremisesId = getArguments().getString(PREMISESID);
        getDetail();

    }

    /**
     * Shows the loading dialog, then sends the premises id and the device position from Singleton
     * as a request body. The presenter's answer arrives in onGetDetailSuccess or onGetDetailFail,
     * and both hide the dialog.
     */
    private void getDetail() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("premises_id", mPremisesId);
        map.put("lat", Singleton.getInstance().getLatitude());
        map.put("lng", Singleton.getInstance().getLongitude());
        mPresenter.getBuildingDetail(App.getInstance().mapToRequestBody(map));
    }

    @Override
    public void onGetDetailSuccess(BuildingDetailBean data) {
        hideLoadingDialog();
        // The root layout is made visible here and nowhere else in this class.
        mRootLayout.setVisibility(View.VISIBLE);
        mData = data;
        mRecordId = data.getInfo().getId();
        setBanner(data.getInfo().getDetail_info().getCarouse_list());
        mTvName.setText(data.getInfo().getName());
        //设置标签
        setSaleHot(data.getInfo().getSale_hot());
        mTvAddress.setText("地址：" + data.getInfo().getAddress());
        // cur_distance must be whole-number text such as "1500", or parseInt throws; FormatUtils
        // then turns the number into display text.
        int distance = Integer.parseInt(data.getInfo().getCur_distance());
        mTvDistance.setText(FormatUtils.DistanceKMFormat(distance));
        // A price ending in digits, such as "12000", gets the per-square-metre label in mTvPrice2.
        // A price ending in anything else is written to mTvPrice alone.
        Pattern pat = Pattern.compile("\\d+$");
        Matcher mat = pat.matcher(data.getInfo().getStarting_price());
        if (mat.find()) {
            mTvPrice.setText(data.getInfo().getStarting_price());
            mTvPrice2.setText("元/m²起");
        } else {
            mTvPrice.setText(data.getInfo().getStarting_price());
        }
        // lat and lng must be decimal text. Here they place the footer map; a few lines below they
        // are also stored as strings for the click handlers.
        double lat = Double.parseDouble((data.getInfo().getLat()));
        double lng = Double.parseDouble((data.getInfo().getLng()));
        mMapView.setMapPostion(lat, lng, data.getInfo().getName(), data.getInfo().getAddress());
        // Both tap listeners read mBuildingLat and mBuildingLng when tapped, not when registered,
        // so assigning those fields further down in this method is enough.
        mMapView.getMapView().getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                LatLng latLng2 = new LatLng(Double.parseDouble(mBuildingLat), Double.parseDouble(mBuildingLng));
                MapViewActivity.launch(BuildingBaseInfoFragment.this.mContext, latLng2, mData.getInfo().getName(), mData.getInfo().getAddress());
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves point-of-interest taps unhandled by this listener.
                return false;
            }
        });
        mMapView.getLinIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LatLng latLng2 = new LatLng(Double.parseDouble(mBuildingLat), Double.parseDouble(mBuildingLng));
                MapViewActivity.launch(BuildingBaseInfoFragment.this.mContext, latLng2, mData.getInfo().getName(), mData.getInfo().getAddress());
            }
        });
        mTvManageName.setText(data.getInfo().getOn_site_manage_real_name());
        // The manager's username serves as the phone number that is shown here and dialled by the
        // header call row.
        mPhoneNum = data.getInfo().getOn_site_manage_username();
        mTvManagePhone.setText(mPhoneNum);
        mTvBrokerage.setText(data.getInfo().getBrokerage());
        mTvReportingProtectionDay.setText(data.getInfo().getReporting_protection_period() + "天");
        mTvShowingProtectionDay.setText(data.getInfo().getShowings_protection_period() + "天");
        mBuildingLat = data.getInfo().getLat();
        mBuildingLng = data.getInfo().getLng();

        mTvContractEndTime.setText(DateUtil.getMyDate(data.getInfo().getContract_end_time()));

        // Each of the three HTML texts hides its whole section when empty. Otherwise it is
        // rendered with Html.fromHtml and a CustomTagHandler, which gets the text colours of
        // mTvShowingRule in all three cases.
        String rule = data.getInfo().getDetail_info().getShow_rule();
        String sellingPoint = data.getInfo().getDetail_info().getIntroduce();
        String mating = data.getInfo().getDetail_info().getMating();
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
        // Each house type becomes an expandable group whose sub items are its units, with name,
        // area and floor plan from getPortrait. For example, two types with 3 and 1 units add 2
        // groups to mList, and expandAll then shows all 4 unit rows beneath them. An empty list
        // leaves the adapter untouched.
        List<BuildingDetailBean.InfoBean.HouseListBean> houseList = data.getInfo().getHouse_list();
        if (houseList.size() > 0) {
            for (int i = 0; i < houseList.size(); i++) {
                BuildingDetailBean.InfoBean.HouseListBean houseBean = houseList.get(i);
                BuildingDetailHouseTypeBean groupBean = new BuildingDetailHouseTypeBean();
                groupBean.setName(houseBean.getHouse_type_name());
                List<BuildingDetailBean.InfoBean.HouseListBean.HouseListChildBean> houseTypeList = houseBean.getHouse_list();
                if (houseTypeList.size() > 0) {
                    for (int j = 0; j < houseTypeList.size(); j++) {
                        BuildingDetailBean.InfoBean.HouseListBean.HouseListChildBean houseTypeBean = houseTypeList.get(j);
                        BuildingDetailHouseTypeChildBean childBean = new BuildingDetailHouseTypeChildBean();
                        childBean.setName(houseTypeBean.getName());
                        childBean.setArea(houseTypeBean.getArea());
                        childBean.setFloorPlan(houseTypeBean.getPortrait());
                        groupBean.addSubItem(childBean);
                    }
                }
                mList.add(groupBean);
            }
            adapter.expandAll();
            adapter.notifyDataSetChanged();
        }
        // Each activity is appended to the header container as "活动1", "活动2" and so on, with its
        // time shown as begin and end joined by "至". The container is made visible even when the
        // list is empty.
        List<BuildingDetailBean.InfoBean.PremisesActivityBean> activitys = data.getInfo().getPremisesActivity();
        mLinBuildingActivity.setVisibility(View.VISIBLE);
        if (activitys.size() > 0) {

            for (int i = 0; i < activitys.size(); i++) {
                BuildingDetailBean.InfoBean.PremisesActivityBean activity = activitys.get(i);
                addview((i + 1) + "", activity.getBegin_time() + "至" + activity.getEnd_time(), activity.getContent());
            }
        }

        // An is_on_sale value of "1" hides the stop-sale label. Any other value, null included,
        // shows the label, greys the name, price, unit and distance texts, and swaps the distance
        // icon for a grey one.
        if ("1".equals(data.getInfo().getIs_on_sale())) {
            //是否在售  1是 0否
            mTvStopSale.setVisibility(View.GONE);
        } else {
            mTvStopSale.setVisibility(View.VISIBLE);
            mTvName.setTextColor(getResources().getColor(R.color.hint_text_color));
            mTvPrice.setTextColor(getResources().getColor(R.color.hint_text_color));
            mTvPrice2.setTextColor(getResources().getColor(R.color.hint_text_color));
            mTvDistance.setTextColor(getResources().getColor(R.color.hint_text_color));
            Drawable drawableLeft = getResources().getDrawable(R.drawable.building_details_map_gray);
            mTvDistance.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        }
        // The operation bar needs both role_type "4" in shared preferences and is_owner "1" in the
        // detail; every other combination hides it.
        String roleType = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        if ("4".equals(roleType)) {
            if ("1".equals(data.getInfo().getIs_owner())) {
                //是否是负责人
                mLinOperation.setVisibility(View.VISIBLE);
            } else {
                mLinOperation.setVisibility(View.GONE);
            }
        } else {
            mLinOperation.setVisibility(View.GONE);
        }


    }

    /**
     * Manager number set in onGetDetailSuccess and read by the call row's click handler.
     */
    private String mPhoneNum;

    /**
     * Inflates one activity row without a parent, fills its title, time and content, and appends
     * it to mLinBuildingActivity.
     */
    private void addview(String title, String time, String content) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.building_activity_item, null);
        TextView tv_act_title = item.findViewById(R.id.tv_act_title);
        TextView tv_act_time = item.findViewById(R.id.tv_act_time);
        TextView tv_act_content = item.findViewById(R.id.tv_act_content);
        tv_act_title.setText("活动" + title);
        tv_act_time.setText(time);
        tv_act_content.setText(content);
        mLinBuildingActivity.addView(item);
    }

    /**
     * Building coordinates kept as the server's text and parsed again on each tap.
     */
    private String mBuildingLat, mBuildingLng;

    /**
     * Prefixes every carousel entry with Constants.PIC_BASE_URL. The click delegate captures the
     * same list, so tapping banner item n opens PhotoViewActivity at position n with all the
     * images.
     */
    private void setBanner(List<String> carouselList) {
        ArrayList<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < carouselList.size(); i++) {
            String md5 = carouselList.get(i);
            imgUrls.add(Constants.PIC_BASE_URL + md5);
        }
        mHeadBanner.setData(imgUrls, null);
        mHeadBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                PhotoViewActivity.launch(mContext, imgUrls, position);
            }
        });
    }

    /**
     * 设置标签
     *
     * @param sale_hot 字符串
     */
    private void setSaleHot(String sale_hot) {
        // Splits the tag text on a literal "|", escaped because split takes a regex. "a|b|c" gives
        // three tags, "a" gives one, and an empty value gives none; split drops trailing empty
        // pieces, so "a|b|" gives two.
        ArrayList<String> list = new ArrayList<>();
        if (StringUtils.isNotEmpty(sale_hot)) {
            if (sale_hot.contains("|")) {
                String s = "\\|";
                list = new ArrayList<>(Arrays.asList(sale_hot.split(s)));
            } else {
                list.add(sale_hot);
            }
        }
        // Each tag is inflated from flowlayout_item using mFlowLayout for layout parameters but
        // without attaching it; the flow layout adds the returned view itself.
        mFlowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item,
                        mFlowLayout, false);

                tv.setText(s);
                return tv;
            }
        });


    }


    /**
     * Only hides the loading dialog; the root layout keeps its current visibility and no retry is
     * made.
     */
    @Override
    public void onGetDetailFail() {
        hideLoadingDialog();
    }

    /**
     * Each operation-bar button opens an edit screen for the current premises id; changeStatus
     * also passes mData, which is null if no detail has arrived yet.
     */
    @OnClick(R.id.tv_change_money)
    public void changeMoney() {
        BuildingSettingActivity.launch(mContext, mPremisesId);

    }

    @OnClick(R.id.tv_change_activity)
    public void changeActivity() {
        ChangeActivityActivity.launch(mContext, mPremisesId);
    }

    @OnClick(R.id.tv_change_time)
    public void changeTime() {
        ChangeContractTimeActivity.launch(mContext, mPremisesId);
    }

    @OnClick(R.id.tv_change_status)
    public void changeStatus() {
        ChangeBuildingStatusActivity.launch(mContext, mPremisesId, mData);
    }

    /**
     * Returns the info id of the loaded detail, or "" before a successful load.
     */
    public String getRecordId() {
        return mRecordId;
    }


}
