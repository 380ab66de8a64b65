/*
 * Pairs a view that gets a BuildingCountBean on success, or a failure call with no data, with a
 * presenter that makes the count request from a RequestBody.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingCountBean;

import okhttp3.RequestBody;

/**
 * 我的楼栋 楼栋统计
 */

public interface BuildingCountContract {
    interface View extends BaseView {
        void onGetBuildingCountSuccess(BuildingCountBean bean);
        void onGetBuildingCountFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingCount(RequestBody requestBody);
    }
}
