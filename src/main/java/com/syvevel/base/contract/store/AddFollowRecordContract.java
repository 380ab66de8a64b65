/*
 * Pairs a View and a Presenter for adding a store follow record and loading the follow types. The
 * type list reaches the View as two ArrayList<String> values, type and name, and
 * getStoreFollowType takes no parameters.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface AddFollowRecordContract {

    interface View extends BaseView {

        void onAddSuccess();

        void onAddFail();

        void onGetTypeListSuccess(ArrayList<String> type, ArrayList<String> name);

        void onGetTypeListFail();
    }


    interface Presenter extends BasePresenter<View> {

        void addStoreFollow(RequestBody body);

        void getStoreFollowType();

    }
}
