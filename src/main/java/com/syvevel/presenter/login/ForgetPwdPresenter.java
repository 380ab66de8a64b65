/*
 * Drives the password-reset flow, which has three parts: fetching an image code, requesting a code
 * for a mobile number, and submitting the new password. The image-code call receives a raw
 * ResponseBody and parses its JSON here, using its own IO and main-thread schedulers. The other
 * two calls go through RxUtil's scheduler helper and handleResult and receive typed data. Every
 * request is registered through addSubscribe. Every failure passes through CommonSubscriber's
 * onError; after that, the mobile-code and reset paths also notify the view of the failure.
 */
package com.syvevel.presenter.login;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.login.ForgetPwdContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdPresenter extends RxPresenter<ForgetPwdContract.View>
        implements ForgetPwdContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ForgetPwdPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getRefreshImageCode() {
        // Work is subscribed on the IO scheduler but delivered on the Android main thread, so
        // response.string() in onNext reads the body on the main thread.
        addSubscribe(mDataManager.getImageCodeForSms()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonSubscriber<ResponseBody>(mView) {
                    @Override
                    public void onNext(ResponseBody response) {
                        String url = null;
                        try {
                            // The body must be a JSON object with a string "url" key; for example,
                            // {"url":"..."} passes that value to the view. A missing key or a
                            // non-object body throws JSONException, and then no success callback
                            // is made.
                            JSONObject json = new JSONObject(response.string());
                            url = json.getString("url");
                            mView.onRefreshImageSuccess(url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse and read errors are routed by hand into this subscriber's
                            // onError. That onError only defers to CommonSubscriber, so the view
                            // gets no image-code-specific failure callback.
                            onError(e);
                        } catch (IOException e) {
                            e.printStackTrace();
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getMobileCode(RequestBody requestBody) {
        // The payload unwrapped by handleResult arrives as a String and is passed unchanged to
        // onGetMobileCodeSuccess.
        addSubscribe(mDataManager.getMobileCode(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String data) {
                        mView.onGetMobileCodeSuccess(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The mobile-code failure callback takes no argument, so the view cannot
                        // tell here which error occurred.
                        mView.onGetMobileCodeFail();
                    }
                }));
    }

    @Override
    public void resetPwd(RequestBody requestBody) {
        // The reset reply is typed as EmptyBean, so success is signalled to the view without any
        // data.
        addSubscribe(mDataManager.resetPwd(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<EmptyBean>handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        mView.onResetPwdSuccess();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handler runs first, then the view's reset-failure callback.
                        mView.onResetPwdFail();
                    }
                }));
    }

}
