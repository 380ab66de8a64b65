/*
 * Joins four lookups for a building list screen: the building list, the province info, the cities
 * of a province and the building types. The list request takes a RequestBody, and the other three
 * take a string or nothing.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingListBean;
import com.syvevel.model.bean.BuildingsTypeBean;
import com.syvevel.model.bean.ProvinceListBean;

import okhttp3.RequestBody;

public interface AllBuildingContract {
    interface View extends BaseView {
        void onGetBuildingListSuccess(BuildingListBean bean);
        void onGetBuildingListFail();

        void onGetProvinceInfoSuccess(ProvinceListBean bean);
        void onGetProvinceInfoFail();

        /**
         * The city result comes back as two plain strings, name and code, and onGetCitySuccessFail
         * is its failure call.
         */
        void onGetCitySuccess(String cityName, String cityCode);
        void onGetCitySuccessFail();

        /**
         * Unlike the other results, the building types have no failure callback.
         */
        void onGetBuildingsType(BuildingsTypeBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingList(RequestBody requestBody);
        void getProvinceInfo();

        void getCityList(String proviceName);
        void getBuildingsType();
    }
}
