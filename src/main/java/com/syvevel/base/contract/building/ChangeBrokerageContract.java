/*
 * Pairs a change request built from a RequestBody with success and failure callbacks, neither of
 * which carries data.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface ChangeBrokerageContract {
    interface View extends BaseView {
        void onChangeBrokerageSuccess();
        void onChangeBrokerageFail();
    }

    interface Presenter extends BasePresenter<View> {
        void changeBrokerage(RequestBody requestBody);
    }
}
