package com.syvevel.ui.message.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.MessageNoticeBean;

import java.util.List;

/**
 * Notices (tab 3). Each row shows title, time and content; an unread row ("0") has a red dot and a dark
 * title, a read one a grey title.
 */
public class MessageNoticeChildAdapter extends BaseQuickAdapter<MessageNoticeBean.DataBean, BaseViewHolder> {

    public MessageNoticeChildAdapter(@Nullable List<MessageNoticeBean.DataBean> data) {
        super(R.layout.message_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeBean.DataBean item) {
        boolean unread = "0".equals(item.getIs_read());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setVisible(R.id.view_unread, unread);
        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext,
                unread ? R.color.deep_grey_text_color : R.color.light_grey_text_color));
    }
}
