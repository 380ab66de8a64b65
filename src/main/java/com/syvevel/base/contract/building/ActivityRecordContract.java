/*
 * Pairs a view that gets an ActivityRecordBean on success, or a failure call with no data, with a
 * presenter whose one request takes an OkHttp RequestBody.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.ActivityRecordBean;

import okhttp3.RequestBody;

/**
 * 楼栋动态
 */

public interface ActivityRecordContract {
    interface View extends BaseView {
        void onGetRecordSuccess(ActivityRecordBean bean);
        void onGetRecordFail();


    }

    interface Presenter extends BasePresenter<View> {
        void getActivityRecord(RequestBody requestBody);
    }
}
