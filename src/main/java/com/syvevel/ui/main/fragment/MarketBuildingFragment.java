/*
 * Shows a paged list of buildings, filtered by city, district, location and an optional name
 * search. loadData asks for location permission. If permission is granted and the location service
 * is on, the coordinates are geocoded on an io thread and the city name goes to the presenter,
 * then onGetCitySuccess stores the city id and reloads; otherwise the list is requested straight
 * away. Each request posts a JSON body built from the current offset and filters, and the
 * presenter answers through onGetBuildingListSuccess or onGetBuildingListFail. Normal and search
 * results keep separate offsets, lists and adapters, chosen by isSearchData, and a city picked
 * elsewhere arrives as an EventBus event that resets the filters and reloads.
 */
package com.syvevel.ui.main.fragment;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.base.RootFragment;
import com.syvevel.base.contract.building.MarketBuildingContract;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.event.ChooseCitySuccessEvent;
import com.syvevel.presenter.building.MarketBuildingPresenter;
import com.syvevel.ui.building.activity.ChooseCityActivity;
import com.syvevel.ui.building.activity.MarketBuildingDetailActivity;
import com.syvevel.ui.building.adapter.BuildingAdapter;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.LogUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;
import com.syvevel.util.SystemUtil;
import com.syvevel.widget.CustomSearchEditView;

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
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketBuildingFragment extends RootFragment<MarketBuildingPresenter> implements MarketBuildingContract.View {

    @BindView(R.id.rv_building)
    RecyclerView mRvBuilding;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.view_main)
    LinearLayout mLinRoot;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    @BindView(R.id.et_search)
    CustomSearchEditView mEtSearch;

    /**
     * Coordinates and ids are strings in which "0" means unset. dataToJson leaves lat and lng out
     * while either one is "0", but always sends the city and district ids.
     */
    private String mLongitude = "0";
    private String mLatitude = "0";
    private String mCityID = "0";
    private String mDistrictId = "0";

    private BuildingAdapter mBuildingAdapter;

    /**
     * Holds the geocoding subscription so that onDestroy can dispose of it if it is still running.
     */
    public Disposable mDisposable;

    private boolean mIsRefreshing;
    /**
     * page and searchPage are start offsets, not page numbers. Each load-more adds 10, which
     * matches the length of 10 sent with every request, and each reload sets them back to 0.
     */
    private int page = 0;
    private int searchPage = 0;
    private List<BuildingListBean.DataBean> mBuildingList = new ArrayList<>();
    private List<BuildingListBean.DataBean> mSearchBuildingList = new ArrayList<>();
    /**
     * Chooses which offset, list and adapter the load, success and failure paths use. It becomes
     * true when a non-empty search is submitted and false when the search text is cleared.
     */
    private boolean isSearchData = false;
    private BuildingAdapter mSearchBuildingAdapter;


    public static MarketBuildingFragment getInstance() {
        MarketBuildingFragment marketBuildingFragment = new MarketBuildingFragment();
        return marketBuildingFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_building;
    }

    @Override
    protected void initInject() {
        // Registering here lets chooseCitySuccess receive city events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initActionbar() {
        mLinRoot.setPadding(0, SystemUtil.getStatusBarHeight(getActivity().getResources()), 0, 0);
    }

    @Override
    protected void initView() {

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRvBuilding.setLayoutManager(new LinearLayoutManager(mContext));
        mBuildingAdapter = new BuildingAdapter(mBuildingList);
        mRvBuilding.setAdapter(mBuildingAdapter);

        mEtSearch.setHint("请输入楼盘名称");
        mEtSearch.setSearchOptions();

        // A tapped item opens the detail screen for that building's id; the search adapter gets
        // the same listener when onGetBuildingListSuccess creates it.
        mBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuildingListBean.DataBean dataBean = (BuildingListBean.DataBean) adapter.getData().get(position);
                MarketBuildingDetailActivity.launch(mContext, dataBean.getId());
            }
        });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh restarts whichever list is active, from offset 0.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reLoadBuildingList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with searchPage at 10, a load-more asks for start 20, and if that
                // fails, onGetBuildingListFail sets it back to 10 so the next try repeats the same
                // offset.
                if (isSearchData) {
                    searchPage = searchPage + 10;
                    getBuildingList(searchPage);
                } else {
                    page = page + 10;
                    getBuildingList(page);
                }
            }
        });
        mEtSearch.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean dealResult = false;
                // Android passes IME_NULL when the enter key triggers the action, so both the
                // search key and enter submit the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    //搜索框的点击回调
                    String content = mEtSearch.getText().toString().trim();
                    if (StringUtils.isNotEmpty(content)) {
                        isSearchData = true;
                        reLoadBuildingList();
                    }
                    // The action is consumed even when the text is empty. Empty text leaves search
                    // mode and the current list unchanged.
                    dealResult = true;
                }
                return dealResult;
            }
        });
        mEtSearch.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString().trim();
                // Clearing the box leaves search mode: the empty view is hidden and the normal
                // adapter, which kept its list and offset, goes back on the recycler.
                if (StringUtils.isEmpty(content)) {
                    onCloseViewEmpty();
                    isSearchData = false;
                    if (mBuildingAdapter != null) {
                        mRvBuilding.setAdapter(mBuildingAdapter);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Restarts the active list by setting its offset to 0 and emptying it before the request. Only
     * the normal branch notifies its adapter right away; search results reappear when the first
     * page arrives, and that page creates a new adapter.
     */
    private void reLoadBuildingList() {
        if (isSearchData) {
            searchPage = 0;
            mSearchBuildingList.clear();
            getBuildingList(searchPage);
        } else {
            page = 0;
            mBuildingList.clear();
            mBuildingAdapter.notifyDataSetChanged();
            getBuildingList(page);
        }
    }

    @Override
    protected void loadData() {
        //开启定位
        requestPermissions();
    }

    private void getBuildingList(int page) {
        mIsRefreshing = true;

        // Only a first page shows the blocking loading dialog, and both result callbacks hide it
        // again. Load-more relies on the refresh footer instead.
        if (page == 0) {
            showLoadingDialog();
        }

        // The parameter hides the field of the same name, so the offset passed in goes into the
        // body. For example, getBuildingList(20) sends start "20" with length "10".
        String jsonStr = dataToJson("" + page, "10", mCityID, mDistrictId, mLatitude, mLongitude);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        mPresenter.getBuildingList(body);
    }


    private void getCityList(String city) {
        mPresenter.getCityList(city);
    }

    /**
     * Builds the request body: start and length at the top level, plus an extra_search object with
     * city_id, district_id, optional lat and lng, and name_search only in search mode with
     * non-empty text. For example, page "10", city "5", district "0" and no location give start
     * "10", length "10" and extra_search holding only city_id "5" and district_id "0". If a
     * JSONException occurs, the trace is printed and an empty string is returned.
     */
    public String dataToJson(String page, String length, String cityId, String districtId, String lat, String lng) {

        String jsonresult = "";
        JSONObject obj = new JSONObject();
        try {
            obj.put("start", page);
            obj.put("length", length);

            JSONObject extraSearchObj = new JSONObject();
            extraSearchObj.put("city_id", cityId);
            extraSearchObj.put("district_id", districtId);
            // Both coordinates must differ from "0" to be sent, so a single zero coordinate drops
            // both.
            if (!"0".equals(lat) && !"0".equals(lng)) {
                extraSearchObj.put("lat", lat);
                extraSearchObj.put("lng", lng);
            }

            if (isSearchData) {
                String content = mEtSearch.getText().toString().trim();
                if (StringUtils.isNotEmpty(content)) {
                    extraSearchObj.put("name_search", content);
                }
            }

            obj.put("extra_search", extraSearchObj);
            jsonresult = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(jsonresult);
        return jsonresult;
    }

    private void requestPermissions() {
        // The request needs the host activity, and the consumer gets true only when both location
        // permissions are granted.
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //用户同意，开启定位服务
                            LocationUtils.getInstance(mContext);
                            boolean openService = LocationUtils.isOpenLocService(mContext);
                            if (openService) {
                                LocationUtils.getInstance(mContext);
                                // The map's latitude and longitude values are cast to String and
                                // also stored in the shared Singleton.
                                Map map = LocationUtils.getLocation();
                                mLatitude = (String) map.get("latitude");
                                mLongitude = (String) map.get("longitude");

                                Singleton.getInstance().setLatitude(mLatitude);
                                Singleton.getInstance().setLongitude(mLongitude);

                                // On this path the list load waits for the geocoder and the city
                                // lookup instead of being requested directly.
                                getAddress(mLatitude, mLongitude);
                            } else {
                                //没有打开GPS，直接请求数据
                                getBuildingList(page);
                            }
                        } else {
                            //用户拒绝
                            getBuildingList(page);
                        }
                    }
                });

    }

    private void getAddress(String latitude, String longitude) {
        // Geocoding runs on an io thread because getFromLocation blocks. Results are observed on
        // the main thread, which is where the address view and the presenter are used.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                Geocoder gc = new Geocoder(mContext, Locale.CHINA);
                // Only positive latitudes are geocoded. Otherwise an error is emitted, and onError
                // then loads the list without a city.
                if (Double.parseDouble(latitude) > 0) {
                    List<Address> locationList = gc.getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
                    if (locationList.size() > 0) {
                        Address address = locationList.get(0);
                        // The locality is used when it contains 市; otherwise the sub-admin area is
                        // passed to getCityList as the city name.
                        if (address.getLocality().contains("市")) {
                            e.onNext(address.getLocality());
                        } else {
                            e.onNext(address.getSubAdminArea());
                        }
                    } else {
                        // An empty address list counts as an error, so onError loads the list with
                        // the current filters.
                        e.onError(new RuntimeException());
                    }
                } else {
                    e.onError(new RuntimeException());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String city) {
                        mTvAddress.setText(city);
                        getCityList(city);

                        // This source emits at most one city, so the subscription is disposed
                        // after handling it.
                        mDisposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here page is the normal-list offset, which is still 0 on the first load.
                        getBuildingList(page);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onGetBuildingListSuccess(BuildingListBean data) {
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (isSearchData) {
            if (searchPage == 0 && data.getData().size() <= 0) {
                onViewEmpty();
            } else {
                onCloseViewEmpty();
                if (searchPage == 0) {
                    mSearchBuildingList.addAll(data.getData());
                    mSearchBuildingAdapter = new BuildingAdapter(mSearchBuildingList);
                    mRvBuilding.setAdapter(mSearchBuildingAdapter);
                    mSearchBuildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            BuildingListBean.DataBean dataBean = (BuildingListBean.DataBean) adapter.getData().get(position);
                            MarketBuildingDetailActivity.launch(mContext, dataBean.getId());
                        }
                    });
                } else {
                    mSearchBuildingList.addAll(data.getData());
                    if (mSearchBuildingAdapter != null) {
                        mSearchBuildingAdapter.setNewData(mSearchBuildingList);
                    }
                }
            }
        } else {
            // Normal mode works the same way but keeps a single adapter and passes it the grown
            // list.
            if (page == 0 && data.getData().size() <= 0) {
                onViewEmpty();
            } else {
                onCloseViewEmpty();
                mBuildingList.addAll(data.getData());
                if (mBuildingAdapter != null) {
                    mBuildingAdapter.setNewData(mBuildingList);
                }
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
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (isSearchData) {
            if (searchPage > 0) {
                searchPage = searchPage - 10;
            }
        } else if (page > 0) {
            page = page - 10;
        }
    }

    @Override
    public void onGetCitySuccess(String city_id, String city_name) {

        mIsRefreshing = false;

        mCityID = city_id;
        reLoadBuildingList();

        Singleton.getInstance().setCityName(city_name);
        Singleton.getInstance().setCityId(city_id);
    }

    /**
     * Opens the city picker, whose choice comes back through chooseCitySuccess.
     */
    @OnClick(R.id.lin_location)
    public void chooseLocation() {
        ChooseCityActivity.launch(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The check skips disposal when geocoding never started or has already been disposed in
        // onNext.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        //停止定位
        LocationUtils.getInstance(mContext).remove();
    }


    /**
     * Takes the city and district ids from the picker, shows the district name and reloads the
     * active list from offset 0. A null event is ignored.
     */
    @Subscribe
    public void chooseCitySuccess(ChooseCitySuccessEvent event) {
        if (event != null) {
            mCityID = event.cityID;
            mDistrictId = event.districtID;
            mTvAddress.setText(event.districtName);
            reLoadBuildingList();
        }
    }
}
