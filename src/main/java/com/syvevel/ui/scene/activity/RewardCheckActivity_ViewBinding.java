/*
 * Binds the views and click handlers of RewardCheckActivity's layout onto the activity's fields
 * and methods through ButterKnife, and later undoes that binding. The constructor looks up each
 * view by id in source through the Finder, stores it in a target field, and wraps clicks on four
 * views so they call the activity's close, yes, no and noApply. Those four clickable views are
 * also kept in this object so unbind can detach their listeners. unbind must follow the
 * constructor and may run only once.
 */
package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.Recyclerview4ScrollView;

public class RewardCheckActivity_ViewBinding<T extends RewardCheckActivity> implements Unbinder {

    /**
     * The activity whose fields are filled in; unbind sets it back to null, which is how a second
     * unbind call is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the close listener; the same holds for yesView, noView and
     * noApplyView below.
     */
    private View closeView;
    private View yesView;
    private View noView;
    private View noApplyView;

    public RewardCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each lookup that also needs a click listener, so the listener goes on exactly
        // the view that was found.
        View view;
        // findRequiredView fails with an error naming this description when the id is absent from
        // source, so a layout missing any of these ids stops binding here instead of leaving a
        // null field.
        view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
        // castView checks that the found view is an ImageView before storing it; the same object
        // is then saved in closeView for unbind.
        target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap runs close once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // The views from here on are needed only as fields, so findRequiredViewAsType does the
        // lookup and the type check in one call and sets no listener.
        target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
        target.mRootLayout = finder.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", RelativeLayout.class);
        target.mTvPremisesName = finder.findRequiredViewAsType(source, R.id.tv_premises_name, "field 'mTvPremisesName'", TextView.class);
        target.mTvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvAgentName = finder.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'mTvAgentName'", TextView.class);
        target.mTvAgentPhone = finder.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'mTvAgentPhone'", TextView.class);
        target.mTvCustomerName = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
        target.mTvCustomerPhone = finder.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
        target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvPlateNum = finder.findRequiredViewAsType(source, R.id.tv_license_plate_num, "field 'mTvPlateNum'", TextView.class);
        target.mLinLicensePlate = finder.findRequiredViewAsType(source, R.id.lin_license_plate_num, "field 'mLinLicensePlate'", LinearLayout.class);
        target.mTvDistance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mLinMarket = finder.findRequiredViewAsType(source, R.id.lin_market, "field 'mLinMarket'", LinearLayout.class);
        target.mLinAppointmentTime = finder.findRequiredViewAsType(source, R.id.lin_appointment_time, "field 'mLinAppointmentTime'", LinearLayout.class);
        // The view under each of these ids must be a Recyclerview4ScrollView, or the type check
        // fails and binding stops.
        target.mRvProgress = finder.findRequiredViewAsType(source, R.id.rv_progress, "field 'mRvProgress'", Recyclerview4ScrollView.class);
        target.mLinOrderProgress = finder.findRequiredViewAsType(source, R.id.lin_order_progress, "field 'mLinOrderProgress'", LinearLayout.class);
        target.mLinInvoice = finder.findRequiredViewAsType(source, R.id.lin_invoice, "field 'mLinInvoice'", LinearLayout.class);
        target.mLinTakePhoto = finder.findRequiredViewAsType(source, R.id.lin_take_photo, "field 'mLinTakePhoto'", LinearLayout.class);
        target.mRvInvoice = finder.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", Recyclerview4ScrollView.class);
        target.mRvTakePhoto = finder.findRequiredViewAsType(source, R.id.rv_take_photo, "field 'mRvTakePhoto'", Recyclerview4ScrollView.class);
        target.mLinRewardOil = finder.findRequiredViewAsType(source, R.id.lin_reward_oil, "field 'mLinRewardOil'", LinearLayout.class);
        target.mEtOilMoney = finder.findRequiredViewAsType(source, R.id.et_oil_money, "field 'mEtOilMoney'", CustomEditView.class);
        target.mEtOilMoneyNow = finder.findRequiredViewAsType(source, R.id.et_oil_money_now, "field 'mEtOilMoneyNow'", CustomEditView.class);
        // The yes, no and noApply buttons are bound only for their clicks; no activity field
        // receives them.
        view = finder.findRequiredView(source, R.id.tv_yes, "method 'yes'");
        yesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yes();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_no, "method 'no'");
        noView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.no();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_no_apply, "method 'noApply'");
        noApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.noApply();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first, so the null check and every field reset act on the same
        // reference.
        T target = this.target;
        // Guards against a second unbind, when the saved views are already null and removing their
        // listeners below would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every bound field lets the views be released even if the activity object
        // outlives its layout.
        target.mActionbarCloseIv = null;
        target.mActionbarTitleTv = null;
        target.mRootLayout = null;
        target.mTvPremisesName = null;
        target.mTvStoreName = null;
        target.mTvTime = null;
        target.mTvAgentName = null;
        target.mTvAgentPhone = null;
        target.mTvCustomerName = null;
        target.mTvCustomerPhone = null;
        target.mTvStatus = null;
        target.mTvPlateNum = null;
        target.mLinLicensePlate = null;
        target.mTvDistance = null;
        target.mLinMarket = null;
        target.mLinAppointmentTime = null;
        target.mRvProgress = null;
        target.mLinOrderProgress = null;
        target.mLinInvoice = null;
        target.mLinTakePhoto = null;
        target.mRvInvoice = null;
        target.mRvTakePhoto = null;
        target.mLinRewardOil = null;
        target.mEtOilMoney = null;
        target.mEtOilMoneyNow = null;

        // Each listener is removed before its reference is dropped, because the listeners hold the
        // activity and would keep it reachable from the views.
        closeView.setOnClickListener(null);
        closeView = null;
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
        noApplyView.setOnClickListener(null);
        noApplyView = null;

        // Cleared last, so a repeat call is caught by the check at the top.
        this.target = null;
    }
}
