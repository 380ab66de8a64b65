/*
 * Presenter for recording a follow-up on a store: it loads the follow type and follow method
 * choices and submits a new follow record. addStoreFollow uses the shared RxUtil scheduler and
 * result chain. getStoreFollowType receives the raw ResponseBody and parses the JSON itself in
 * onNext. Both register their subscription with addSubscribe and report to the attached view
 * through paired success and failure callbacks.
 */
package com.syvevel.presenter.store;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.store.AddFollowRecordContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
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

public class AddFollowRecordPresenter extends RxPresenter<AddFollowRecordContract.View> implements AddFollowRecordContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AddFollowRecordPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getStoreFollowType() {
        // No RxUtil.handleResult step is applied, so the raw body reaches onNext. Because results
        // are observed on the Android main thread, data.string() and the JSON parsing below run on
        // that thread.
        addSubscribe(mDataManager.getStoreFollowType()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new CommonSubscriber<ResponseBody>(mView) {
                @Override
                public void onNext(ResponseBody data) {
                    try {
                        ArrayList<String> followTypeList = new ArrayList<>();
                        ArrayList<String> followMethodList = new ArrayList<>();
                        // data.string() reads the whole body and can throw IOException, which is
                        // handled below like a parse failure.
                        JSONObject jsonObject = new JSONObject(data.string());
                        String code = jsonObject.getString("code");
                        // The code field is read as a string and compared with "200". Any other
                        // value leads to onGetTypeListFail without reading data.
                        if ("200".equals(code)) {
                            // Expected shape is data.info.followType and data.info.followMethod,
                            // each an object of key/value pairs; a missing level makes
                            // getJSONObject throw JSONException, which ends in the failure
                            // callback.
                            JSONObject followDataObj = jsonObject.getJSONObject("data");
                            JSONObject followInfoObj = followDataObj.getJSONObject("info");
                            JSONObject followTypeObj = followInfoObj.getJSONObject("followType");
                            JSONObject followMethodObj = followInfoObj.getJSONObject("followMethod");

                            // Only the values are kept, in the order keys() yields them. For
                            // example, {"a":"Visit","b":"Call"} iterated as a then b gives
                            // ["Visit","Call"].
                            Iterator iterator = followTypeObj.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                String value = followTypeObj.getString(key);
                                followTypeList.add(value);
                            }

                            Iterator iterator2 = followMethodObj.keys();
                            while (iterator2.hasNext()) {
                                String key = (String) iterator2.next();
                                String value = followMethodObj.getString(key);
                                followMethodList.add(value);
                            }

                            // Both lists are delivered together, only after both objects parse, so
                            // the view never gets one list without the other.
                            mView.onGetTypeListSuccess(followTypeList, followMethodList);
                        } else {
                            mView.onGetTypeListFail();
                        }

                    } catch (JSONException e) {
                        mView.onGetTypeListFail();
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.onGetTypeListFail();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onGetTypeListFail();
                }
            }));
    }

    @Override
    public void addStoreFollow(RequestBody body) {
        addSubscribe(mDataManager.addStoreFollow(body)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                @Override
                public void onNext(EmptyBean data) {
                    mView.onAddSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mView.onAddFail();
                }
            }));
    }
}
