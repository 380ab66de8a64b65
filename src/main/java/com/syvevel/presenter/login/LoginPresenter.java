/*
 * Drives the login screen through DataManager: one request fetches the captcha image URL and
 * another posts the login form. The image request chooses its io and main-thread schedulers itself
 * and parses the raw body by hand. The login request goes through RxUtil's scheduler and result
 * helpers and reaches onNext as a LoginBean. On success the bean is copied into a UserInfoBean and
 * saved, and then the view gets the role type; on failure the view gets the server's code, or an
 * empty string for any other error.
 */
package com.syvevel.presenter.login;

import com.google.gson.Gson;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.login.LoginContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.LoginBean;
import com.syvevel.model.bean.UserInfoBean;
import com.syvevel.model.http.exception.ApiException;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getRefreshImageCode() {
        // The reply is the raw body {"url": ...}, with no envelope, so RxUtil's helpers (made for
        // HttpResponse) do not apply.
        addSubscribe(mDataManager.getImageCodeForLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonSubscriber<ResponseBody>(mView) {
                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // string() reads the whole body once, and a body without a "url" key
                            // throws JSONException; both read and parse failures are passed to
                            // onError, where they are handled like network errors.
                            JSONObject json = new JSONObject(response.string());
                            mView.onRefreshImageSuccess(json.getString("url"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onError(e);
                        } catch (IOException e) {
                            e.printStackTrace();
                            onError(e);
                        }
                    }
                }));
    }

    @Override
    public void postLoginData(RequestBody body) {
        addSubscribe(mDataManager.postLoginInfo(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<LoginBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean data) {
                        Gson gson = new Gson();
                        // Serializing to JSON and back copies every field whose JSON name matches
                        // between LoginBean and UserInfoBean; fields that UserInfoBean lacks are
                        // dropped.
                        saveUserInfo(gson.fromJson(gson.toJson(data), UserInfoBean.class));
                        // The user info is saved first, so by the time onLoginSuccess runs it has
                        // already been handed to DataManager.
                        mView.onLoginSuccess(data.getRole_type());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view reacts to the server's code ("203": a captcha is needed).
                        mView.onLoginFail(e instanceof ApiException ? ((ApiException) e).getCode() : "");
                    }
                }));
    }

    @Override
    public void saveUserInfo(UserInfoBean userInfoBean) {
        mDataManager.saveUserInfo(userInfoBean);
    }
}
