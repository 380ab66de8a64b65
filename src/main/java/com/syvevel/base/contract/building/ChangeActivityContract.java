/*
 * Pairs a change request taking a RequestBody with a success callback that carries no data and a
 * failure callback.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

public interface ChangeActivityContract {
    interface View extends BaseView {
        void onChangeActivitySuccess();
        void onChangeActivityFail();
    }

    interface Presenter extends BasePresenter<View> {
        void changeActivity(RequestBody requestBody);
    }
}
