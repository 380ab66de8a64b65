/*
 * Presenter for the building list screen. It runs four requests through DataManager with the same
 * RxUtil scheduler and result chain and reports each outcome to the view. getCityList chains into
 * getProvinceInfo once the city list arrives, so a city lookup also triggers a province load.
 * Every subscription goes to addSubscribe, and every error first passes through CommonSubscriber's
 * message display.
 */
package com.syvevel.presenter.building;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.AllBuildingContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.BuildingsTypeBean;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.ProvinceListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AllBuildingPresenter extends RxPresenter<AllBuildingContract.View>
        implements AllBuildingContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public AllBuildingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBuildingList(RequestBody body) {
        // The caller builds the search body; the presenter only forwards it.
        addSubscribe(mDataManager.searchBuildings(body)
                .compose(RxUtil.<BuildingListBean>rxSchedulerHelper())
                .compose(RxUtil.<BuildingListBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingListBean>(mView) {
                    @Override
                    public void onNext(BuildingListBean BuildingListBean) {
                        mView.onGetBuildingListSuccess(BuildingListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onGetBuildingListFail();
                    }
                })
        );
    }

    @Override
    public void getProvinceInfo() {
        // The only request parameter is is_all set to "1", and App.mapToRequestBody turns the map
        // into the request body.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("is_all", "1");
        addSubscribe(mDataManager.getProvinceInfo(App.mapToRequestBody(parmas))
                .compose(RxUtil.<ProvinceListBean>rxSchedulerHelper())
                .compose(RxUtil.<ProvinceListBean>handleResult())
                .subscribeWith(new CommonSubscriber<ProvinceListBean>(mView) {
                    @Override
                    public void onNext(ProvinceListBean provinceListBean) {
                        mView.onGetProvinceInfoSuccess(provinceListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.onGetProvinceInfoFail();
                    }
                })
        );
    }

    @Override
    public void getBuildingsType() {
        // Takes no parameters. On failure only the base message is shown, and the view gets no
        // failure callback for this request.
        addSubscribe(mDataManager.getBuildingsType()
                .compose(RxUtil.<BuildingsTypeBean>rxSchedulerHelper())
                .compose(RxUtil.<BuildingsTypeBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingsTypeBean>(mView) {
                    @Override
                    public void onNext(BuildingsTypeBean BuildingListBean) {
                        mView.onGetBuildingsType(BuildingListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                })
        );
    }

    /**
     * Fetches all building cities and reports each one whose name contains currentCity; the inner
     * subscriber captures currentCity.
     */
    @Override
    public void getCityList(String currentCity) {
        addSubscribe(mDataManager.getBuildingCityList()
                .compose(RxUtil.<CitysBean>rxSchedulerHelper())
                .compose(RxUtil.<CitysBean>handleResult())
                .subscribeWith(new CommonSubscriber<CitysBean>(mView) {
                    @Override
                    public void onNext(CitysBean citysBean) {
                        // Matching is a substring test: with currentCity "North", both "North Bay"
                        // and "Northfield" match, so onGetCitySuccess fires twice, in list order.
                        // With no match there is no callback at all.
                        List<CitysBean.ListBean> listBeans = citysBean.getList();
                        for (int i = 0; i < listBeans.size(); i++) {
                            CitysBean.ListBean bean = listBeans.get(i);
                            String cityName = bean.getCity_name();
                            if (cityName.contains(currentCity)) {
                                mView.onGetCitySuccess(bean.getCity_id(), bean.getCity_name());
                            }
                        }
                        // Once, after any matches, so the first list request carries the city.
                        getProvinceInfo();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed city request never reaches getProvinceInfo, so province data
                        // loads only after a successful city list.
                        mView.onGetCitySuccessFail();
                    }
                })
        );
    }
}
