package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingLogBean;
import com.syvevel.model.bean.OperationTypeBean;
import com.syvevel.model.bean.OperationWayBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Groups three independent requests, each with its own success and failure callbacks. The building
 * log request takes a RequestBody and returns a BuildingLogBean.
 */
public interface BuildingLogContract {
    interface View extends BaseView {
        void onGetBuildingLogSuccess(BuildingLogBean bean);
        void onGetBuildingLogFail();

        void onGetOperationWaySuccess(List<OperationWayBean> operationWayBean);
        void onGetOperationWayFail();

        void onGetOperationTypeSuccess(List<OperationTypeBean> operationTypeBean);
        void onGetOperationTypeFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingLog(RequestBody requestBody);

        /**
         * The operation way and type requests take no arguments, and each of their results arrives
         * as a list of beans.
         */
        void getOperationWay();
        void getOperationType();
    }
}
