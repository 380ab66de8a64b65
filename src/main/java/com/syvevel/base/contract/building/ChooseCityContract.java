/*
 * Pairs a city list request that takes no arguments with a success callback carrying a CitysBean
 * and the failure callback ongetCityListFail.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.CitysBean;

public interface ChooseCityContract {
    interface View extends BaseView {
        void onGetCityListSuccess(CitysBean bean);
        void ongetCityListFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getCityList();
    }
}
