/*
 * Draws reward-process steps as a timeline, using the same row layout as the order progress list.
 * The status text is the label, and the time and photo areas are hidden. The first row, or a lone
 * row, gets a red dot and a red name; later rows get a gray dot, with the line ends hidden at the
 * top and bottom. The apply-data area appears only when the step's other data has photos. Tapping
 * that area builds receipt and scene URL lists and opens CheckRewardApplyDataActivity with them.
 */
package com.syvevel.ui.scene.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.app.Constants;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.ui.scene.activity.CheckRewardApplyDataActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderRewardProgressAdapter extends BaseQuickAdapter<OrderDetailBean.InfoBean.RewardProcessListBean,BaseViewHolder> {


    public OrderRewardProgressAdapter(@Nullable List<OrderDetailBean.InfoBean.RewardProcessListBean> data) {
        super(R.layout.order_progress_item,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderDetailBean.InfoBean.RewardProcessListBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);

        tv_name.setText(item.getStatus());
        tv_time.setVisibility(View.GONE);

        TextView tv_point = helper.getView(R.id.tv_point);
        //上下图标
        View top_line = helper.getView(R.id.view_top_line);
        View bottom_line = helper.getView(R.id.view_bottom_line);
        //查看报备报备审批资料
        LinearLayout lin_watch_photo = helper.getView(R.id.lin_watch_photo);
        LinearLayout lin_see_apply_data = helper.getView(R.id.lin_see_apply_data);

        // Both areas are reset to GONE first so a recycled row does not keep the previous step's
        // visibility; the apply-data area may be reopened further down.
        lin_see_apply_data.setVisibility(View.GONE);
        lin_watch_photo.setVisibility(View.GONE);


        // Subtracting header views makes pos an index into mData.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();

        // The per-position styling needs more than one step; a single step falls to the else
        // branch, which hides both lines and uses the red first-row style.
        if (mData.size()>1){
            if (pos==0){
                top_line.setVisibility(View.INVISIBLE);
                bottom_line.setVisibility(View.VISIBLE);
                tv_point.setVisibility(View.VISIBLE);
                // The first step is marked with the red dot and a red name, while later rows use
                // the gray dot.
                tv_point.setBackground(mContext.getResources().getDrawable(R.drawable.common_red_circle_bg));
                tv_name.setTextColor(mContext.getResources().getColor(R.color.common_red));

            }else if (pos == mData.size()-1){
                // Last step: the line comes only from above, with a gray dot and a deep grey name.
                top_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.INVISIBLE);
                tv_point.setVisibility(View.VISIBLE);
                tv_point.setBackground(mContext.getResources().getDrawable(R.drawable.common_gray_circle_bg));
                tv_name.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            }else {
                // Middle steps get lines on both sides and a gray dot; the later setTextColor call
                // runs last, so the name ends up deep grey.
                tv_name.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                tv_point.setVisibility(View.VISIBLE);
                top_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.VISIBLE);
                tv_point.setBackground(mContext.getResources().getDrawable(R.drawable.common_gray_circle_bg));
                tv_name.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            }
        }else {
            top_line.setVisibility(View.INVISIBLE);
            bottom_line.setVisibility(View.INVISIBLE);
            tv_point.setVisibility(View.VISIBLE);
            tv_point.setBackground(mContext.getResources().getDrawable(R.drawable.common_red_circle_bg));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.common_red));

        }

        // When other data is null, the area keeps the GONE set above; when other data is present,
        // it opens only if photos is non-null.
        if (item.getOther_data() != null){
            if (item.getOther_data().getPhotos() != null){
                lin_see_apply_data.setVisibility(View.VISIBLE);
            }else {
                lin_see_apply_data.setVisibility(View.GONE);
            }
        }

        lin_see_apply_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> invoiceimages = new ArrayList<>();
                // Receipt entries build the invoice list and scene entries build the scene list,
                // each prefixed with getPicBaseUrl(); the two lists are passed to the activity in
                // that order.
                for (int i=0 ; i<item.getOther_data().getPhotos().getReceipt().size() ; i++){
                    invoiceimages.add(Constants.getPicBaseUrl() + item.getOther_data().getPhotos().getReceipt().get(i));
                }

                ArrayList<String> sceneimages = new ArrayList<>();
                for (int i=0 ; i<item.getOther_data().getPhotos().getScene().size() ; i++){
                    sceneimages.add(Constants.getPicBaseUrl() + item.getOther_data().getPhotos().getScene().get(i));
                }

                CheckRewardApplyDataActivity.launch(mContext,invoiceimages,sceneimages);
            }
        });

    }
}
