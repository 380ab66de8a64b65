/*
 * Pairs a View and a Presenter for loading a high-sea list and receiving an entry. receiveHighSea
 * takes an int position alongside its RequestBody, and onReceiveSuccess receives an int position,
 * so the outcome reaches the View together with that index.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.HighSeaListBean;

import okhttp3.RequestBody;

public interface HighSeaContract {

    interface View extends BaseView {

        void onGetHighSeaListSuccess(HighSeaListBean bean);

        void onGetHighSeaListFail();

        void onReceiveSuccess(int position);

        void onReceiveFail();

    }


    interface Presenter extends BasePresenter<View> {

        void getHighSeaList(RequestBody body);

        void receiveHighSea(RequestBody body, int position);
    }
}
