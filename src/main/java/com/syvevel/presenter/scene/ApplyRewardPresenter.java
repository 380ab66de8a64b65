/*
 * Sends reward-related requests for a screen and reports each outcome back to the injected view.
 * Every request goes through DataManager, then the RxUtil scheduler and result transformers, and
 * is registered with addSubscribe from RxPresenter. On error, CommonSubscriber's shared handling
 * runs first, then the screen-specific fail callback. mContext is set by field injection after the
 * constructor returns, so the constructor must not use it. It backs the failure dialog, the
 * location-permission request and the location lookup. The retry path runs from the dialog through
 * requestPermissions to applyReward and caches coordinates in Singleton, where OilFillingPresenter
 * later reads them.
 */
package com.syvevel.presenter.scene;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syvevel.app.App;
import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.scene.ApplyRewardContract;
import com.syvevel.model.DataManager;
import com.syvevel.model.bean.EmptyBean;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.model.bean.RewardFailBean;
import com.syvevel.model.bean.RewardTypeBean;
import com.syvevel.model.http.response.CommonSubscriber;
import com.syvevel.ui.scene.activity.OilFillingActivity;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.RewardUtil;
import com.syvevel.util.RxUtil;
import com.syvevel.util.Singleton;
import com.syvevel.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ApplyRewardPresenter extends RxPresenter<ApplyRewardContract.View> implements ApplyRewardContract.Presenter {
    /**
     * Source of every request observable in this presenter; it is assigned once, in the
     * constructor.
     */
    private DataManager mDataManager;

    /**
     * Filled by ApplyRewardPresenter_MembersInjector after construction, so it is still null
     * inside the constructor.
     */
    @Inject
    Activity mContext;

    @Inject
    public ApplyRewardPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getOrderList(RequestBody requestBody) {
        // The caller's RequestBody is sent unchanged; no map is built here, unlike the apply, pay
        // and fail-reason requests.
        addSubscribe(mDataManager.getOrderList(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderListBean>(mView) {
                    @Override
                    public void onNext(OrderListBean data) {
                        mView.onGetListSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError must stay first so CommonSubscriber's common error
                        // handling still runs before the view is told the list failed.
                        super.onError(e);
                        mView.onGetListFail();
                    }
                }));
    }

    /**
     * 请求奖励状态
     */
    @Override
    public void getRewardStatus() {
        addSubscribe(mDataManager.getRewardTypeList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RewardTypeBean>(mView) {
                    @Override
                    public void onNext(RewardTypeBean data) {
                        mView.onGetRewardStatusSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetRewardStatusFail();
                    }
                }));
    }

    /**
     * 申请奖励
     * @param id
     * @param lat
     * @param lng
     * @param pos
     */
    @Override
    public void applyReward(String id, String lat, String lng, final int pos) {
        // lat and lng are put in as given with no empty check; in the retry path they come
        // straight from the location map and may be null if a key was missing.
        HashMap<String, Object> map = new HashMap<>();
        map.put("indent_id", id);
        map.put("reward_type", "1");    //1:带看 2:油补
        map.put("lat", lat);
        map.put("lng", lng);
        addSubscribe(mDataManager.getApplyReward(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        String message = data.getMessage();
                        // pos is passed back untouched so the view can update the item it started
                        // the request from.
                        mView.onApplyRewardSuccess(pos, message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onApplyRewardFail();
                    }
                }));
    }

    /**
     * 申请支付奖励
     *
     * @param id
     * @param pos
     * @param rewardType
     */
    @Override
    public void payReward(String id, final int pos, final String rewardType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("indent_id", id);
        // Only the exact string "reward_show" yields "1"; any other value yields "2". A null
        // rewardType throws NullPointerException because equals is called on it.
        if (rewardType.equals("reward_show")) {
            map.put("reward_type", "1");    //1:带看 2:油补
        } else {
            map.put("reward_type", "2");
        }
        addSubscribe(mDataManager.payReward(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<EmptyBean>(mView) {
                    @Override
                    public void onNext(EmptyBean data) {
                        // The view receives the original rewardType string, not the numeric code
                        // sent to the server.
                        mView.onPayRewardSuccess(pos, rewardType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onPayRewardFail();
                    }
                }));
    }

    /**
     * 获取申请失败原因
     * @param id
     * @param rewardType
     * @param orderType
     * @param oilMoneyApplicable
     * @param pos
     */
    @Override
    public void getRewardFailReson(final String id, final String rewardType, final String orderType, final String oilMoneyApplicable, int pos) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("indent_id", id);
        // Uses the same "reward_show" to "1", otherwise "2" mapping as payReward, with the same
        // null precondition.
        if (rewardType.equals("reward_show")) {
            map.put("reward_type", "1");    //1:带看 2:油补
        } else {
            map.put("reward_type", "2");
        }

        addSubscribe(mDataManager.getRewardFailReson(App.getInstance().mapToRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RewardFailBean>(mView) {
                    @Override
                    public void onNext(RewardFailBean data) {
                        mView.onGetFailResonSuccess(data);
                        // The view callback runs before the dialog. RewardUtil builds the dialog
                        // from the injected Activity and the server's description, and passes
                        // along the id, rewardType, orderType and oilMoneyApplicable captured by
                        // this method.
                        RewardUtil.showFailDialog(mContext, id, data.getDesc(), rewardType, orderType, oilMoneyApplicable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onGetFailResonFail();
                    }
                }));
    }

    /**
     * 展示失败对话框
     * @param id
     * @param mDesc
     * @param rewardType
     * @param orderType
     * @param oilMoneyApplicable
     * @param pos
     */

    private void showFailDialog(final String id, String mDesc,
                                final String rewardType, String orderType, final String oilMoneyApplicable, final int pos) {
        // The title and buttons depend on orderType and rewardType. For example, orderType "6"
        // with "reward_show" gives a retry button that starts the location-permission flow.
        // Orderype "6" with another type opens OilFillingActivity instead. Any other orderType
        // shows only a confirm button.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String title;
        // The constant sits on the left so a null orderType falls into the confirm-only branch
        // instead of throwing.
        if ("6".equals(orderType)) {    //失败，可以再申请或取消
            if (rewardType.equals("reward_show")) {
                title = "带看奖申请未通过";
            } else {
                title = "油补申请未通过";
            }
            builder.setPositiveButton("重新申请", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is closed before the permission prompt or the new activity
                    // appears.
                    dialog.dismiss();
                    if (rewardType.equals("reward_show")) {
                        requestPermissions(id, pos);
                    } else {
                        OilFillingActivity.launch(mContext, id, oilMoneyApplicable);
                    }

                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            //失败，不能再申请，只能确认（前台提示：XXX申请失败）
            if (rewardType.equals("reward_show")) {
                title = "带看奖申请失败";
            } else {
                title = "油补申请失败";
            }

            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        // title is assigned on every branch above, so it is always set when used here.
        builder.setTitle(title);
        builder.setMessage(mDesc);
        builder.show();
    }

    /**
     * 检查定位
     *
     * @param id
     * @param pos
     */
    private void requestPermissions(final String id, final int pos) {
        // A new RxPermissions is created on the injected Activity for each call, so mContext must
        // already be injected.
        RxPermissions rxPermission = new RxPermissions(mContext);
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true here only when both the coarse and the fine
                        // location permission are granted.
                        if (aBoolean) {
                            // Granting permission is not enough: the device location service must
                            // also be on, or the user gets a toast and nothing is sent.
                            boolean locOpen = LocationUtils.getInstance(mContext).isOpenLocService(mContext);
                            if (locOpen) {
                                Map<String, String> location = LocationUtils.getInstance(mContext).getLocation();
                                String mLatitude = location.get("latitude");
                                String mLongitude = location.get("longitude");
                                // Storing the coordinates in Singleton lets
                                // OilFillingPresenter.getOrderDetail send them later without
                                // asking for location again.
                                Singleton.getInstance().setLatitude(mLatitude);
                                Singleton.getInstance().setLongitude(mLongitude);
                                //上传带看奖申请
                                applyReward(id, mLatitude, mLongitude, pos);
                            } else {
                                ToastUtil.showToast("定位失败！");
                            }
                        } else {
                            ToastUtil.showToast("定位权限未设置，请设置定位权限！");
                        }
                    }
                });
    }
}
