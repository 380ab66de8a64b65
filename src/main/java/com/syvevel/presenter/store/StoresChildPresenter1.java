/*
 * Feeds a store overview screen with a city list, store counts and a store list, each from one
 * DataManager request. getCityList and getStoresList use the usual chain: RxUtil's scheduler and
 * result steps, then a CommonSubscriber on mView that maps onNext and onError to view callbacks.
 * getCount differs. It subscribes on the IO scheduler and observes on the Android main thread,
 * then reads the raw ResponseBody and parses the JSON by hand into a StoresCountBean. Each
 * subscription is registered through addSubscribe from RxPresenter.
 */
package com.syvevel.presenter.store;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.StoresChildContract1;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.StoresCountBean;
import com.syvevel.model.bean.StoresListBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StoresChildPresenter1 extends RxPresenter<StoresChildContract1.View> implements StoresChildContract1.Presenter {

    private DataManager mDataManager;

    @Inject
    public StoresChildPresenter1(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getCityList() {
        // getCityList takes no request body; the city bean goes to the view unchanged.
        addSubscribe(mDataManager.getCityList().compose(RxUtil.<CitysBean>rxSchedulerHelper())
                .compose(RxUtil.<CitysBean>handleResult())
                .subscribeWith(new CommonSubscriber<CitysBean>(mView) {
                    @Override
                    public void onNext(CitysBean data) {
                        mView.onGetCitySuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure callback runs after CommonSubscriber's own onError and
                        // receives no error details.
                        mView.onGetCityFail();
                    }
                }));
    }

    @Override
    public void getCount() {
        // The raw response is parsed by hand: "200" is success, "299" an expired login
        addSubscribe(mDataManager.getCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonSubscriber<ResponseBody>(mView) {
                    @Override
                    public void onNext(ResponseBody data) {
                        // The bean and list are built fresh for each response; the list is only
                        // attached on the success path.
                        StoresCountBean bean = new StoresCountBean();
                        ArrayList<String> list = new ArrayList<>();
                        try {
                            // data.string() reads the whole body, which can throw IOException; a
                            // body that is not a JSON object throws JSONException. Both exceptions
                            // end in the failure callback below.
                            JSONObject object = new JSONObject(data.string());
                            // getString throws JSONException if "code" is missing, which also
                            // lands in the failure callback.
                            String code = object.getString("code");
                            if ("200".equals(code)) {
                                // The fields are expected at data.info; if either level is
                                // missing, getJSONObject throws and the count request is reported
                                // as failed.
                                object = object.getJSONObject("data");
                                object = object.getJSONObject("info");
                                // Both counts default to an empty string, so a missing key yields
                                // "" in the bean rather than an error.
                                String storeNum = "";
                                String agentNum = "";
                                if (object.has("storeNum")) {
                                    storeNum = object.getString("storeNum");
                                }
                                if (object.has("angentNum")) {
                                    agentNum = object.getString("angentNum");
                                }
                                // Unlike the two counts, typeList is required: without it
                                // getJSONObject throws and nothing is delivered.
                                JSONObject list2 = object.getJSONObject("typeList");
                                bean.setStoreNum(storeNum);
                                bean.setAngentNum(agentNum);

                                // Only the values of typeList are kept, in the order keys() yields
                                // them. For example, typeList {"a":"3","b":"7"} gives the list
                                // ["3","7"], and the key names are dropped.
                                Iterator<String> sIterator = list2.keys();
                                while (sIterator.hasNext()) {
                                    String key = sIterator.next();
                                    String tuple = list2.getString(key);
                                    list.add(tuple);
                                }
                                bean.setList(list);
                                mView.onGetStoresCountSuccess(bean);
                            } else if ("299".equals(code)) {
                                // An expired login gets its own view callback and never reaches
                                // the count failure callback.
                                mView.onLoginTimeOut();
                            } else {
                                // Any other code, for example "500", is treated as a plain
                                // failure.
                                mView.onGetStoresCountFail();
                            }
                        } catch (JSONException e) {
                            mView.onGetStoresCountFail();
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onGetStoresCountFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors reach onError rather than onNext, so they skip the JSON
                        // parsing entirely.
                        mView.onGetStoresCountFail();
                    }
                }));
    }

    @Override
    public void getStoresList(RequestBody uploadparams) {
        // The request body is passed through as given, so paging or filter values are set by the
        // caller.
        addSubscribe(mDataManager.getStoresList(uploadparams).compose(RxUtil.<StoresListBean>rxSchedulerHelper())
                .compose(RxUtil.<StoresListBean>handleResult())
                .subscribeWith(new CommonSubscriber<StoresListBean>(mView){
                    @Override
                    public void onNext(StoresListBean data) {
                        // The list bean reaches the view unchanged.
                        mView.onGetStoresListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetStoresListFail();
                    }
                }));
    }
}
