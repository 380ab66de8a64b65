/*
 * Joins four lookups for the user's building list: the list itself from a RequestBody, province
 * info, the cities of a province and building types.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingsTypeBean;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.model.bean.ProvinceListBean;

import okhttp3.RequestBody;

public interface MyBuildingContract {
    interface View extends BaseView {
        /**
         * The list result is a MyBuildingListBean, and the city success callback names its second
         * string cityId.
         */
        void onGetBuildingListSuccess(MyBuildingListBean bean);
        void onGetBuildingListFail();

        void onGetProvinceInfoSuccess(ProvinceListBean bean);
        void onGetProvinceInfoFail();

        void onGetCitySuccess(String cityName, String cityId);
        void onGetCitySuccessFail();

        /**
         * The building types result has no failure callback.
         */
        void onGetBuildingsType(BuildingsTypeBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingList(RequestBody requestBody);
        void getProvinceInfo();

        void getCityList(String provinceName);
        void getBuildingsType();
    }
}
