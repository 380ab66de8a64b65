/*
 * Pairs a View and a Presenter for a search screen that fetches three lists: getSceneList,
 * getMyBuildingList and getAllBuildingList. Each request takes a caller-supplied RequestBody.
 * Results come back as an OrderListBean, a MyBuildingListBean and a BuildingListBean through
 * separate success callbacks, and each list has its own failure callback with no data.
 */
package com.syvevel.base.contract.search;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.model.bean.OrderListBean;

import okhttp3.RequestBody;

public interface ZCSearchContract {

    interface View extends BaseView {

        void onGetSceneListSuccess(OrderListBean bean);

        void onGetSceneListFail();

        void onGetAllBuildingListSuccess(BuildingListBean bean);

        void onGetAllBuildingListFail();

        void onGetBuildingListSuccess(MyBuildingListBean bean);

        void onGetBuildingListFail();
    }


    interface Presenter extends BasePresenter<View> {

        void getSceneList(RequestBody body);

        void getMyBuildingList(RequestBody body);

        void getAllBuildingList(RequestBody body);

    }
}
