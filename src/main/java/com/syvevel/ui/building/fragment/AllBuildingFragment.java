/*
 * Shows the full list of building estates as a pull-to-refresh, load-more list that a three-column
 * drop-down menu filters by place, status and type. Loading starts with a location-permission
 * request. If permission is granted and location services are on, the current coordinates are
 * geocoded off the main thread to a city name, which the presenter maps to a city ID. Otherwise
 * the presenter's province request runs; its answer triggers the building-type request, which
 * fills the filter lists, builds the menu and sends the first list request. Refreshes and filter
 * choices go through reLoadBuildingList, which resets the start offset and clears the list before
 * requesting again, and dataToJson reads the shared filter fields and offset for every request.
 */
package com.syvevel.ui.building.fragment;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.util.FilterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.building.AllBuildingContract;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.BuildingsTypeBean;
import com.syvevel.model.bean.ProvinceListBean;
import com.syvevel.presenter.building.AllBuildingPresenter;
import com.syvevel.ui.building.activity.ZCBuildingDetailActivity;
import com.syvevel.ui.building.adapter.BuildingAdapter;
import com.syvevel.ui.building.adapter.DropThreeMenuAdapter;
import com.syvevel.ui.main.fragment.ZCBuildingFragment;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.LogUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部楼盘列表
 */
public class AllBuildingFragment extends BaseFragment<AllBuildingPresenter> implements AllBuildingContract.View, OnFilterDoneListener {

    @BindView(R.id.rv_building)
    RecyclerView mRvBuilding;
    @BindView(R.id.view_main)
    LinearLayout mLinRoot;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Adapter for the list; it is created in initView and shares the list instance held in
     * mBuildingList.
     */
    private BuildingAdapter mBuildingAdapter;
    /**
     * "0" means no location yet; dataToJson leaves lat and lng out of the request while either one
     * is still "0".
     */
    private String mLongitude = "0"; //经度
    private String mLatitude = "0"; //纬度
    /**
     * Province, city and district filters sent with every request; the city ID is replaced by the
     * geocoded city's ID or by the menu's place callback.
     */
    private String mProvinceID = "0"; //省ID
    private String mCityID = "0"; //市ID
    private String mDistrictId = "0"; //区ID
    /**
     * An empty string means no status filter; onFilterDone sets it back to "" when row 0 is
     * picked.
     */
    private String mStatusId = ""; //小区状态ID
    private String mTypeId = ""; //小区类型ID
    /**
     * Start offset of the next request, not a page number: it grows by 10 on each load-more,
     * matching the fixed length of 10, and is reset to 0 on reload.
     */
    private int page = 0;
    /**
     * List owned by this fragment and handed to the adapter; it is cleared on reload and appended
     * to on each successful response.
     */
    private List<BuildingListBean.DataBean> mBuildingList = new ArrayList<>();
    /**
     * Name and ID lists are parallel, filled in the same order in onGetBuildingsType, so index i
     * of a name list pairs with index i of its ID list.
     */
    private ArrayList<String> statusNameList = new ArrayList<>();
    private ArrayList<String> typeNameList = new ArrayList<>();
    private ArrayList<String> statusIDList = new ArrayList<>();
    private ArrayList<String> typeIDList = new ArrayList<>();
    private List<ProvinceListBean.ListBean> mProvinceList = new ArrayList<>();
    /**
     * Subscription of the geocoding stream, kept so it can be disposed after the first city
     * arrives or when the fragment is destroyed.
     */
    public Disposable mDisposable;
    /**
     * Title of the first menu column; it keeps this default unless geocoding delivers a city
     * before the menu is built.
     */
    public String mCityName = "全部城市";

    public static ZCBuildingFragment getInstance() {
        return new ZCBuildingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_building;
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
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRvBuilding.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same list instance that reLoadBuildingList clears and
        // onGetBuildingListSuccess fills.
        mBuildingAdapter = new BuildingAdapter(mBuildingList);
        mRvBuilding.setAdapter(mBuildingAdapter);
        mBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data at the clicked position and opens
                // its detail screen by ID.
                BuildingListBean.DataBean data = (BuildingListBean.DataBean) adapter.getData().get(position);
                //跳转到房产详情页面
                ZCBuildingDetailActivity.launch(mContext, data.getId());
            }
        });
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reLoadBuildingList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the offset by one batch before requesting; onGetBuildingListFail undoes
                // this step, so 20 becomes 10 again after a failed load.
                page = page + 10;
                getBuildingList(page);
            }
        });
    }

    /***
     * 重新加载楼盘列表数据
     */
    private void reLoadBuildingList() {
        // Offset and list are reset before the request so the reply counts as the first batch,
        // which shows the empty view when nothing comes back.
        page = 0;
        mBuildingList.clear();
        mBuildingAdapter.notifyDataSetChanged();
        getBuildingList(page);
    }

    @Override
    protected void loadData() {
        // Loading always begins with the permission flow, which chooses between the location path
        // and the province path.
        requestPermissions();
    }

    /***
     * 楼盘列表
     *
     * @param page
     */
    private void getBuildingList(int page) {
        // Only the first batch shows the blocking dialog; load-more relies on the refresh footer.
        if (page == 0)
            showLoadingDialog();
        // Length is fixed at 10, the same step onLoadMore adds to the offset.
        String json = dataToJson(page + "", "10", mCityID, mDistrictId, mLatitude, mLongitude);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getBuildingList(requestBody);
    }


    /***
     * 封装请求的json数据
     *
     * @param page
     * @param length
     * @param cityID
     * @param districtId
     * @param lat
     * @param lng
     * @return
     */
    public String dataToJson(String page, String length, String cityID, String districtId, String lat, String lng) {
        // Returned as "" if building the JSON throws.
        String jsonresult = "";
        //大object数据
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);

            //附加搜索条件
            JSONObject extraObj = new JSONObject();
            // The province ID comes from the field rather than a parameter, so it always reflects
            // the latest place choice.
            extraObj.put("province_id", mProvinceID);
            extraObj.put("city_id", cityID);
            extraObj.put("district_id", districtId);
            // Coordinates are sent only when both differ from the "0" default; a set latitude with
            // longitude still "0" sends neither.
            if (!"0".equals(lat) && !"0".equals(lng)) {
                extraObj.put("lat", lat);
                extraObj.put("lng", lng);
            }
            extraObj.put("sort_type", mStatusId);
            extraObj.put("type_id", mTypeId);

            jsonObj.put("extra_search", extraObj);
            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    @Override
    public void onGetBuildingListSuccess(BuildingListBean data) {
        // Stops both the refresh and the load-more indicators, whichever one started this request.
        finishRefresh();
        // Only an empty first batch counts as no results: it shows the empty view and disables
        // further load-more, while an empty later batch just appends nothing.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        } else {
            onCloseViewEmpty();
        }
        mBuildingList.addAll(data.getData());
        if (mBuildingAdapter != null) {
            // Passes the same accumulated list back to the adapter so it redraws with the appended
            // rows.
            mBuildingAdapter.setNewData(mBuildingList);
        }
    }

    public void onViewEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
    }

    public void onCloseViewEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onGetBuildingListFail() {
        // Rolls back the offset step made by onLoadMore so the next load-more asks for the same
        // batch; a first-batch failure leaves the offset at 0.
        if (page > 0)
            page = page - 10;
        finishRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, calls remove on the LocationUtils instance and disposes any
        // pending geocoding before the fragment goes away.
        EventBus.getDefault().unregister(this);
        LocationUtils.getInstance(mContext).remove();
        if (mDisposable != null)
            mDisposable.dispose();
    }


    /**
     * Stores the new city, district, status and type filters and reloads from offset 0; the
     * province still comes from mProvinceID.
     */
    public void searchAllBuilding(String cityId, String districtId, String sortType, String buildingType) {
        mCityID = cityId;
        mDistrictId = districtId;
        mStatusId = sortType;
        mTypeId = buildingType;
        reLoadBuildingList();
    }

    /***
     * 停止Refresh
     */
    public void finishRefresh() {
        hideLoadingDialog();
        // Bound views are set to null on unbind, so this check keeps a late network callback from
        // touching an unbound layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /***
     * 开启位置信息权限申请
     */
    private void requestPermissions() {
        // The dialog stays up until one of the later callbacks hides it.
        showLoadingDialog();
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // RxPermissions emits one Boolean for both permissions, true only when all of them are
        // granted.
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) { //已申请位置权限
                            LocationUtils.getInstance(mContext);
                            if (LocationUtils.isOpenLocService(mContext)) {
                                //获取经纬度
                                LocationUtils.getInstance(mContext);
                                // Coordinates are kept here for requests and also stored in the
                                // shared Singleton.
                                Map<String, String> locatedMap = LocationUtils.getLocation();
                                mLatitude = locatedMap.get("latitude");
                                mLongitude = locatedMap.get("longitude");
                                Singleton.getInstance().setLatitude(mLatitude);
                                Singleton.getInstance().setLongitude(mLongitude);
                                getAddress(mLatitude, mLongitude);
                            } else { //未开启定位服务
                                ToastUtil.showToast("无法定位，请打开定位服务");
                                // Without location, the province request starts the fallback path
                                // that ends in the first list request.
                                mPresenter.getProvinceInfo();
                            }
                        } else { //未申请位置权限
                            mPresenter.getProvinceInfo();
                        }
                    }
                });
    }

    /***
     * 通过经纬度获取城市ID
     */
    private void getAddress(final String latitude, final String longitude) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Runs on the io scheduler because Geocoder.getFromLocation blocks during the
                // lookup.
                Geocoder geocoder = new Geocoder(mContext, Locale.CHINA);
                // A latitude of 0 or less, including the "0" default, skips geocoding and goes to
                // the province path, and the emitter then emits nothing.
                if (Double.parseDouble(latitude) > 0) {
                    List<Address> addressList = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
                    if (addressList.size() > 0) {
                        Address address = addressList.get(0);
                        // A locality containing the city character is used directly; otherwise the
                        // sub-administrative area is sent as the city name.
                        if (address.getLocality().contains("市")) { //如果城市名包含市字
                            e.onNext(address.getLocality());
                        } else { //城市名不包含市字
                            e.onNext(address.getSubAdminArea());
                        }
                    } else {
                        // When no address is found, onError falls back to the province request.
                        e.onError(new RuntimeException());
                    }
                } else {
                    hideLoadingDialog();
                    mPresenter.getProvinceInfo();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onNext and onDestroy can dispose this stream.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String city) {
                        // Saved before the city ID lookup so the first menu column can show it.
                        mCityName = city;
                        // 根据城市名字返回城市ID
                        getCityList(city);
                        // The province request follows the city answer, so mCityID is set before
                        // the first list request.
                        // Only the first geocoded city is used.
                        mDisposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the dialog before the fallback province request.
                        finishRefresh();
                        mPresenter.getProvinceInfo();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 通过城市名称获取城市ID
     * @param city_name
     */
    private void getCityList(String city_name) {
        mPresenter.getCityList(city_name);
    }


    @Override
    public void onGetProvinceInfoSuccess(ProvinceListBean data) {
        // Kept for the place column of the drop-down menu, which is built once the building types
        // arrive.
        mProvinceList = data.getList();
        // Building types are requested only after provinces, so the menu can be built with all
        // three lists at once.
        mPresenter.getBuildingsType();
    }

    @Override
    public void onGetProvinceInfoFail() {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetBuildingsType(BuildingsTypeBean data) {
        hideLoadingDialog();
        //小区类型数据
        for (int i = 0; i < data.getInfo().getPremisesType().size(); i++) {
            // Premises types fill the type column.
            typeNameList.add(data.getInfo().getPremisesType().get(i).getName());
            typeIDList.add(data.getInfo().getPremisesType().get(i).getId());
        }
        //小区售卖类型
        for (int i = 0; i < data.getInfo().getTypeList().size(); i++) {
            // Sale types fill the status column; each call appends to these lists without clearing
            // them.
            statusNameList.add(data.getInfo().getTypeList().get(i).getName());
            statusIDList.add(data.getInfo().getTypeList().get(i).getId());
        }
        // The menu is built here, once all three data sets exist, and only then is the first batch
        // requested at the current offset.
        initDropDownList(mProvinceList, statusNameList, typeNameList);
        getBuildingList(page);
    }

    @Override
    public void onGetCitySuccess(String city_id, String city_name) {
        // Stores the ID for later requests and in Singleton; this callback sends no list request
        // itself.
        mCityID = city_id;
        Singleton.getInstance().setCityName(city_name);
        Singleton.getInstance().setCityId(city_id);
    }

    @Override
    public void onGetCitySuccessFail() {
        finishRefresh();
        // Falls back to the province path when the city name can't be mapped to an ID.
        mPresenter.getProvinceInfo();
    }

    /***
     * 筛选回调
     *
     * @param position by which item we filter for, maybe 0, 1, 2,etc
     * @param title    the content of the item
     * @param urlValue url value
     */
    @Override
    public void onFilterDone(int position, String title, String urlValue) {
        // Position 1 is the status column and 2 the type column; title carries the selected row
        // index as text.
        if (1 == position) {
            String status = statusNameList.get(Integer.parseInt(title));
            dropDownMenu.updateTitle(status, 1);
            // The row index is shifted down by one into the ID list, so title "2" selects
            // statusIDList index 1; row 0 means all and clears the filter below.
            mStatusId = statusIDList.get(Math.max(0, Integer.parseInt(title) - 1));
            if (Integer.parseInt(title) == 0) { //全部状态
                mStatusId = "";
            }
        } else if (2 == position) {
            String type = typeNameList.get(Integer.parseInt(title));
            dropDownMenu.updateTitle(type, 2);
            // Same mapping for types: row 0 clears the type filter and row n selects typeIDList
            // index n-1.
            mTypeId = typeIDList.get(Math.max(0, Integer.parseInt(title) - 1));
            if (Integer.parseInt(title) == 0) {
                mTypeId = "";
            }
        }
        // Every filter choice reloads from offset 0 with the current filters, then the menu
        // closes.
        searchAllBuilding(mCityID, mDistrictId, mStatusId, mTypeId);
        dropDownMenu.close();
    }

    /***
     * 下拉菜单页面
     *
     * @param list
     */
    private void initDropDownList(final List<ProvinceListBean.ListBean> list, ArrayList<String> statusList, ArrayList<String> typeList) {
        // Titles follow the column positions used by onFilterDone and updateTitle: 0 place, 1
        // status, 2 type.
        String[] areaTitlestr = new String[]{mCityName, "全部状态", "全部类型"}; // 默认第一个标题
        DropThreeMenuAdapter mDropThreeMenuAdapter = new DropThreeMenuAdapter(mContext, areaTitlestr, this, list, statusList, typeList);
        dropDownMenu.setMenuAdapter(mDropThreeMenuAdapter);
        mDropThreeMenuAdapter.setOnPlaceCallbackListener(new DropThreeMenuAdapter.OnPlaceCallbackListener() {
            @Override
            public void onPlaceCallbackListener(String provinceID, String cityID, String districtId) { //城市选择事件
                dropDownMenu.close();
                mProvinceID = provinceID;
                mCityID = cityID;
                mDistrictId = districtId;
                // A real province and city shows the chosen place title from FilterUtils; a "0" in
                // either one resets the column to all cities.
                if (!"0".equals(provinceID) && !"0".equals(cityID)) {
                    dropDownMenu.updateTitle(FilterUtils.instance().ThreeListThrid, 0);
                } else {
                    dropDownMenu.updateTitle("全部城市", 0);
                }
                // Place choices keep the current status and type filters while reloading.
                searchAllBuilding(mCityID, mDistrictId, mStatusId, mTypeId);
            }
        });
    }
}
