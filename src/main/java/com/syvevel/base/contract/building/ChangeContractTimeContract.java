/*
 * Pairs a contract time change request taking a RequestBody with success and failure callbacks
 * that carry no data.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface ChangeContractTimeContract {
    interface View extends BaseView {
        void onChangeContractTimeSuccess();
        void onChangeContractTimeFail();
    }

    interface Presenter extends BasePresenter<View> {
        void changeContractTime(RequestBody requestBody);
    }
}
