/*
 * Shows a store's basic profile. initEventAndData reads the StoreDetailBean passed under
 * "bundle_detail", and setContent copies its info fields into six bound text views while caching
 * the manager and store phone numbers. The two click handlers dial those cached numbers, so they
 * only have a number after setContent has run. reLoadData lets a host push fresh data into the
 * same views without recreating the fragment.
 */
package com.syvevel.ui.store.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvevel.R;
import com.syvevel.base.SimpleFragment;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.util.PhoneCallHelper;

public class StoreDetailBaseInfoFragment extends SimpleFragment {
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;//门店名称
    @BindView(R.id.tv_address)
    TextView mTvAddress;//门店省市区
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;//详细地址
    @BindView(R.id.tv_manage_name)
    TextView mTvManageName;//负责人
    @BindView(R.id.tv_manage_phone)
    TextView mTvManagePhone;//负责人电话
    @BindView(R.id.tv_store_phone)
    TextView mTvStorePhone;//门店电话

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_detail_base_info;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle= getArguments();
        StoreDetailBean data = (StoreDetailBean) bundle.getSerializable("bundle_detail");
        if (data!=null){
            setContent(data);
        }
    }
    /**
     * Filled by setContent and read by the dial handlers below, so a tap dials the number
     * currently on screen.
     */
    private String mManagePhone;
    private String mStorePhone;

    private void setContent(StoreDetailBean data) {
        mTvStoreName.setText(data.getInfo().getStore_name());
        // Joins province, city and district with single spaces, e.g. three parts A, B and C show
        // as "A B C".
        mTvAddress.setText(data.getInfo().getProvince_namme() + " " + data.getInfo().getCity_name() + " " + data.getInfo().getDistrict_name());
        mTvAddressDetail.setText(data.getInfo().getAddress());
        mTvManageName.setText(data.getInfo().getCommunicator_real_name());
        mTvManagePhone.setText(data.getInfo().getCommunicator_phone());
        mTvStorePhone.setText(data.getInfo().getStore_mobile());
        mManagePhone=data.getInfo().getCommunicator_phone();
        mStorePhone=data.getInfo().getStore_mobile();
    }

    @OnClick(R.id.lin_call_manage_phone)//拨号
    public void callManagePhone() {
        // The listener's callback is left empty, so nothing happens around the call beyond what
        // PhoneCallHelper does itself.
        PhoneCallHelper.makePhoneCall(mManagePhone, mContext,new PhoneCallHelper.PhoneCallListener() {
            @Override
            public void toIntent() {

            }
        });
    }

    @OnClick(R.id.lin_call_store_phone)//拨号
    public void callStorePhone() {
        PhoneCallHelper.makePhoneCall(mStorePhone, mContext,new PhoneCallHelper.PhoneCallListener() {
            @Override
            public void toIntent() {

            }
        });
    }
    //重新加载数据
    public void reLoadData(StoreDetailBean data) {
        // Rewrites every text view and both cached numbers, so no value from the earlier data
        // survives the reload.
        setContent(data);
    }
}
