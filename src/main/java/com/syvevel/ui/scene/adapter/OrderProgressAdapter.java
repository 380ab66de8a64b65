/*
 * Draws an order's process steps as a vertical timeline. Each row gets its status name and update
 * time, plus connector lines and a dot or final icon chosen by the row's place in the list. Action
 * areas are chosen by the step's status code. The constructor's sub status and the stored role
 * type only ever hide the apply button. Tapping the photo area opens the step's pictures in
 * PhotoViewActivity, and the two wait-pay buttons open the progress or apply screen for the step's
 * order id.
 */
package com.syvevel.ui.scene.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.app.Constants;
import com.syvevel.model.bean.OrderDetailBean;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.scene.activity.WaitPayApplyActivity;
import com.syvevel.ui.scene.activity.WaitPayProgressActivity;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderProgressAdapter extends BaseQuickAdapter<OrderDetailBean.InfoBean.IndentProcessListBean,BaseViewHolder> {
    /**
     * Order-level sub status fixed at construction; for status-17 rows, a value of "0" or "1"
     * hides the apply button.
     */
    private String mSubStatus;

    public OrderProgressAdapter(@Nullable List<OrderDetailBean.InfoBean.IndentProcessListBean> data, String sub_status) {
        super(R.layout.order_progress_item,data);
        mSubStatus = sub_status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailBean.InfoBean.IndentProcessListBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getStatusName());
        //时间
        helper.setText(R.id.tv_time,item.getUpdateTime());
        //最下面那个图片
        ImageView img_final = helper.getView(R.id.img_final);
        TextView tv_point = helper.getView(R.id.tv_point);
        //上下图标
        View top_line = helper.getView(R.id.view_top_line);
        View bottom_line = helper.getView(R.id.view_bottom_line);
        //查看报备报备审批资料
        LinearLayout view = helper.getView(R.id.lin_see_apply_data);
        LinearLayout lin_wait_pay  = helper.getView(R.id.lin_wait_pay);


        // Subtracting header views makes pos an index into mData: with one header, the first step
        // sits at layout position 1 and gets pos 0.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();

        // With a single step, pos 0 matches the first branch, so that step is drawn as the first
        // row, not the last, but without a bottom line.
        if (mData.size() >= 1){
            if (pos==0){
                top_line.setVisibility(View.INVISIBLE);
                bottom_line.setVisibility(pos == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                tv_point.setVisibility(View.VISIBLE);
                img_final.setVisibility(View.GONE);
            }else if (pos == mData.size()-1){
                // Last step: the line comes only from above, the final image replaces the dot, and
                // the name is deep grey.
                top_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.INVISIBLE);
                tv_point.setVisibility(View.GONE);
                img_final.setVisibility(View.VISIBLE);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.deep_grey_text_color));
            }else {
                // Middle steps get lines on both sides and a dot; for example, with 4 steps, pos 1
                // and pos 2 land here.
                tv_name.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                tv_point.setVisibility(View.VISIBLE);
                img_final.setVisibility(View.GONE);
                top_line.setVisibility(View.VISIBLE);
                bottom_line.setVisibility(View.VISIBLE);
            }
        }else {
            top_line.setVisibility(View.INVISIBLE);
            bottom_line.setVisibility(View.VISIBLE);
        }


        LinearLayout lin_watch_photo = helper.getView(R.id.lin_watch_photo);

        // Status codes 7, 16 and 8 show only the photo area, 17 also shows the wait-pay buttons,
        // and any other code hides both; the photo area's choice is then replaced below by whether
        // pictures exist.
        if ("7".equals(item.getStatus())){
            lin_watch_photo.setVisibility(View.VISIBLE);
            lin_wait_pay.setVisibility(View.GONE);
        }else if ("16".equals(item.getStatus())){

            lin_watch_photo.setVisibility(View.VISIBLE);
            lin_wait_pay.setVisibility(View.GONE);
        } else if ("17".equals(item.getStatus())){

            //查看资料
            lin_watch_photo.setVisibility(View.VISIBLE);
            //申请待结算，申请查看结算进度
            lin_wait_pay.setVisibility(View.VISIBLE);

            // Only the apply button is hidden here; the progress button inside lin_wait_pay stays
            // visible.
            if ("0".equals(mSubStatus) || "1".equals(mSubStatus)){
                helper.getView(R.id.tv_wait_pay_apply).setVisibility(View.GONE);
            }
        }else if ("8".equals(item.getStatus())){

            //查看资料
            lin_watch_photo.setVisibility(View.VISIBLE);
            lin_wait_pay.setVisibility(View.GONE);
        }else {
            lin_watch_photo.setVisibility(View.GONE);
            lin_wait_pay.setVisibility(View.GONE);
        }

        // Picture presence decides the photo area last and overrides the status-based choice
        // above, so a null or empty list hides it even for status 7.
        if ((item.getPictureMD5List() != null) && (item.getPictureMD5List().size()>0)){
            lin_watch_photo.setVisibility(View.VISIBLE);
        }else {
            lin_watch_photo.setVisibility(View.GONE);
        }


        lin_watch_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> images = new ArrayList<>();
                // Each stored entry is appended to PIC_BASE_URL to build a full address; the
                // viewer then opens at index 0.
                for (int i=0 ; i<item.getPictureMD5List().size() ; i++){
                    images.add(Constants.PIC_BASE_URL + item.getPictureMD5List().get(i));
                }
                if (images.size()>0){
                    PhotoViewActivity.launch(mContext,images,0);
                }else {
                    ToastUtil.showToast("暂无图片");
                }

            }
        });

        // Both wait-pay listeners are attached on every row, but their buttons sit inside
        // lin_wait_pay, which is shown only for status 17.
        helper.getView(R.id.tv_wait_pay_progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待结算，查看结算进度
                WaitPayProgressActivity.launch(mContext,item.getIndentId());
            }
        });

        helper.getView(R.id.tv_wait_pay_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //待结算，我也要申请
                WaitPayApplyActivity.launch(mContext,"",item.getIndentId(),"","2");

            }
        });


        // Role type "4" hides the apply button whatever the status or sub status; the value is
        // read from shared preferences on every bind.
        String roleType = SharedPreferenceUtil.getStringValue(mContext, "role_type");
        if ("4".equals(roleType)){
            helper.getView(R.id.tv_wait_pay_apply).setVisibility(View.GONE);
        }
    }
}
