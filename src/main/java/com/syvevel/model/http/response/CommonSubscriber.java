/*
 * Base RxJava ResourceSubscriber for presenter requests that turns any stream error into one
 * message shown on a BaseView. Subclasses supply onNext, and onComplete does nothing. The
 * constructors only choose the view, an optional fixed error message and the isShowErrorState
 * flag, which stays true unless a constructor is given false.
 */
package com.syvevel.model.http.response;

import android.text.TextUtils;

import com.syvevel.base.BaseView;
import com.syvevel.model.bean.event.LoginTimeOutEvent;
import com.syvevel.model.http.exception.ApiException;
import com.syvevel.model.http.exception.LoginTimeOutException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    /**
     * When non-empty, this replaces every type-based message in onError, including the
     * login-timeout one.
     */
    private String mErrorMsg;
    private BaseView mView;
    private boolean isShowErrorState;

    protected CommonSubscriber(BaseView view) {
        this.isShowErrorState = true;
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this.isShowErrorState = true;
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    protected CommonSubscriber(BaseView view, String errorMsg, boolean isShowErrorState) {
        this.isShowErrorState = true;
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
        this.isShowErrorState = true;
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    public void onComplete() {
    }

    /**
     * Picks one message in priority order: the fixed mErrorMsg, then the exception's own message
     * for ApiException, then a fixed text for HttpException, SocketTimeoutException,
     * LoginTimeOutException and ConnectException, and otherwise e.toString(). A null view skips
     * all of it. Because the fixed message is checked first, a subscriber built with one never
     * posts LoginTimeOutEvent.
     */
    public void onError(Throwable e) {
        if(mView != null) {
            if(this.mErrorMsg != null && !TextUtils.isEmpty(this.mErrorMsg)) {
                this.mView.showErrorMsg(this.mErrorMsg);
            } else if(e instanceof ApiException) {
                this.mView.showErrorMsg(e.getMessage());
            } else if(e instanceof HttpException) {
                this.mView.showErrorMsg("数据加载失败ヽ(≧Д≦)ノ");
            } else if(e instanceof SocketTimeoutException) {
                this.mView.showErrorMsg("服务器过于拥挤，访问超时");
            } else if(e instanceof LoginTimeOutException) {
                this.mView.showErrorMsg("登录超时");
                // Posted on the default EventBus so other subscribers can react to the expired
                // login; this branch is the only place the event is sent.
                EventBus.getDefault().post(new LoginTimeOutEvent());
            } else if(e instanceof ConnectException) {
                this.mView.showErrorMsg("网络连接失败");
            } else {
                this.mView.showErrorMsg(e.toString());
            }

            if(this.isShowErrorState) {
            }

        }
    }
}
