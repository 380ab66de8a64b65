/*
 * Pairs a View and a Presenter that load a follow list from a caller-supplied RequestBody. They
 * report a FollowListBean, or a failure with no data, to the View.
 */
package com.syvevel.base.contract.store;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.FollowListBean;

import okhttp3.RequestBody;

public interface FollowContract {

    interface View extends BaseView {

        void onGetFollowListSuccess(FollowListBean bean);

        void onGetFollowListFail();
        
    }


    interface Presenter extends BasePresenter<View> {

        void getFollowList(RequestBody body);
        
    }
}
