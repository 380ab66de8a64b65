/*
 * Pairs a View and a Presenter for a store detail screen. getStoreDetail loads a StoreDetailBean
 * and changeManagerInfo sends a change, both from caller-supplied RequestBody values. The View has
 * a success callback and a failure callback with no data for each.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.StoreDetailBean;

import okhttp3.RequestBody;

public interface StoreDetailContract {

    interface View extends BaseView {

        void onGetStoreDetailSuccess(StoreDetailBean bean);

        void onGetStoreDetailFail();

        void onChangeManagerInfoSuccess();

        void onChangeManagerInfoFail();

    }


    interface Presenter extends BasePresenter<View> {

        void getStoreDetail(RequestBody body);

        void changeManagerInfo(RequestBody body);

    }
}
