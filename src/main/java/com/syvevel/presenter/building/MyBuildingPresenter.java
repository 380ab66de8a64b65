/*
 * Backs the my-buildings screen with four DataManager requests: the building list from a
 * caller-built body, provinces with is_all set to "0", building types, and the city list. Results
 * go to view callbacks. City lookup matches names as MarketBuildingPresenter does but then chains
 * a province request on success, so a successful getCityList call yields city callbacks followed
 * by a province request. getBuildingsType gives the view no failure callback.
 */
package com.syvevel.presenter.building;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.MyBuildingContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingsTypeBean;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.model.bean.ProvinceListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class MyBuildingPresenter extends RxPresenter<MyBuildingContract.View> implements MyBuildingContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MyBuildingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBuildingList(RequestBody requestBody) {
        // Uses getMyBuildingList rather than the getBuildingList call in MarketBuildingPresenter,
        // and yields a MyBuildingListBean.
        addSubscribe(mDataManager.getMyBuildingList(requestBody)
                .compose(RxUtil.<MyBuildingListBean>rxSchedulerHelper())
                .compose(RxUtil.<MyBuildingListBean>handleResult())
                .subscribeWith(new CommonSubscriber<MyBuildingListBean>(mView) {
                    @Override
                    public void onNext(MyBuildingListBean data) {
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
    public void getProvinceInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The province filter is fixed: the body is built from the single pair is_all=0 through
        // mapToRequestBody.
        map.put("is_all", "0");
        addSubscribe(mDataManager.getProvinceInfo(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.<ProvinceListBean>rxSchedulerHelper())
                .compose(RxUtil.<ProvinceListBean>handleResult())
                .subscribeWith(new CommonSubscriber<ProvinceListBean>(mView) {
                    @Override
                    public void onNext(ProvinceListBean data) {
                        // Calling getProvinceInfo directly as well as getCityList sends two
                        // province requests and can produce two onGetProvinceInfoSuccess calls.
                        mView.onGetProvinceInfoSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Base handling runs first, then onGetProvinceInfoFail.
                        mView.onGetProvinceInfoFail();
                    }
                })
        );
    }

    @Override
    public void getBuildingsType() {
        // Takes no parameters; the whole BuildingsTypeBean goes to onGetBuildingsType.
        addSubscribe(mDataManager.getBuildingsType()
                .compose(RxUtil.<BuildingsTypeBean>rxSchedulerHelper())
                .compose(RxUtil.<BuildingsTypeBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingsTypeBean>(mView) {
                    @Override
                    public void onNext(BuildingsTypeBean data) {
                        mView.onGetBuildingsType(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures get base handling only; the view receives no type-specific
                        // failure call.
                        super.onError(e);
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
                        // Any name containing currentCity triggers onGetCitySuccess, so several
                        // matches mean several callbacks and no match means none; a null
                        // currentCity makes String.contains throw, and an empty one matches every
                        // name.
                        for (int i = 0; i < list.size(); i++) {
                            CitysBean.ListBean model = list.get(i);
                            String name = model.getCity_name();
                            if (name.contains(currentCity)) {
                                mView.onGetCitySuccess(model.getCity_id(), model.getCity_name());
                            }
                        }
                        // Once, after any matches, so the first list request carries the city.
                        getProvinceInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure no province request follows, unlike the success path, which
                        // ends by calling getProvinceInfo whether or not a city matched.
                        mView.onGetCitySuccessFail();
                    }
                })
        );
    }
}
