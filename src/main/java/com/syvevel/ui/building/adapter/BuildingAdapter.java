/*
 * Binds each property in the list to a row: name, district with an optional distance, commission,
 * cover image, price or a stopped-report notice, on-sale coloring and a set of hot-sale tags. Each
 * if/else sets the text, visibility or color it controls on both branches, so a reused row never
 * keeps a previous item's state.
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
import com.syvevel.model.bean.BuildingListBean;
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
 * 楼盘列表adapter
 */

public class BuildingAdapter extends BaseQuickAdapter<BuildingListBean.DataBean, BaseViewHolder> {


    public BuildingAdapter(@Nullable List<BuildingListBean.DataBean> data) {
        super(R.layout.building_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingListBean.DataBean item) {

        ImageView img_building = helper.getView(R.id.img_building);
        helper.setText(R.id.tv_name, item.getName());
        // An empty distance shows only the district. Otherwise the value must parse as an integer,
        // or parseInt throws NumberFormatException, and it is shown after a less-than sign as
        // formatted by FormatUtils.DistanceKMFormat.
        if(StringUtils.isEmpty(item.getCur_distance())){
            helper.setText(R.id.tv_distance, item.getDistrict_name());

        }else{
            int distance = Integer.parseInt(item.getCur_distance());
            helper.setText(R.id.tv_distance, item.getDistrict_name() +"<"+ FormatUtils.DistanceKMFormat(distance));
        }


        helper.setText(R.id.tv_brokerage, "佣金：" + item.getBrokerage());
        // The portrait field is a path appended to the shared picture base URL, and the bitmap is
        // center-cropped into the view.
        Glide.with(mContext)
                .load(Constants.PIC_BASE_URL + item.getPortrait())
                .asBitmap()
                .centerCrop()
                .into(img_building);

        // A stopped-report flag of 1 replaces the price with the notice and hides the unit line.
        if ("1".equals(item.getIs_stop_report())) {//停止报备

            helper.setText(R.id.tv_price, "停止报备");
            helper.setGone(R.id.tv_price2, false);

        } else {//显示价格
            // A price ending in digits shows the per-square-metre unit line. For example, 12000
            // matches and shows the unit, while a value ending in a letter or a Chinese character
            // is shown alone.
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

        // Any value other than 1 counts as not on sale: the name and price turn gray and the
        // stopped-sale marker shows.
        if ("1".equals(item.getIs_on_sale())) {//在售
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.common_red));
            helper.setTextColor(R.id.tv_price2, mContext.getResources().getColor(R.color.common_red));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.deep_grey_text_color));
            helper.setGone(R.id.tv_stop_sale, false);

        } else {
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.hint_text_color));
            helper.setTextColor(R.id.tv_price2, mContext.getResources().getColor(R.color.hint_text_color));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.hint_text_color));
            helper.setGone(R.id.tv_stop_sale, true);
        }

        //热销标签
        String saleHot = item.getSale_hot();
        // Tags come from the hot-sale string split on the bar. An empty string gives no tags, a
        // string without a bar gives one tag, and a|b|c gives three.
        List<String> mVals = new ArrayList<>();
        if (StringUtils.isNotEmpty(saleHot)) {
            if (saleHot.contains("|")) {
                // The bar is escaped because split takes a regular expression, where a bare bar
                // would split between every character.
                String s = "\\|";
                mVals = new ArrayList<String>(Arrays.asList(saleHot.split(s)));
            } else {
                mVals.add(saleHot);
            }
        }
        TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);
        // A new TagAdapter is set on every bind, so the layout always reflects this item's tags.
        flowLayout.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates its own TextView against the flow layout without attaching it;
                // the layout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });


    }

}
