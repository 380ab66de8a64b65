/*
 * Pairs one status change request, which takes a RequestBody, with success and failure callbacks
 * on the view that carry no data.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

import okhttp3.RequestBody;

/**
 * 修改楼栋状态
 */

public interface ChangeBuildingStatusContract {
    interface View extends BaseView {
        void onChangeBuildingStatusSuccess();
        void onChangeBuildingStatusFail();
    }

    interface Presenter extends BasePresenter<View> {
        void changeBuildingStatus(RequestBody requestBody);
    }
}
