/*
 * Pairs a view and a presenter for one request. doBuildingSetting takes the field strings and two
 * flags, and the outcome comes back through onBuildingSettingSuccess with a message, or through
 * onBuildingSettingFail.
 */
package com.syvevel.base.contract.building;

import com.syvevel.base.BasePresenter;
import com.syvevel.base.BaseView;

public interface ChangBuildingSettingContract {
    /**
     * Outcome of doBuildingSetting; success carries the server's message.
     */
    interface View extends BaseView {
        void onBuildingSettingSuccess(String msg);
        void onBuildingSettingFail();
    }

    interface Presenter extends BasePresenter<View> {
        void doBuildingSetting(String companyId, String brokerage, String brokerageType, String showMoney,
                               String showTime, String showDay, String oilMoney, String oilTime,
                               String premisesId, boolean showChecked, boolean oilChecked);
    }
}
