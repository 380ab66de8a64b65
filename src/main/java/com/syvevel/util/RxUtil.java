package com.syvevel.util;

import com.syvevel.model.http.exception.ApiException;
import com.syvevel.model.http.exception.LoginTimeOutException;
import com.syvevel.model.http.response.HttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxUtil {

    /**
     * Runs the request on the io scheduler and delivers the reply on the main thread. Typed on
     * the envelope, because the callers name the data type: RxUtil.<EmptyBean>rxSchedulerHelper()
     * on a Flowable<HttpResponse<EmptyBean>>.
     */
    public static <T> FlowableTransformer<HttpResponse<T>, HttpResponse<T>> rxSchedulerHelper() {
        return new FlowableTransformer<HttpResponse<T>, HttpResponse<T>>() {
            @Override
            public Publisher<HttpResponse<T>> apply(Flowable<HttpResponse<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Unwraps the envelope: "200" emits data, "299" (logged out) raises LoginTimeOutException, any
     * other code raises ApiException with the message and the code.
     */
    public static <T> FlowableTransformer<HttpResponse<T>, T> handleResult() {
        return new FlowableTransformer<HttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<HttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<HttpResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(HttpResponse<T> response) {
                        if ("200".equals(response.getCode())) {
                            return Flowable.just(response.getData());
                        } else if ("299".equals(response.getCode())) {
                            return Flowable.error(new LoginTimeOutException(response.getMsg()));
                        } else {
                            return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                        }
                    }
                });
            }
        };
    }
}
