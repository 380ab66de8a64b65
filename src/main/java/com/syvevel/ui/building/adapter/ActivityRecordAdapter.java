/*
 * Fills each row of an activity record list with a time range, the starter's name, the content, a
 * numbered title and a status label. Status codes 1, 2 and 3 choose the label text and the colors;
 * any other status leaves the label and the colors untouched.
 */
package com.syvevel.ui.building.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.ActivityRecordBean;
import com.syvevel.util.FormatUtils;

import java.util.List;

/**
 * 活动记录适配器
 */

public class ActivityRecordAdapter extends BaseQuickAdapter<ActivityRecordBean.DataBean, BaseViewHolder> {


    public ActivityRecordAdapter(@Nullable List<ActivityRecordBean.DataBean> data) {
        super(R.layout.activity_record_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ActivityRecordBean.DataBean item) {

        // Layout position is zero-based, so the title uses position plus one; the first row gets
        // 活动 followed by FormatUtils.formatInteger(1).
        int pos = helper.getLayoutPosition();
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_start_name = helper.getView(R.id.tv_start_name);
        TextView tv_content = helper.getView(R.id.tv_content);
        // Joins the start and end times with 至, so a row running from A to B reads A至B.
        tv_time.setText(item.getBegin_time() + "至" + item.getEnd_time());
        tv_start_name.setText(item.getReal_name());
        tv_content.setText(item.getContent());
        helper.setText(R.id.tv_activity_title, "活动" + FormatUtils.formatInteger(pos + 1));
        TextView tv_type = helper.getView(R.id.tv_type);
        // Upcoming and ongoing rows keep the body text dark and differ only in label color;
        // expired rows gray out the label and all body text.
        if ("1".equals(item.getStatus())) {//即将开始
            tv_type.setText("即将开始");
            tv_type.setTextColor(mContext.getResources().getColor(R.color.common_blue));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv_start_name.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));

        } else if ("2".equals(item.getStatus())) {//进行中
            tv_type.setText("进行中");
            // The ongoing label color is given inline rather than taken from resources.
            tv_type.setTextColor(Color.parseColor("#fc9a25"));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv_start_name.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
        } else if ("3".equals(item.getStatus())) {//已失效
            tv_type.setText("已失效");
            tv_type.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            tv_time.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            tv_start_name.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
        }

    }
}
