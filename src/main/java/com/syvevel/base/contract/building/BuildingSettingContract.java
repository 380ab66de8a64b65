package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;
import com.syvevel.model.bean.BuildingSettingListBean;

/**
 * Declares a paged list: the request takes the page number as a String together with an isRefresh
 * flag, and the success callback carries an isRefresh flag next to the bean.
 */
public interface BuildingSettingContract {
    interface View extends BaseView {
        void onGetListSuccess(BuildingSettingListBean bean, boolean isRefresh);
        void onGetListFail();
        /**
         * No-more-data and empty-view are separate outcomes from failure.
         */
        void onNoMoreData();
        void onViewEmpty();
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingSettingList(String pageNum, boolean isRefresh);
    }
}
