/*
 * Pairs a view that gets a BuildingCountListBean or a failure call with a presenter that makes the
 * list request from a RequestBody.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingCountListBean;

import okhttp3.RequestBody;

/**
 * 楼栋统计详情
 */

public interface BuildingCountDetailFragmentContract {
    interface View extends BaseView {
        void onGetListSuccess(BuildingCountListBean bean);
        void onGetListFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingCountList(RequestBody requestBody);
    }
}
