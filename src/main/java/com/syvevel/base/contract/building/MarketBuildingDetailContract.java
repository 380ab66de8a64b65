/*
 * Holds two independent request and callback pairs, each request taking a RequestBody: the
 * building detail, answered with a BuildingDetailBean, and the share info, answered with a
 * ShareBean.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingDetailBean;
import com.syvevel.model.bean.ShareBean;

import okhttp3.RequestBody;

public interface MarketBuildingDetailContract {
    interface View extends BaseView {
        void onGetDetailSuccess(BuildingDetailBean bean);
        void onGetDetailFail();

        void onGetShareInfoSuccess(ShareBean shareBean);
        void onGetShareInfoFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingDetail(RequestBody requestBody);

        void getShareInfo(RequestBody requestBody);
    }
}
