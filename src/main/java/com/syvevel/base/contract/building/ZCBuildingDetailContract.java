/*
 * Pairs a share info request taking a RequestBody with a view that gets a ShareBean on success or
 * a failure call with no data.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.ShareBean;

import okhttp3.RequestBody;

public interface ZCBuildingDetailContract {
    interface View extends BaseView {
        void onGetShareInfoSuccess(ShareBean bean);
        void onGetShareInfoFail();
    }

    interface Presenter extends BasePresenter<View> {
        void getShareInfo(RequestBody requestBody);
    }
}
