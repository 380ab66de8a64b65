/*
 * Draws one row for each step of an order's process history: a status name, an update time and the
 * connecting lines of a vertical timeline. The first row hides its top line and the last row hides
 * its bottom line, so the line runs only between steps. Positions are counted after any header
 * rows. Rows with some statuses show a button that opens the step's pictures in PhotoViewActivity,
 * or shows a toast when there are none.
 */
package com.syvevel.ui.sales.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.app.Constants;
import com.syvevel.model.bean.SalesDetailBean;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.util.ToastUtil;

import java.util.ArrayList;

public class SalesDetailAdapter extends BaseQuickAdapter<SalesDetailBean.InfoBean.IndentProcessListBean, BaseViewHolder>{

    public SalesDetailAdapter(@Nullable ArrayList<SalesDetailBean.InfoBean.IndentProcessListBean> data) {
        super(R.layout.sales_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SalesDetailBean.InfoBean.IndentProcessListBean item) {

        helper.setText(R.id.tv_name, item.getStatusName());
        helper.setText(R.id.tv_time, item.getUpdateTime());

        View top_line = helper.getView(R.id.view_top_line);  //顶部线
        View bottom_line = helper.getView(R.id.view_bottom_line);  //底部线

        // Subtracting the header count turns the layout position into an index into mData; with
        // one header, layout position 2 gives pos 1.
        final int pos = helper.getLayoutPosition() - this.getHeaderLayoutCount();
        if (mData.size() >= 1) {
            // With a single item, pos 0 takes this branch and that row also hides its bottom line.
            if (pos == 0) {   //第一个item
                top_line.setVisibility(View.INVISIBLE);
                bottom_line.setVisibility(pos == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            } else if (pos == mData.size() - 1) {  //最后一个item
                top_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.INVISIBLE);
            } else {
                // Middle rows show both lines so the timeline runs on through them.
                top_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.VISIBLE);
            }
        } else {  //没有数据
            top_line.setVisibility(View.INVISIBLE);
            bottom_line.setVisibility(View.VISIBLE);
        }


        LinearLayout lin_watch_photo = helper.getView(R.id.lin_watch_photo);
        // Only statuses "7" and "16" show the picture button; "17" and every other status hide it.
        if ("7".equals(item.getStatus())) {
            lin_watch_photo.setVisibility(View.VISIBLE);

        } else if ("16".equals(item.getStatus())) {

            lin_watch_photo.setVisibility(View.VISIBLE);

        } else if ("17".equals(item.getStatus())) {

            lin_watch_photo.setVisibility(View.GONE);
        } else {
            lin_watch_photo.setVisibility(View.GONE);
        }


        //查看图片
        lin_watch_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each MD5 entry is prefixed with Constants.PIC_BASE_URL to form a full image URL,
                // and the viewer opens at index 0.
                ArrayList<String> images = new ArrayList<String>();
                for (int i = 0; i < item.getPictureMD5List().size(); i++) {
                    images.add(Constants.PIC_BASE_URL + item.getPictureMD5List().get(i));
                }
                if (images.size() > 0) {
                    PhotoViewActivity.launch(mContext, images, 0);
                } else {
                    ToastUtil.showToast("暂无图片");
                }


            }
        });

    }
}
