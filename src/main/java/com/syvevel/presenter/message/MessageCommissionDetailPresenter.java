/*
 * Requests one order's detail for the commission-detail view. The request is keyed by indent_id,
 * plus the latitude and longitude held by Singleton when both are present. A string map is built,
 * converted with App.mapToRequestBody and sent through DataManager.getOrderDetail. The resulting
 * OrderDetailBean, or a failure, is reported to mView through a CommonSubscriber.
 */
package com.syvevel.presenter.message;

import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.message.MessageCommisionDetailContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.util.RxUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessageCommissionDetailPresenter extends RxPresenter<MessageCommisionDetailContract.View> implements MessageCommisionDetailContract.Presenter {
    /**
     * This field is package-private, unlike the private DataManager fields in the other
     * presenters.
     */
    DataManager mDataManager;

    @Inject
    public MessageCommissionDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getMsgCommissionDetail(String indentId) {
        Map<String, String> param = new HashMap<>();
        param.put("indent_id", indentId);
        String lat = Singleton.getInstance().getLatitude();
        String lng = Singleton.getInstance().getLongitude();
        // Both coordinates must be non-empty, so one is never sent alone. For example, lat "31.2"
        // with an empty lng sends only indent_id.
        if (StringUtils.isNotEmpty(lat) && StringUtils.isNotEmpty(lng)) {
            param.put("lat", lat);
            param.put("lng", lng);
        }
        addSubscribe(mDataManager.getOrderDetail(App.mapToRequestBody(param))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderDetailBean>(mView) {
                    @Override
                    public void onNext(OrderDetailBean data) {
                        mView.onGetMsgCommissionDetailSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shared CommonSubscriber handling runs before the view's fail callback.
                        super.onError(e);
                        mView.onGetMsgCommissionDetailFail();
                    }
                }));
    }
}
