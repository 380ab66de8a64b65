/*
 * Fetches the building city list from DataManager with no parameters and hands the whole CitysBean
 * to the view, or calls the view's failure callback after base error handling. No filtering
 * happens here, unlike the name matching in MarketBuildingPresenter.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ChooseCityContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

public class ChooseCityPresenter extends RxPresenter<ChooseCityContract.View> implements ChooseCityContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChooseCityPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCityList() {
        // The subscriber returned by subscribeWith is registered through addSubscribe from
        // RxPresenter.
        addSubscribe(mDataManager.getBuildingCityList()
                .compose(RxUtil.<CitysBean>rxSchedulerHelper())
                .compose(RxUtil.<CitysBean>handleResult())
                .subscribeWith(new CommonSubscriber<CitysBean>(mView) {
                    @Override
                    public void onNext(CitysBean data) {
                        mView.onGetCityListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before ongetCityListFail.
                        super.onError(e);
                        mView.ongetCityListFail();
                    }
                })
        );
    }
}
