/*
 * Pairs a building list request that takes a RequestBody, with success and failure callbacks, and
 * a city lookup by name.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingListBean;

import okhttp3.RequestBody;

public interface MarketBuildingContract {
    interface View extends BaseView {
        void onGetBuildingListSuccess(BuildingListBean bean);
        void onGetBuildingListFail();

        /**
         * The city lookup reports name and code as strings and has no failure callback.
         */
        void onGetCitySuccess(String cityName, String cityCode);
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingList(RequestBody requestBody);

        void getCityList(String cityName);
    }
}
