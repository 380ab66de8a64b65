/*
 * Pairs a view that gets a BuildingDetailBean or a failure call with a presenter whose one detail
 * request takes a RequestBody.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingDetailBean;

import okhttp3.RequestBody;

public interface BuildingBaseInfoDetailContract {
    interface View extends BaseView {
        void onGetDetailSuccess(BuildingDetailBean bean);
        void onGetDetailFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingDetail(RequestBody requestBody);
    }
}
