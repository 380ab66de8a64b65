/*
 * Presenter that fetches share information for a building detail view. getShareInfo sends the
 * request body through the DataManager and runs it on RxUtil's schedulers. It unwraps the reply as
 * a ShareBean with handleResult and registers the subscription with addSubscribe. The view then
 * hears about either success with the bean or failure with no argument.
 */
package com.syvevel.presenter.building;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.building.ZCBuildingDetailContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.ShareBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ZCBuildingDetailPresenter extends RxPresenter<ZCBuildingDetailContract.View>
        implements ZCBuildingDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ZCBuildingDetailPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getShareInfo(RequestBody requestBody) {
         // Each call starts an independent request. The request body is passed through unchanged,
         // so the caller decides its contents.
         addSubscribe(mDataManager.getShareInfo(requestBody)
                 .compose(RxUtil.rxSchedulerHelper())
                 .compose(RxUtil.<ShareBean>handleResult())
                 .subscribeWith(new CommonSubscriber<ShareBean>(mView) {
                     @Override
                     public void onNext(ShareBean shareBean) {
                         // The unwrapped ShareBean goes straight to the view with no further
                         // checks here.
                         mView.onGetShareInfoSuccess(shareBean);

                     }

                     @Override
                     public void onError(Throwable e) {
                         // super.onError runs before the view's failure callback, so
                         // CommonSubscriber's handling always precedes the view-specific one.
                         super.onError(e);
                         mView.onGetShareInfoFail();
                     }
                 }));
    }

}
