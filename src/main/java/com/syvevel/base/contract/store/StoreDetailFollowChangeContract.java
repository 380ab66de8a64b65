/*
 * Pairs a View and a Presenter that load a StoreDetailFollowChangeBean from a caller-supplied
 * RequestBody. They report it, or a failure with no data, to the View.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.StoreDetailFollowChangeBean;

import okhttp3.RequestBody;

public interface StoreDetailFollowChangeContract {

    interface View extends BaseView {

        void onGetDetailChangeSuccess(StoreDetailFollowChangeBean bean);

        void onGetDetailChangeFail();

    }


    interface Presenter extends BasePresenter<View> {

        void getStoreDetailChange(RequestBody body);

    }
}
