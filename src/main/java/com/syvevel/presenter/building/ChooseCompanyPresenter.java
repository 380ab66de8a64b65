/*
 * Loads two searchable lists for the view, companies and pinpai entries. Each method builds a
 * parameter map, turns it into a request body through App.getInstance().mapToRequestBody and
 * passes it to DataManager. Each result goes to its own view success callback, and each failure
 * runs base error handling before the matching failure callback. The two methods share no state
 * and each registers its own subscription.
 */
package com.syvevel.presenter.building;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ChooseCompanyContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.CompanyListBean;
import com.syvevel.model.bean.PinPaiListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.StringUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ChooseCompanyPresenter extends RxPresenter<ChooseCompanyContract.View> implements ChooseCompanyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ChooseCompanyPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCompanyList(String companyName) {
        // Raw HashMap because one value is itself a map; when StringUtils.isNotEmpty rejects the
        // name, the map stays empty and the request carries no search filter.
        HashMap map = new HashMap<>();
        if (StringUtils.isNotEmpty(companyName)) {
            HashMap<String, String> map2 = new HashMap<>();
            map2.put("name", companyName);
            // The filter is nested: for the name "abc" the map becomes {extra_search={name=abc}}
            // before conversion.
            map.put("extra_search", map2);
        }
        addSubscribe(mDataManager.getCompanyList(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.<CompanyListBean>rxSchedulerHelper())
                .compose(RxUtil.<CompanyListBean>handleResult())
                .subscribeWith(new CommonSubscriber<CompanyListBean>(mView) {
                    @Override
                    public void onNext(CompanyListBean data) {
                        mView.onGetCompanyListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetCompanyListFail();
                    }
                })
        );
    }

    @Override
    public void getPinPaiList(String pinpaiName) {
        HashMap map = new HashMap<>();
        // Unlike getCompanyList, the key is set even when pinpaiName is null or empty; HashMap
        // accepts a null value, so "name_search" is still present in the map.
        map.put("name_search", pinpaiName);
        addSubscribe(mDataManager.getPinPaiList(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.<List<PinPaiListBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<PinPaiListBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<PinPaiListBean>>(mView) {
                    @Override
                    public void onNext(List<PinPaiListBean> data) {
                        mView.onGetListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetListFail();
                    }
                })
        );
    }
}
