/*
 * Binds each settlement history record into a wait_pay_progress_item row. Amounts, notes and
 * update time are copied as text, and the spotted flag becomes a yes/no word. The status is greyed
 * when its name is "作废", and the rejection reason row is shown only when a reason exists.
 */
package com.syvevel.ui.scene.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.BrokerageHistoryBean;

import java.util.List;

public class WaitPayProgressAdapter extends BaseQuickAdapter<BrokerageHistoryBean.DataBean ,BaseViewHolder> {
    public WaitPayProgressAdapter(@Nullable List<BrokerageHistoryBean.DataBean> data) {
        super(R.layout.wait_pay_progress_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrokerageHistoryBean.DataBean item) {
        // Starts empty so a null, empty or unrecognised flag leaves the field blank; "0" gives 否
        // and "1" gives 是.
        String is_spotted = "";

        helper.setText(R.id.tv_update_time,item.getLast_update_time());
        helper.setText(R.id.tv_brokerage,item.getSettlement_amount());
        if ("".equals(item.getIs_spotted()) || ( item.getIs_spotted() ==null)){

        }else {
            if ("0".equals(item.getIs_spotted())){
                is_spotted = "否";

            }else if ("1".equals(item.getIs_spotted())){
                is_spotted = "是";
            }
        }

        helper.setText(R.id.tv_brokerage_type,is_spotted);

        helper.setText(R.id.tv_show_reward,item.getMark());
        helper.setText(R.id.tv_oil_reward,item.getDeveloper_settled_amount());
        helper.setText(R.id.tv_no_pay_money,item.getDeveloper_unsettled_amount());
        helper.setText(R.id.tv_developer_mark,item.getDeveloper_mark());

        TextView tvStatus = helper.getView(R.id.tv_status);
        // The view's original text colours are stored in its tag on first bind, so a recycled row
        // greyed for one record can get them back for the next.
        if (tvStatus.getTag() == null) tvStatus.setTag(tvStatus.getTextColors());
        // Exact string match on the status name; any other name restores the saved colours.
        if ("作废".equals(item.getStatus_name())){
            helper.setText(R.id.tv_status,item.getStatus_name());
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.hint_text_color));
        }else {
            helper.setText(R.id.tv_status,item.getStatus_name());
            tvStatus.setTextColor((ColorStateList) tvStatus.getTag());
        }


        // A null reason hides the whole reason row, while an empty string still shows it with
        // blank text.
        if (item.getRejection_reason() != null){
            helper.setText(R.id.tv_rejection_reason,item.getRejection_reason());
            helper.setVisible(R.id.lin_rejection_reason,true);
        }else {
            helper.setVisible(R.id.lin_rejection_reason,false);
        }


    }
}
