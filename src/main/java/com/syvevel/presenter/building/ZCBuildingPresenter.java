/*
 * Presenter for the ZCBuildingContract view. It keeps only the injected DataManager and defines no
 * request methods, so everything it does comes from RxPresenter.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ZCBuildingContract;
import com.syvevel.model.DataManager;

import javax.inject.Inject;

public class ZCBuildingPresenter extends RxPresenter<ZCBuildingContract.View>
        implements ZCBuildingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ZCBuildingPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

}
