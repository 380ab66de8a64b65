/*
 * Supplies the profile screen with data from DataManager. getUserInfo returns the stored user
 * record directly, while getMineInfo and getPersonalIcon each start an asynchronous request whose
 * result reaches the view through callbacks. Both asynchronous paths pass through RxUtil's
 * scheduler and result transformers and are registered with addSubscribe from RxPresenter.
 */
package com.syvevel.presenter.mine;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.mine.MineContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.GetPicUrlBean;
import com.syvevel.model.bean.MineInfoBean;
import com.syvevel.model.bean.UserInfoBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public MinePresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public UserInfoBean getUserInfo() {
        // Synchronous, with no Rx chain and no view callback. The value comes straight from
        // DataManager on the calling thread.
        return mDataManager.getUserInfo();
    }

    @Override
    public void getMineInfo() {
        // Same request and callback pattern as ChangePersonalInfoPresenter.getMineInfo, but the
        // result goes to MineContract.View.
        addSubscribe(mDataManager.getMineInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MineInfoBean>(mView){

                    @Override
                    public void onNext(MineInfoBean data) {
                        mView.onGetMineInfoSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetMineInfoFail();
                    }
                }));
    }

    @Override
    public void getPersonalIcon() {
        addSubscribe(mDataManager.getPicUrl()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetPicUrlBean>(mView){

                    @Override
                    public void onNext(GetPicUrlBean data) {
                        mView.onGetPicUrlSuccess(data);
                    }

                    // Only CommonSubscriber's error handling runs here, so the view receives no
                    // failure callback for the avatar URL.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}
