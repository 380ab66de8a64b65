/*
 * Submits a building's independent settings: brokerage and clearing way, plus two optional apply
 * options whose details are sent only when switched on. The method flattens its arguments into a
 * map and turns it into a request body with App.mapToRequestBody. It then reports either the
 * server's message or a failure to the view.
 */
package com.syvevel.presenter.building;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ChangBuildingSettingContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 楼盘独立设置
 */
public class ChangBuildingSettingPresenter extends RxPresenter<ChangBuildingSettingContract.View> implements ChangBuildingSettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ChangBuildingSettingPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void doBuildingSetting(String mCompanyId, String brokerage, String brokerageType, String showMoney, String showTime, String showDay, String oilMoney, String oilTime, String premisesid, boolean showChecked, boolean oilChecked) {
        HashMap<String, Object> map = new HashMap<>();
        // Brokerage and clearing way are always put, even when empty or null, because no check
        // guards them.
        map.put("brokerage", brokerage);
        map.put("clearing_way", brokerageType);

        // A checked option sends is_apply_show as "1" plus whichever of amount, hours and days are
        // non-empty. An unchecked option sends only "0" and drops the detail fields. Example:
        // checked with showMoney "" and showTime "2" sends only is_apply_show "1" and
        // apply_show_hour "2".
        if (showChecked) {
            map.put("is_apply_show", "1");
            if (StringUtils.isNotEmpty(showMoney))
                map.put("apply_show_money", showMoney);
            if (StringUtils.isNotEmpty(showTime))
                map.put("apply_show_hour", showTime);
            if (StringUtils.isNotEmpty(showDay))
                map.put("apply_show_day", showDay);
        } else {
            map.put("is_apply_show", "0");
        }

        // The oil option follows the same rule, with money and hours fields but no day field.
        if (oilChecked) {
            map.put("is_apply_oil", "1");
            if (StringUtils.isNotEmpty(oilMoney))
                map.put("apply_oil_money", oilMoney);
            if (StringUtils.isNotEmpty(oilTime))
                map.put("apply_oil_hour", oilTime);
        } else {
            map.put("is_apply_oil", "0");
        }
        map.put("branch_id", mCompanyId);
        map.put("premises_id", premisesid);

        App.getInstance();
        addSubscribe(mDataManager.doBuildingSetting(App.mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // On success the view receives the message text from the EmptyBean, not
                        // the bean itself.
                        mView.onBuildingSettingSuccess(data.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onBuildingSettingFail();
                    }
                })
        );
    }
}
