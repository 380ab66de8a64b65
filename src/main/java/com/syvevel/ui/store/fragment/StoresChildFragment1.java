/*
 * Shows the paged store list with a two-menu drop-down filter, and sends the presenter a JSON
 * search built from the current city, district, coordinates, sort type and row offset. Loading
 * runs as a chain: loadData asks for location permissions, the permission result calls getCount, a
 * count success fetches the cities, and a city success builds the drop-down and requests the first
 * page. Pull-to-refresh and filter changes clear the list and restart at offset 0, while load-more
 * moves the offset on by 10. Results and failures are reported to the parent StoresFragment, which
 * owns the tab titles and the shared loading dialog.
 */
package com.syvevel.ui.store.fragment;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.base.BaseFragment;
import com.syvevel.base.contract.store.StoresChildContract1;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.FilterUrl;
import com.syvevel.model.bean.StoresCountBean;
import com.syvevel.model.bean.StoresListBean;
import com.syvevel.model.bean.uploadbean.UploadStoreData;
import com.syvevel.presenter.store.StoresChildPresenter1;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.view.ClassicsFooter;
import com.syvevel.ui.main.view.ClassicsHeader;
import com.syvevel.ui.store.adapter.DropMenuAdapter;
import com.syvevel.ui.store.adapter.StoresItemAdapter;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.LogUtil;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoresChildFragment1 extends BaseFragment<StoresChildPresenter1> implements
        StoresChildContract1.View,OnFilterDoneListener{
    @BindView(R.id.rv_stores)
    RecyclerView mRvStores;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private DropMenuAdapter mDropMenuAdapter;

    /**
     * Type labels from the count response. They are handed to the drop-down when the city list
     * arrives and looked up by the chosen filter position in onFilterDone.
     */
    private ArrayList<String> mStoresCountList;
    private String mCityID  = "0";//城市id
    private String mDistrictID  = "0";//区域id
    private String mLongitude  = "0";//经度
    private String mLatitude  = "0";//纬度
    /**
     * While this is "0", getUploadparams leaves sort_type unset in the request.
     */
    private String mSortType  = "0";//排序类型 0为不排序
    /**
     * Row offset sent as start, not a page number. It moves in steps of 10 to match the fixed
     * length of 10, so the third load asks for rows from 20.
     */
    private int page = 0 ;
    /**
     * The adapter is given this same list object, so it is cleared on refresh and appended to on
     * each successful load rather than replaced.
     */
    private List<StoresListBean.DataBean> mStoresList= new ArrayList();//门店数据
    private StoresItemAdapter mStoresAdapter;
    @BindView(R.id.view_empty)
    View mViewEmpty;

    public StoresChildFragment1() {
    }

    public static StoresChildFragment1 getInstance() {
        return new StoresChildFragment1();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stores_child1;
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
            //设置 Header 为 经典样式
            mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            //设置 Footer 为 经典样式
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    getNewStroesList();
                }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset moves on before the request is sent; onGetStoresListFail steps it
                // back if the load fails.
                page = page + 10;
                getStoresList();
            }
        });
        initRecyclerView();
    }

    /**
     * Clearing and notifying first removes the old rows at once, and resetting page to 0 lets the
     * success handler treat an empty reply as the empty state. It needs initRecyclerView to have
     * run, since it uses mStoresAdapter.
     */
    private void getNewStroesList() {
        mStoresList.clear();
        mStoresAdapter.notifyDataSetChanged();
        page = 0;
        getStoresList();
    }




    private void initDropDownList(List<CitysBean.ListBean> listBeen, ArrayList<String> storesCountList) {
        // The title order fixes the menu positions: onFilterDone treats position 0 as the city
        // menu and any other position as the type menu.
        String[] titles = new String[]{"选择城市", "选择类型"};
        mDropMenuAdapter = new DropMenuAdapter(mContext, titles, this,listBeen,storesCountList);
        dropDownMenu.setMenuAdapter(mDropMenuAdapter);
    }

    private void initRecyclerView(){
        mStoresAdapter = new StoresItemAdapter(mStoresList);
        mRvStores.setLayoutManager(new LinearLayoutManager(mContext));
        mRvStores.setAdapter(mStoresAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        requestPermissions();
    }


    private void getCount(){
        mPresenter.getCount();
    }
    private void getCitys(){
        mPresenter.getCityList();
    }
    private void getStoresList() {
        mPresenter.getStoresList(getUploadparams());
    }
    /**
     * Example: page 10, city "3" and sort type "2" give start "10", length "10" and an
     * extra_search holding the city, district, lat, lng and sort_type "2". With sort type "0",
     * sort_type is never set.
     */
    private RequestBody getUploadparams() {
        UploadStoreData data = new UploadStoreData();
        data.setStart(""+page);
        data.setLength("10");

        UploadStoreData.extra_search extraData = new UploadStoreData.extra_search();
        extraData.setCity_id(mCityID);
        extraData.setDistrict_id(mDistrictID);
        extraData.setLat(mLatitude);
        extraData.setLng(mLongitude);
        if(!"0".equals(mSortType)){
            extraData.setSort_type(mSortType);
        }
        data.setExtra_search(extraData);
        String json = new Gson().toJson(data);
        LogUtil.e(json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return requestBody;
    }

    /**
     * Last link of the start-up chain: the drop-down is built from the city list and the stored
     * type labels, then the first page is requested.
     */
    @Override
    public void onGetCitySuccess(CitysBean data) {
        initDropDownList(data.getList(),mStoresCountList);
        getStoresList();
    }

    /**
     * Starts the city request, keeps the type labels for the drop-down and writes the store and
     * agent counts into the parent's tab titles.
     */
    @Override
    public void onGetStoresCountSuccess(StoresCountBean countBean) {
        getCitys();
        mStoresCountList = countBean.getList();
        ((StoresFragment)getParentFragment()).changeTabLayoutTitle(countBean.getStoreNum(),countBean.getAngentNum());//数量获取完成后更新标签页数量

    }

    /**
     * A failure here ends the start-up chain, so no city or store request follows.
     */
    @Override
    public void onGetStoresCountFail() {
        hideLoadingDialog();
        ((StoresFragment)getParentFragment()).hideLoding();
    }

    @Override
    public void onGetCityFail() {
        hideLoadingDialog();
        ((StoresFragment)getParentFragment()).hideLoding();
    }

    /**
     * Undoes the offset step of a failed load-more. For example, a load-more that moved page from
     * 10 to 20 and then fails leaves page at 10, so the next attempt asks for 20 again. At 0
     * nothing is subtracted.
     */
    @Override
    public void onGetStoresListFail() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if(page > 0){
            page = page - 10;
        }
        hideLoadingDialog();
        ((StoresFragment)getParentFragment()).hideLoding();
    }

    @Override
    public void onLoginTimeOut() {
        ToastUtil.showToast("未登录");
        SharedPreferenceUtil.setBooleanValue(mContext,"is_login",false);
        App.getInstance().popAllActivity();
        LoginActivity.launch(mContext);
    }

    @Override
    public void onGetStoresListSuccess(StoresListBean data) {
        ((StoresFragment)getParentFragment()).hideLoding();
        hideLoadingDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Only an empty first page counts as no data: it shows the empty view and turns off
        // load-more. An empty later page goes to the else branch and adds nothing.
        if(page==0 && data.getData().size()<= 0){
            onViewEmpty();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            onCloseViewEmpty();
            mStoresList.addAll(data.getData());
            if(mStoresAdapter!=null){
                mStoresAdapter.setNewData(mStoresList);
            }
        }
        ((StoresFragment)getParentFragment()).showContent();

    }

    /**
     * Position 0 takes the city and district ids from the FilterUrl singleton. Any other position
     * stores its index as the sort type and labels the menu with the matching type label, or with
     * the default title for index 0. In both cases the list reloads from offset 0.
     */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {

        dropDownMenu.close();
        showLoadingDialog();
        if(position == 0){
                mCityID = FilterUrl.instance().doubleListLeftId;
                mDistrictID = FilterUrl.instance().doubleListRightId;
        }else{
                mSortType = FilterUrl.instance().position + "";
            if(FilterUrl.instance().position == 0){
                dropDownMenu.setCurrentIndicatorText("选择类型");
            }else{
                dropDownMenu.setCurrentIndicatorText(mStoresCountList.get(FilterUrl.instance().position));
            }
        }
        getNewStroesList();
    }

    public void onViewEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
    }
    public void onCloseViewEmpty() {
        mViewEmpty.setVisibility(View.GONE);
    }


    /**
     * When permission is granted and location service is on, the coordinates go into the search
     * fields and the shared Singleton; otherwise they keep their earlier values. getCount runs in
     * every case, so the store list still loads without location.
     */
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        rxPermission
                .request(Manifest.permission.ACCESS_COARSE_LOCATION
                        ,Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // request emits once for both location permissions, so getCount() runs once.
                        if (granted) {
                            LocationUtils.getInstance(mContext);
                            if (LocationUtils.isOpenLocService(mContext)){
                                Log.d("", "location is granted.");
                                LocationUtils.getInstance(mContext);
                                Map<String, String> data = LocationUtils.getLocation();
                                mLongitude = data.get("longitude");
                                mLatitude = data.get("latitude");
                                Singleton.getInstance().setLatitude(mLatitude);
                                Singleton.getInstance().setLongitude(mLongitude);
                            }else{
                                ToastUtil.showToast("无法定位，请打开定位服务");
                            }
                        } else {
                            Log.d("", "location is denied.");
                        }
                        getCount();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationUtils.getInstance(mContext).remove();
    }
}
