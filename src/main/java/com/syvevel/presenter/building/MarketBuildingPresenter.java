/*
 * Drives the market building list: it forwards a caller-built request for buildings to DataManager
 * and returns the result or a failure to the view, and it resolves a city name against the city
 * list. City resolution reports matches through onGetCitySuccess with the city id and name and has
 * no view failure callback.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.MarketBuildingContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MarketBuildingPresenter extends RxPresenter<MarketBuildingContract.View> implements MarketBuildingContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MarketBuildingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBuildingList(RequestBody requestBody) {
        addSubscribe(mDataManager.getBuildingList(requestBody)
                .compose(RxUtil.<BuildingListBean>rxSchedulerHelper())
                .compose(RxUtil.<BuildingListBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingListBean>(mView) {
                    @Override
                    public void onNext(BuildingListBean data) {
                        mView.onGetBuildingListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetBuildingListFail();
                    }
                })
        );
    }

    @Override
    public void getCityList(final String currentCity) {
        addSubscribe(mDataManager.getBuildingCityList()
                .compose(RxUtil.<CitysBean>rxSchedulerHelper())
                .compose(RxUtil.<CitysBean>handleResult())
                .subscribeWith(new CommonSubscriber<CitysBean>(mView) {
                    @Override
                    public void onNext(CitysBean data) {
                        List<CitysBean.ListBean> list = data.getList();
                        // Every city whose name contains currentCity triggers a callback, so the
                        // view may be called zero, one or several times; for currentCity "Xian"
                        // and the names "Xian" and "Xiangtan" it fires twice.
                        for (int i = 0; i < list.size(); i++) {
                            CitysBean.ListBean model = list.get(i);
                            String name = model.getCity_name();
                            // String.contains throws NullPointerException for a null currentCity,
                            // and an empty currentCity matches every name.
                            if (name.contains(currentCity)) {
                                mView.onGetCitySuccess(model.getCity_id(), model.getCity_name());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only base handling runs; the view is not told that the lookup failed.
                        super.onError(e);
                    }
                })
        );
    }
}
