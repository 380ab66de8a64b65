/*
 * Wires MapViewActivity to its layout. The constructor fills seventeen view fields, among them the
 * TextureMapView, the place-detail row and an icon and label for each of five categories. It also
 * links six clickable views: the close icon and five category areas that call the matching Search
 * method. unbind nulls every field, removes all six listeners and clears target. After that the
 * binding cannot be reused, and a second unbind throws.
 */
package com.syvevel.ui.building.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.TextureMapView;
import com.syvevel.R;

public class MapViewActivity_ViewBinding<T extends MapViewActivity> implements Unbinder {

    protected T target;

    private View closeView;

    private View trafficView;

    private View educationView;

    private View medicalView;

    private View restaurantView;

    private View shoppingView;

    /**
     * Every lookup throws if its id is missing or has the wrong type, so the layout must contain
     * all of these views for binding to succeed.
     */
    public MapViewActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The close icon is bound both as the field mActionbarCloseIv and as the click target for
        // closeActivity. It is looked up once, cast to ImageView, and the same view is kept in
        // closeView for unbind.
        view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'closeActivity'");
        target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeActivity();
            }
        });
        // These fields are display-only. Their ids (iv_map_*, tv_map_*, tv__map_medical) differ
        // from the clickable map_* containers bound below, so tapping an icon triggers a search
        // only if it sits inside one of those containers.
        target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
        target.mBaiduMapView = finder.findRequiredViewAsType(source, R.id.baidu_map_view, "field 'mBaiduMapView'", TextureMapView.class);
        target.mLinPlaceDetail = finder.findRequiredViewAsType(source, R.id.lin_place_detail, "field 'mLinPlaceDetail'", LinearLayout.class);
        target.mTvPlaceDetail = finder.findRequiredViewAsType(source, R.id.tv_place_detail, "field 'mTvPlaceDetail'", TextView.class);
        target.mIvMarkIcon = finder.findRequiredViewAsType(source, R.id.img_mark_icon, "field 'mIvMarkIcon'", ImageView.class);
        target.mTvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mIvTraffic = finder.findRequiredViewAsType(source, R.id.iv_map_traffic, "field 'mIvTraffic'", ImageView.class);
        target.mIvEducation = finder.findRequiredViewAsType(source, R.id.iv_map_education, "field 'mIvEducation'", ImageView.class);
        target.mIvMedical = finder.findRequiredViewAsType(source, R.id.iv_map_medical, "field 'mIvMedical'", ImageView.class);
        target.mIvRestaurant = finder.findRequiredViewAsType(source, R.id.iv_map_Restaurant, "field 'mIvRestaurant'", ImageView.class);
        target.mIvShopping = finder.findRequiredViewAsType(source, R.id.iv_map_shopping, "field 'mIvShopping'", ImageView.class);
        target.mTvTraffic = finder.findRequiredViewAsType(source, R.id.tv_map_traffic, "field 'mTvTraffic'", TextView.class);
        target.mTvEducation = finder.findRequiredViewAsType(source, R.id.tv_map_education, "field 'mTvEducation'", TextView.class);
        target.mTvMedical = finder.findRequiredViewAsType(source, R.id.tv__map_medical, "field 'mTvMedical'", TextView.class);
        target.mTvRestaurant = finder.findRequiredViewAsType(source, R.id.tv_map_Restaurant, "field 'mTvRestaurant'", TextView.class);
        target.mTvShopping = finder.findRequiredViewAsType(source, R.id.tv_map_shopping, "field 'mTvShopping'", TextView.class);
        // The five category areas follow one pattern: look up the container, keep it in its own
        // field so unbind can reach it, and set a debouncing listener that calls the matching
        // Search method on target.
        view = finder.findRequiredView(source, R.id.map_traffic, "method 'SearchTraffic'");
        trafficView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SearchTraffic();
            }
        });
        // Wires the education area in the same way as traffic. The listener captures the final
        // target parameter, not the field, so it keeps that reference until unbind removes the
        // listener.
        view = finder.findRequiredView(source, R.id.map_education, "method 'SearchEducation'");
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SearchEducation();
            }
        });
        view = finder.findRequiredView(source, R.id.map_medical, "method 'SearchMedical'");
        medicalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SearchMedical();
            }
        });
        // The id map_Restaurant uses a capital R, unlike the other map_* ids. It has to match the
        // layout's id exactly.
        view = finder.findRequiredView(source, R.id.map_Restaurant, "method 'SearchRestaurant'");
        restaurantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SearchRestaurant();
            }
        });
        view = finder.findRequiredView(source, R.id.map_shopping, "method 'SearchShopping'");
        shoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SearchShopping();
            }
        });
    }

    /**
     * The order does not affect the result here. The fields are nulled first, then each stored
     * view has its listener removed, and target is cleared last, so the guard below treats the
     * binding as spent.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran. Throwing stops the null listener views below
        // from being dereferenced a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mActionbarCloseIv = null;
        target.mActionbarTitleTv = null;
        target.mBaiduMapView = null;
        target.mLinPlaceDetail = null;
        target.mTvPlaceDetail = null;
        target.mIvMarkIcon = null;
        target.mTvDistance = null;
        target.mIvTraffic = null;
        target.mIvEducation = null;
        target.mIvMedical = null;
        target.mIvRestaurant = null;
        target.mIvShopping = null;
        target.mTvTraffic = null;
        target.mTvEducation = null;
        target.mTvMedical = null;
        target.mTvRestaurant = null;
        target.mTvShopping = null;

        // Each clickable view is released the same way: remove its listener so it no longer holds
        // target, then drop the stored reference.
        closeView.setOnClickListener(null);
        closeView = null;
        trafficView.setOnClickListener(null);
        trafficView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        medicalView.setOnClickListener(null);
        medicalView = null;
        restaurantView.setOnClickListener(null);
        restaurantView = null;
        shoppingView.setOnClickListener(null);
        shoppingView = null;

        this.target = null;
    }
}
