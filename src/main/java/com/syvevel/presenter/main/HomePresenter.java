package com.syvevel.presenter.main;

import android.app.Activity;

import com.syvevel.base.RxPresenter;
import com.syvevel.base.contract.main.HomeContract;
import com.syvevel.model.DataManager;
import com.syvevel.ui.main.activity.WaitShowActivity;
import com.syvevel.ui.scene.activity.UploadCustomerConfirmReceiptActivity;
import com.syvevel.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    Activity mContext;
    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * 根据跟们扫描的二维码信息跳转界面
     */
    @Override
    public void getScanDeal(String code) {
        Map map = new HashMap();

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(code);
            if(jsonObject.has("agent_id")){//待展示信息
                String agent_id = jsonObject.getString("agent_id");
                WaitShowActivity.launch(mContext,agent_id);
                mView.hideLoding();
            }else if(jsonObject.has("validateCode")){//待上传顾客确认单
                String validateCode = jsonObject.getString("validateCode");
                UploadCustomerConfirmReceiptActivity.launch(mContext,"qrcode",validateCode);
                mView.hideLoding();
            }else{
                ToastUtil.showToast("二维码格式错误");
                mView.hideLoding();
                mView.onScanDealFail();
            }

        } catch (JSONException e) {
            ToastUtil.showToast("二维码格式错误");
            mView.onScanDealFail();
            e.printStackTrace();
        }
    }
}
