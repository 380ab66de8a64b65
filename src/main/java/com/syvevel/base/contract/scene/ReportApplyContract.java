/*
 * Pairs a View and a Presenter for a report application screen. It loads an order list from a
 * caller-supplied RequestBody and a scene building list that takes no parameters. Results reach
 * the View as an OrderListBean or a List of SceneBuildingBean, and failures carry no data.
 */
package com.syvevel.base.contract.scene;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.SceneBuildingBean;

import java.util.List;

import okhttp3.RequestBody;

public interface ReportApplyContract {

    interface View extends BaseView {

        void onGetListSuccess(OrderListBean bean);

        void onGetListFail();

        void onGetSceneBuildingListSuccess(List<SceneBuildingBean> beanList);

        void onGetSceneBuildingListFail();

    }


    interface Presenter extends BasePresenter<View> {

        void getOrderList(RequestBody body);

        void getSceneBuildingList();

    }
}
