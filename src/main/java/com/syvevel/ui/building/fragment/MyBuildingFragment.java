/*
 * Shows a paged list of buildings in a pull-to-refresh RecyclerView, filtered by a three-column
 * drop-down menu for place, status and type. On load it asks for location permission, reads
 * coordinates, and reverse-geocodes them into a city name that the presenter looks up. When
 * permission, the location service or geocoding fails, it requests province data instead. The
 * province reply leads to the building-type request, whose reply fills the filter menus and starts
 * the first list request. Paging and filter state live in fields that dataToJson serializes into
 * every request body, and results are appended to one shared list until a refresh or filter change
 * clears it.
 */
package com.syvevel.ui.building.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.building.MyBuildingContract;
import com.syvevel.model.bean.BuildingsTypeBean;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.model.bean.ProvinceListBean;
import com.syvevel.presenter.building.MyBuildingPresenter;
import com.syvevel.ui.building.adapter.DropThreeMenuAdapter;
import com.syvevel.ui.building.adapter.MyBuildingAdapter;
import com.syvevel.ui.main.fragment.ZCBuildingFragment;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.LogUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;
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

public class MyBuildingFragment extends BaseFragment<MyBuildingPresenter> implements MyBuildingContract.View, OnFilterDoneListener {

    @BindView(R.id.rv_building)
    RecyclerView mRvBuilding;
    @BindView(R.id.view_main)
    LinearLayout mLinRoot;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;

    //地点信息
    private String mLongitude = "0";//经度
    /**
     * Coordinates stay "0" until a location fix arrives, and dataToJson sends lat and lng only
     * when neither is "0".
     */
    private String mLatitude = "0";//纬度
    /**
     * Place IDs use "0" for no selection, and the place callback shows the all-cities title when
     * the province or city ID is "0".
     */
    private String mProvinceID = "0";
    private String mCityID = "0";
    private String mDistrictId = "0";
    /**
     * Offset of the first item requested, sent as "start" and moved in steps of 10 to match the
     * fixed page length; for example, two load-mores take it 0, 10, 20.
     */
    private int page = 0;

    /**
     * Accumulates every loaded page; the adapter is given this same list, and only
     * reLoadBuildingList clears it.
     */
    private List<MyBuildingListBean.DataBean> mBuildingList = new ArrayList<>();
    private MyBuildingAdapter mBuildingAdapter;

    /**
     * Empty means no filter, and dataToJson then omits sort_type and type_id.
     */
    private String mStatusId = "";//状态
    private String mTypeId = "";//类型
    /**
     * Name and ID lists are filled in parallel by onGetBuildingsType, and onFilterDone maps a menu
     * row to an ID through them.
     */
    private ArrayList<String> statusNameList = new ArrayList<>();
    private ArrayList<String> typeNameList = new ArrayList<>();
    private ArrayList<String> statusIDList = new ArrayList<>();
    private ArrayList<String> typeIDList = new ArrayList<>();
    private List<ProvinceListBean.ListBean> mProvinceList = new ArrayList<>();


    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Holds the reverse-geocoding subscription so that onNext and onDestroy can dispose it.
     */
    public Disposable mDisposable;
    /**
     * First drop-down title, replaced by the geocoded city name when the lookup succeeds before
     * the menu is built.
     */
    public String mCityName = "全部城市";

    public static ZCBuildingFragment getInstance() {
        return new ZCBuildingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_building;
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
        mBuildingAdapter = new MyBuildingAdapter(mBuildingList);
        mRvBuilding.setAdapter(mBuildingAdapter);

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
                // Advances the offset before requesting; the failure handler and the empty-result
                // branch step it back so the same offset is asked for again.
                page = page + 10;
                getBuildingList(page);
            }
        });
    }

    /**
     * Resets paging and empties the shown list before fetching offset 0, so results under new
     * filters never mix with earlier ones.
     */
    private void reLoadBuildingList() {
        page = 0;
        mBuildingList.clear();
        mBuildingAdapter.notifyDataSetChanged();
        getBuildingList(page);
    }


    @Override
    protected void loadData() {
        requestPermissions();
    }

    /**
     * Unlike searchBuilding, this keeps the current page offset and does not clear the list.
     */
    public void initBuildingList(String cityID, String latitude, String longitude) {
        this.mCityID = cityID;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        getBuildingList(page);
    }

    public void searchBuilding(String cityId, String areaId, String statusId, String typeId) {
        mCityID = cityId;
        mDistrictId = areaId;
        mStatusId = statusId;
        mTypeId = typeId;
        reLoadBuildingList();
    }


    private void getBuildingList(int page) {
        // Only the first page shows the loading dialog; finishRefresh hides it on either reply.
        if (page == 0) {
            showLoadingDialog();
        }
        // Page length is fixed at 10, matching the step used for page.
        String json = dataToJson(page + "", "10", mCityID, mDistrictId, mLatitude, mLongitude, mStatusId, mTypeId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        mPresenter.getBuildingList(requestBody);
    }



    /**
     * 类型转json
     *
     * @param page
     * @param length
     * @param cityId
     * @param lat
     * @param lng
     * @param status
     * @return
     */
    public String dataToJson(String page, String length, String cityId, String districtId, String lat, String lng, String status, String type) {
        // Stays empty if building the JSON throws, so the request body is then empty.
        String jsonresult = "";
        // For page 10 with no location or filters, the body holds start "10", length "10" and an
        // extra_search object with province_id, city_id and district_id all "0".
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("start", page);
            jsonObj.put("length", length);
            JSONObject extraObj = new JSONObject();
            // Province comes from the field rather than a parameter; it is set by the place
            // callback.
            extraObj.put("province_id", mProvinceID);
            extraObj.put("city_id", cityId);
            extraObj.put("district_id", districtId);

            // A "0" in either coordinate means no fix, so the search runs without a position; for
            // example, lat "31.2" with lng "0" sends neither.
            if (!"0".equals(lat) && !"0".equals(lng)) {
                extraObj.put("lat", lat);
                extraObj.put("lng", lng);
            }

            if (StringUtils.isNotEmpty(status))
                extraObj.put("sort_type", status);

            if (StringUtils.isNotEmpty(type))
                extraObj.put("type_id", type);

            jsonObj.put("extra_search", extraObj);

            jsonresult = jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }


    @Override
    public void onGetBuildingListSuccess(MyBuildingListBean data) {
        // Ends the refresh and load-more animations and hides the dialog before the result is
        // handled.
        finishRefresh();
        // An empty first page shows the empty view and turns off further load-more.
        if (page == 0 && data.getData().size() <= 0) {
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onCloseViewEmpty();
            // New items are appended, and the whole accumulated list is handed to the adapter
            // again.
            mBuildingList.addAll(data.getData());
            if (null != mBuildingAdapter)
                mBuildingAdapter.setNewData(mBuildingList);

            // An empty later page undoes the offset step; for example, a load-more at 20 that
            // returns nothing sets page back to 10.
            if (data.getData().size() <= 0) {
                page = page - 10;
            }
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
        // Undoes the load-more step so the next attempt retries the same offset; page 0 is left as
        // it is.
        if (page > 0)
            page = page - 10;
        finishRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a geocoding lookup that is still running so its callbacks do not reach this
        // fragment after destruction.
        if (null != mDisposable) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        LocationUtils.getInstance(mContext).remove();
    }

    /**
     * 停止刷新
     */
    public void finishRefresh() {
        hideLoadingDialog();
        // The view binding sets this field to null on unbind, so late network replies must check
        // it before use.
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    /**
     * 用户可能拒绝这个权限，或者选择了“拒绝并不再询问”这个选项
     */

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // The dialog stays up across the location, city, province and type requests;
        // onGetBuildingsType or a failure handler hides it.
        showLoadingDialog();
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // RxPermissions emits true only when both location permissions are granted.
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (LocationUtils.getInstance(mContext).isOpenLocService(mContext)) {
                                // The coordinates are kept in Singleton as well as in the fields
                                // sent with each search.
                                Map<String, String> map = LocationUtils.getInstance(mContext).getLocation();
                                mLatitude = map.get("latitude");
                                mLongitude = map.get("longitude");
                                Singleton.getInstance().setLatitude(mLatitude);
                                Singleton.getInstance().setLongitude(mLongitude);
                                getAddress(mLatitude, mLongitude);
                            } else {
                                ToastUtil.showToast("无法定位，请打开定位服务");
                                // Without a fix, the city step is skipped and the flow resumes at
                                // the province request.
                                mPresenter.getProvinceInfo();
                            }

                        } else {
                            //权限被拒绝
                            mPresenter.getProvinceInfo();
                        }

                    }
                });

    }


    /**
     * 通过经纬度获取地址
     */
    private void getAddress(final String latitude, final String longitude) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Runs on an io thread; any exception thrown here, including a failed parse of the
                // coordinate strings, reaches onError.
                Geocoder geocoder = new Geocoder(mContext, Locale.CHINA);
                // A latitude of 0 or below counts as no fix, so nothing is emitted and the
                // province request is made directly.
                if (Double.parseDouble(latitude) > 0) {
                    List<Address> addressList = geocoder.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
                    if (addressList.size() > 0) {
                        Address address = addressList.get(0);
                        // Uses the locality when its name contains 市 (city); otherwise the
                        // sub-admin area serves as the city name.
                        if (address.getLocality().contains("市")) {
                            e.onNext(address.getLocality());
                        } else {
                            e.onNext(address.getSubAdminArea());
                        }
                    } else {
                        // When no address is found, the error path falls back to the province
                        // request.
                        e.onError(new RuntimeException());
                    }
                } else {
                    hideLoadingDialog();
                    mPresenter.getProvinceInfo();//无法定位读取国省信息
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(String city) {
                // The geocoded name becomes the place column's title when the menu is built.
                mCityName = city;
                getCityList(city);
                // The province info is requested once the city lookup has replied. Its success
                // handler continues the chain to the building types and the list.
                // Only the first city is needed, so the subscription is dropped after it arrives.
                mDisposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                finishRefresh();
                mPresenter.getProvinceInfo();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void getCityList(String city) {
        mPresenter.getCityList(city);

    }

    @Override
    public void onGetProvinceInfoSuccess(ProvinceListBean data) {
        // Kept for the place column; the menu is built only after the building types arrive.
        mProvinceList = data.getList();
        mPresenter.getBuildingsType();
    }

    @Override
    public void onGetProvinceInfoFail() {
        finishRefresh();
    }

    @Override
    public void onGetBuildingsType(BuildingsTypeBean data) {
        hideLoadingDialog();
        // Premises types feed the type column and the type list feeds the status column, each as
        // parallel name and ID lists.
        for (int i = 0; i < data.getInfo().getPremisesType().size(); i++) {
            typeNameList.add(data.getInfo().getPremisesType().get(i).getName());
            typeIDList.add(data.getInfo().getPremisesType().get(i).getId());
        }

        for (int i = 0; i < data.getInfo().getTypeList().size(); i++) {
            statusNameList.add(data.getInfo().getTypeList().get(i).getName());
            statusIDList.add(data.getInfo().getTypeList().get(i).getId());
        }

        // The menu is built before the first list request, which uses the city ID, latitude and
        // longitude gathered so far.
        initDropDownList(mProvinceList, statusNameList, typeNameList);
        initBuildingList(mCityID, mLatitude, mLongitude);

    }

    @Override
    public void onGetCitySuccess(String city_id, String city_name) {
        // Only records the city; this handler starts no further request itself.
        this.mCityID = city_id;
        Singleton.getInstance().setCityName(city_name);
        Singleton.getInstance().setCityId(city_id);
    }

    @Override
    public void onGetCitySuccessFail() {
        finishRefresh();
        // A failed city lookup continues the flow as if no location were available.
        mPresenter.getProvinceInfo();
    }


    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // positionTitle carries the chosen row index as text; row 0 clears the filter, and other
        // rows take the ID at index minus one, so "3" shows statusNameList[3] and sends
        // statusIDList[2].
        if (1 == position) {
            final String status = statusNameList.get(Integer.parseInt(positionTitle));
            dropDownMenu.updateTitle(status, 1);
            mStatusId = statusIDList.get(Math.max(0, Integer.parseInt(positionTitle) - 1));
            if (Integer.parseInt(positionTitle) == 0) {
                mStatusId = "";
            }

        } else if (2 == position) {
            final String type = typeNameList.get(Integer.parseInt(positionTitle));
            dropDownMenu.updateTitle(type, 2);
            mTypeId = typeIDList.get(Math.max(0, Integer.parseInt(positionTitle) - 1));
            if (Integer.parseInt(positionTitle) == 0) {
                mTypeId = "";
            }
        }
        // Any status or type change restarts paging from offset 0.
        searchBuilding(mCityID, mDistrictId, mStatusId, mTypeId);
        dropDownMenu.close();


    }


    private void initDropDownList(final List<ProvinceListBean.ListBean> provinceList, ArrayList<String> statusList, ArrayList<String> typeList) {


        // The titles belong to the place, status and type columns, matching positions 0, 1 and 2
        // used by updateTitle.
        String[] titleList = new String[]{mCityName, "全部状态", "全部类型"};
        DropThreeMenuAdapter mDropThreeMenuAdapter = new DropThreeMenuAdapter(mContext, titleList, this, provinceList, statusList, typeList);
        dropDownMenu.setMenuAdapter(mDropThreeMenuAdapter);
        mDropThreeMenuAdapter.setOnPlaceCallbackListener(new DropThreeMenuAdapter.OnPlaceCallbackListener() {
            @Override
            public void onPlaceCallbackListener(String provinceId, String cityId, String areaId) {
                dropDownMenu.close();
                mProvinceID = provinceId;
                mCityID = cityId;
                mDistrictId = areaId;
                // A "0" province or city means all cities, so the column title is reset instead of
                // showing the chosen place.
                if ("0".equals(provinceId) || "0".equals(cityId)) {
                    dropDownMenu.updateTitle("全部城市", 0);
                } else {
                    dropDownMenu.updateTitle(FilterUtils.instance().ThreeListThrid, 0);
                }
                // Restarts paging with the new place while keeping the current status and type
                // filters.
                searchBuilding(mCityID, mDistrictId, mStatusId, mTypeId);


            }
        });

    }


}
