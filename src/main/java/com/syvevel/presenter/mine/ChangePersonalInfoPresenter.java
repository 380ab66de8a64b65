/*
 * Drives the edit-profile screen: each public method starts one request on DataManager, passes it
 * through RxUtil's scheduler and result transformers, and reports the outcome to the attached view
 * through success or failure callbacks. The requests do not depend on each other and can be called
 * in any order. Each subscription is registered through addSubscribe from RxPresenter. The class
 * keeps only the injected DataManager itself, while mView comes from RxPresenter and is read when
 * the callbacks fire.
 */
package com.syvevel.presenter.mine;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.mine.ChangePersonalInfoContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.GetPicUrlBean;
import com.syvevel.model.bean.MineInfoBean;
import com.syvevel.model.bean.UploadPicBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChangePersonalInfoPresenter extends RxPresenter<ChangePersonalInfoContract.View>
        implements ChangePersonalInfoContract.Presenter {

    /**
     * Set once by the injected constructor and read by every request method.
     */
    private DataManager mDataManager;

    @Inject
    public ChangePersonalInfoPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getMineInfo() {
        // Loads the profile. On error, CommonSubscriber's own onError runs first and
        // onGetMineInfoFail is called after it.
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
        // Fetches the avatar URL. A failure reaches only CommonSubscriber's error handling, and
        // the view gets no failure callback of its own.
        addSubscribe(mDataManager.getPicUrl()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetPicUrlBean>(mView){

                    @Override
                    public void onNext(GetPicUrlBean data) {
                        mView.onGetPicUrlSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void uploadIcon(List<MultipartBody.Part> partList) {
        // Sends the multipart parts exactly as the caller built them. onUploadIconSuccess receives
        // the UploadPicBean that comes out of the result transformer.
        addSubscribe(mDataManager.uploadPic(partList)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadPicBean>(mView){

                    @Override
                    public void onNext(UploadPicBean data) {
                        mView.onUploadIconSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onUploadIconFail();
                    }
                }));
    }

    @Override
    public void changePersonalInfo(RequestBody requestBody) {
        // Submits the edited profile as a prepared RequestBody. EmptyBean carries no data, so
        // success is reported to the view with no argument.
        addSubscribe(mDataManager.changePersonalInfo(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView){

                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onChangeInfoSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onChangeInfoFail();
                    }
                }));
    }
}
