/*
 * Lists pending orders as selectable rows, each showing the premises, customer, on-site manager
 * and market staff, plus controls to upload and view confirmation photos. Tapping a row toggles
 * the bean's select flag and the checkbox together and moves the public mOrderIndex counter. A row
 * can be selected only once its picture list is non-empty. Photo upload is handed to the hosting
 * WaitShowActivity by row position, so the adapter's context must be that activity.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.model.bean.OrderListBean;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.main.activity.WaitShowActivity;
import com.syvevel.util.ToastUtil;

import java.util.List;

public class WaitShowAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    /**
     * Net count of selecting taps minus deselecting taps, starting at 0.
     */
    public int mOrderIndex = 0;

    public WaitShowAdapter(@Nullable List<OrderListBean.DataBean> data) {
        super(R.layout.wait_show_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean item) {
        final int pos = helper.getLayoutPosition();

        final CheckBox cb_choose = (CheckBox) helper.getView(R.id.cb_choose);
        // The checkbox is set from the bean on every bind, because a recycled row would otherwise
        // keep the previous order's check state.
        if (item.isSelect()) {
            cb_choose.setChecked(true);
        }else{
            cb_choose.setChecked(false);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_choose.isChecked()) {
                    mOrderIndex--;
                    cb_choose.setChecked(false);
                    item.setSelect(false);
                }else{
                    // Selecting requires at least one picture. With none, a toast asks for the
                    // customer confirmation sheet and nothing changes.
                    if (item.getPicList().size()<=0) {
                        ToastUtil.showToast("请选择客户确认单");
                    }else{
                        mOrderIndex++;
                        cb_choose.setChecked(true);
                        item.setSelect(true);
                    }
                }
            }
        });

        helper.setText(R.id.tv_premises_name, item.getPremises_name());
        helper.setText(R.id.tv_customer_name, String.format("%s %s", item.getCustomer_name(), item.getCustomer_phone()));
        helper.setText(R.id.tv_zc_name, item.getOn_site_manage_real_name());
        // Market staff names are joined with two spaces, which leaves a trailing pair, and an
        // empty list shows empty text. market_list must not be null.
        String marketname = "";
        for (OrderListBean.DataBean.MarketListBean marketListBean : item.getMarket_list()) {
            marketname = marketname + marketListBean.getReal_name() + "  ";
        }
        helper.setText(R.id.tv_market_name, marketname);

        // pos is the layout position captured at bind time. The cast throws unless mContext is a
        // WaitShowActivity.
        helper.getView(R.id.tv_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WaitShowActivity)mContext).choosePic(pos);
            }
        });

        // The view-photo link shows only when pictures exist, and the viewer opens at the first
        // picture.
        LinearLayout lin_watch_photo = (LinearLayout) helper.getView(R.id.lin_watch_photo);
        if (item.getPicList().size() > 0) {
            lin_watch_photo.setVisibility(View.VISIBLE);
        }else{
            lin_watch_photo.setVisibility(View.GONE);
        }
        lin_watch_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoViewActivity.launch(mContext, item.getPicList(), 0);
            }
        });
    }
}
