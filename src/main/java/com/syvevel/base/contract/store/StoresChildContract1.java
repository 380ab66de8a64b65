/*
 * Pairs a View and a Presenter that load a stores list from a caller-supplied RequestBody, plus a
 * count and a city list that take no parameters. Each of the three has a success and a failure
 * callback on the View.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.StoresCountBean;
import com.syvevel.model.bean.StoresListBean;

import okhttp3.RequestBody;

public interface StoresChildContract1 {

    interface View extends BaseView {

        void onGetStoresListSuccess(StoresListBean bean);

        void onGetStoresListFail();

        void onGetStoresCountSuccess(StoresCountBean countBean);

        void onGetStoresCountFail();

        void onGetCitySuccess(CitysBean bean);

        void onGetCityFail();

        /**
         * Unlike the other callbacks, its name matches no Presenter request, and it carries no
         * data.
         */
        void onLoginTimeOut();

    }


    interface Presenter extends BasePresenter<View> {

        void getStoresList(RequestBody body);

        void getCount();

        void getCityList();

    }
}
