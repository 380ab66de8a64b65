/*
 * Declares an empty view and presenter pair that adds nothing to BaseView and BasePresenter, only
 * binding the presenter to this view type.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

/**
 * 楼栋统计详情
 */

public interface BuildingCountDetailContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
