/*
 * Pairs a View and a Presenter for changing a store's base information from a caller-supplied
 * RequestBody and for loading an AreaListBean with no parameters. Each outcome reaches the View as
 * a success callback or a failure callback with no data.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.AreaListBean;

import okhttp3.RequestBody;

public interface ChangeBaseInfoContract {

    interface View extends BaseView {

        void onChangeSuccess();

        void onChangeFail();

        void onGetAreaListSuccess(AreaListBean bean);

        void onGetAreaListFail();

    }


    interface Presenter extends BasePresenter<View> {

        void changeStoreBaseInfo(RequestBody body);

        void getAreaList();
    }
}
