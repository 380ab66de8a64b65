/*
 * Pages through a building's independent settings list ten entries at a time and keeps the next
 * start offset in the presenter. Each call builds a request map with start, length and premises
 * id, then converts it with App.mapToRequestBody. The number of items returned decides whether the
 * view shows an empty state, a no-more-data notice, or another page.
 */
package com.syvevel.presenter.building;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.BuildingSettingContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.BuildingSettingListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 楼盘独立设置列表
 */
public class BuildingSettingPresenter extends RxPresenter<BuildingSettingContract.View> implements BuildingSettingContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public BuildingSettingPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Start offset of the next page. A refresh resets it to 0, and it rises by 10 only after a
     * non-empty page arrives. A second call made before the first response returns therefore sends
     * the same offset again.
     */
    private int page = 0;
    @Override
    public void getBuildingSettingList(String premisesid, final boolean isRefresh) {
        if (isRefresh)
            page = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("start", page);
        map.put("length", "10");
        map.put("premises_id", premisesid);
        App.getInstance();
        addSubscribe(mDataManager.getBuildingSettingList(App.mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BuildingSettingListBean>handleResult())
                .subscribeWith(new CommonSubscriber<BuildingSettingListBean>(mView) {
                    @Override
                    public void onNext(BuildingSettingListBean data) {
                        // Example: a first load that returns 10 items moves page from 0 to 10. A
                        // later empty response then triggers onNoMoreData, while an empty first
                        // page triggers onViewEmpty.
                        if (page == 0 && data.getData().size() <= 0)
                            mView.onViewEmpty();
                        else if (data.getData().size() <= 0)
                            mView.onNoMoreData();
                        else {
                            mView.onGetListSuccess(data, isRefresh);
                            page += 10;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetListFail();
                    }
                })
        );
    }
}
