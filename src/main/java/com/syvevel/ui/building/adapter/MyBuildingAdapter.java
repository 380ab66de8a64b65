/*
 * Binds each property-listing bean into one mybuilding_item row of the list. For every row,
 * convert fills in the name, the district with an optional distance, the commission, the cover
 * image, the price or the stop-report state, the on-sale colours, the hot-selling tags and six
 * order counters. It then makes the whole row open ZCBuildingDetailActivity for that item's id.
 * All state lives in the bean and the recycled view holder. Each branch therefore sets both the
 * shown and the hidden case, so that a reused row never keeps the previous item's values.
 */
package com.syvevel.ui.building.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvevel.R;
import com.syvevel.app.Constants;
import com.syvevel.model.bean.MyBuildingListBean;
import com.syvevel.ui.building.activity.ZCBuildingDetailActivity;
import com.syvevel.util.FormatUtils;
import com.syvevel.util.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  楼盘
 */

public class MyBuildingAdapter extends BaseQuickAdapter<MyBuildingListBean.DataBean, BaseViewHolder> {

    public MyBuildingAdapter(@Nullable List<MyBuildingListBean.DataBean> data) {
        super(R.layout.mybuilding_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyBuildingListBean.DataBean item) {
        ImageView img_building = (ImageView) helper.getView(R.id.img_building);
        helper.setText(R.id.tv_name, item.getName());

        // With no current distance, only the district shows. Otherwise cur_distance must be a
        // whole-number string, because Integer.parseInt throws on a value such as "1.5". The
        // formatted distance is then appended after a "<" separator.
        if (StringUtils.isEmpty(item.getCur_distance())) {
            helper.setText(R.id.tv_distance, item.getDistrict_name());
        } else {
            int distance = Integer.parseInt(item.getCur_distance());
            String distance_str = FormatUtils.DistanceKMFormat(distance);//距离调用
            helper.setText(R.id.tv_distance, item.getDistrict_name() + "<" + distance_str);
        }

        helper.setText(R.id.tv_brokerage, "佣金：" + item.getBrokerage());

        // The portrait field is a path joined to PIC_BASE_URL, and centerCrop fills the ImageView
        // by cropping the bitmap.
        Glide.with(mContext)
                .load(Constants.PIC_BASE_URL + item.getPortrait())
                .asBitmap()
                .centerCrop()
                .into(img_building);

        // A stop-report flag of "1" replaces the price with the stop-report text and hides the
        // unit suffix.
        if ("1".equals(item.getIs_stop_report())) {
            helper.setText(R.id.tv_price, "停止报备");
            helper.setGone(R.id.tv_price2, false);
        } else {
            // The pattern matches only when starting_price ends in a digit. For example, "12000"
            // gets the per-square-metre suffix, while a price made only of text keeps tv_price2
            // hidden, so no unit follows a non-number.
            Pattern pattern = Pattern.compile("\\d+$");
            Matcher matcher = pattern.matcher(item.getStarting_price());
            if (matcher.find()) {
                helper.setText(R.id.tv_price, item.getStarting_price());
                helper.setText(R.id.tv_price2, "元/m²起");
                helper.setGone(R.id.tv_price2, true);

            } else {
                helper.setText(R.id.tv_price, item.getStarting_price());
                helper.setGone(R.id.tv_price2, false);
            }
        }

        //是否在售控制
        if ("1".equals(item.getIs_on_sale())) {
            // On sale ("1") gives a red price and a hidden stop-sale label. Any other value,
            // including null, greys the price and name with the hint colour and shows the label.
            // This colouring applies on top of either price branch above.
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.common_red));
            helper.setTextColor( R.id.tv_price2, mContext.getResources().getColor(R.color.common_red));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.deep_grey_text_color));
            helper.setGone(R.id.tv_stop_sale, false);
        } else {
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.hint_text_color));
            helper.setTextColor( R.id.tv_price2, mContext.getResources().getColor(R.color.hint_text_color));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.hint_text_color));
            helper.setGone(R.id.tv_stop_sale, true);
        }

        String sale_hot = item.getSale_hot();
        ArrayList<String> list = new ArrayList<>();
        // sale_hot holds tags joined by "|". The pipe is escaped because split takes a regex, and
        // a bare | would match the empty string and split every character. For example, "a|b"
        // gives two tags, while an empty field leaves the list empty and no tags show.
        if (StringUtils.isNotEmpty(sale_hot)) {
            if (sale_hot.contains("|")) {
                String regex = "\\|";//分隔符
                list = new ArrayList<>(Arrays.asList(sale_hot.split(regex)));
            } else {
                list.add(sale_hot);
            }
        }

        // A new TagAdapter is set on every bind, so the tags of a recycled row are replaced rather
        // than kept.
        final TagFlowLayout flowLayout = (TagFlowLayout) helper.getView(R.id.flowlayout);
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated without being attached, since the flow layout adds the
                // returned view itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // The listener is set again on each bind, so a recycled row opens the item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZCBuildingDetailActivity.launch(mContext, item.getId());
            }
        });

        // The six order counters are copied exactly as the bean returns them, with no formatting.
        helper.setText(R.id.tv_month_create_num, item.getIndentCreateNum());
        helper.setText(R.id.tv_last_create_num, item.getIndentCreateLast());
        helper.setText(R.id.tv_month_trade_num, item.getIndentTradeNum());
        helper.setText(R.id.tv_last_showing, item.getIndentShowingsLast());
        helper.setText(R.id.tv_month_showing, item.getIndentShowingsNum());
        helper.setText(R.id.tv_last_trade, item.getIndentTradeLast());
    }
}
