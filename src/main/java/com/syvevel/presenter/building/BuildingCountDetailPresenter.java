/*
 * Presenter for the building count detail screen that keeps the injected DataManager but defines
 * no requests of its own beyond what RxPresenter provides.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.BuildingCountDetailContract;
import com.syvevel.model.DataManager;

import javax.inject.Inject;

public class BuildingCountDetailPresenter extends RxPresenter<BuildingCountDetailContract.View>
    implements BuildingCountDetailContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public BuildingCountDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }
}
