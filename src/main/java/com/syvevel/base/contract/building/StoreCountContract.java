/*
 * Pairs a store count request taking a RequestBody with a view that gets a StoreCountBean on
 * success or a failure call with no data.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.StoreCountBean;

import okhttp3.RequestBody;

public interface StoreCountContract {
    interface View extends BaseView {
        void onGetStoreCountSuccess(StoreCountBean bean);
        void onGetStoreCountFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getStoreCount(RequestBody requestBody);
    }
}
