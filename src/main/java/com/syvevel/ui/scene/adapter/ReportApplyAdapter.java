/*
 * Binds one order card per item: time, building, store, agent, customer, market person and plate
 * number, with call buttons that dial through PhoneCallHelper. The scene type given to the
 * constructor picks the mode. Values 0 and 1 bind only these common fields, while any other value
 * also shows the reward show and oil buttons. Those buttons take their look and tap handling from
 * RewardUtil, using the role type read at construction. Tapping a card opens OrderDetailActivity
 * with a mode string that matches the scene type.
 */
package com.syvevel.ui.scene.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.app.App;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.util.PhoneCallHelper;
import com.syvevel.util.RewardUtil;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.StringUtils;

import java.util.List;

public class ReportApplyAdapter extends BaseQuickAdapter<OrderListBean.DataBean,BaseViewHolder> {

    /**
     * 0 and 1 select the two non-reward modes; every other value is treated as reward, both when
     * binding and when opening the detail page.
     */
    private int mSceneType = 0;
    /**
     * Read once in the constructor from shared preferences through the application context, so a
     * role change made after the adapter exists is seen only by a new adapter.
     */
    private final String mRoleType;

    public ReportApplyAdapter(@Nullable List<OrderListBean.DataBean> data,int sceneType) {
        super(R.layout.report_apply_item,data);
        mSceneType = sceneType;
        mRoleType = SharedPreferenceUtil.getStringValue(App.getInstance().getContext(), "role_type");
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean item) {
        final int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_time,item.getLast_update_time());
        helper.setText(R.id.tv_premises_name,item.getPremises_name());
        helper.setText(R.id.tv_store_name,item.getStore_name());
        helper.setText(R.id.tv_agent_name,item.getAgent_real_name());
        helper.setText(R.id.tv_agent_phone,item.getAgent_username());
        helper.setText(R.id.tv_customer_name,item.getCustomer_name());
        helper.setText(R.id.tv_customer_phone,item.getCustomer_phone());
        helper.setText(R.id.tv_status,item.getStatus_cn());

        //悬赏
        LinearLayout lin_reward_show = helper.getView(R.id.lin_reward_show);
        LinearLayout lin_reward_oil = helper.getView(R.id.lin_reward_oil);
        TextView tv_show_reward = helper.getView(R.id.tv_show_reward);
        TextView tv_oilfilling = helper.getView(R.id.tv_oilfilling);
        View view_reward = helper.getView(R.id.view_reward);


        //市场人员
        if (item.getMarket_list().size()>0){
            // Only the first market person is shown; an empty list sets both fields to empty text
            // so a recycled card does not show the previous order's contact.
            helper.setText(R.id.tv_market_name,item.getMarket_list().get(0).getReal_name());
            helper.setText(R.id.tv_market_phone,item.getMarket_list().get(0).getUsername());
        }else {
            helper.setText(R.id.tv_market_name,"");
            helper.setText(R.id.tv_market_phone,"");
        }


        helper.getView(R.id.img_call_agent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(item.getAgent_username());
            }
        });
        helper.getView(R.id.img_call_customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(item.getCustomer_phone());
            }
        });

        helper.getView(R.id.img_call_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same size check as the display, so tapping when there is no market
                // person does nothing.
                if (item.getMarket_list().size()>0){
                    callPhone(item.getMarket_list().get(0).getUsername());
                }
            }
        });

        LinearLayout lin_license_plate_num = helper.getView(R.id.lin_license_plate_num);

        // The plate row is shown only when StringUtils.isEmpty reports a plate number; otherwise
        // the whole row is removed from the layout.
        if (StringUtils.isEmpty(item.getLicense_plate_num())){
            lin_license_plate_num.setVisibility(View.GONE);
        }else {
            lin_license_plate_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_license_plate_num,item.getLicense_plate_num());
        }


        // Scene types 0 and 1 add nothing here; only the reward mode sets the reward views and
        // their listeners.
        if (mSceneType == 0){//报备

        }else if (mSceneType == 1){//带看


        }else {//悬赏

            String role_type = SharedPreferenceUtil.getStringValue(mContext, "role_type");

            // Apply status "0" hides the matching button area; any other value, including null,
            // shows it. The show button and the oil button are checked separately.
            if ("0".equals(item.getApply_show_status())){//状态为0时隐藏按钮
                lin_reward_show.setVisibility(View.GONE);
            }else {
                lin_reward_show.setVisibility(View.VISIBLE);
            }

            if ("0".equals(item.getApply_oil_status())){//状态为0时隐藏按钮
                lin_reward_oil.setVisibility(View.GONE);
            }else {
                lin_reward_oil.setVisibility(View.VISIBLE);
            }


            view_reward.setVisibility(View.VISIBLE);
            //根据申请状态 展示对应的 按钮
            RewardUtil.setRewardStatus(mContext,tv_show_reward,item.getApply_show_status(),mRoleType);
            RewardUtil.setRewardStatus(mContext,tv_oilfilling,item.getApply_oil_status(),mRoleType);

            // Each tap passes the order id, apply status and apply time, so RewardUtil decides the
            // action for this role; the oil tap also passes the applicable money.
            tv_show_reward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RewardUtil.checkApplyShowStatus(mContext,mRoleType,item.getId(),item.getApply_show_status(),item.getApply_show_time());
                }
            });


            tv_oilfilling.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RewardUtil.checkApplyOilStatus(mContext,mRoleType,item.getId(),item.getApply_oil_status(),item.getApply_oil_time(),item.getApply_oil_money_applicable());
                }
            });

        }

        // Maps scene type to detail mode: 0 gives "baobei", 1 gives "daikan", and any other gives
        // "reward", always with the item's id.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到订单详情页面
                if (mSceneType == 0){//报备
                    OrderDetailActivity.launch(mContext,item.getId(),"baobei");
                }else if (mSceneType == 1){//带看
                    OrderDetailActivity.launch(mContext,item.getId(),"daikan");
                } else {//悬赏
                    OrderDetailActivity.launch(mContext,item.getId(),"reward");
            }}
        });


    }

    /**
     * 拨打电话
     * @param phone
     */
    private void callPhone(String phone) {

        // Dialing is handed to PhoneCallHelper with this adapter's context; the toIntent callback
        // adds no further step.
        PhoneCallHelper.makePhoneCall(phone, mContext, new PhoneCallHelper.PhoneCallListener() {
            @Override
            public void toIntent() {

            }
        });
    }

}
