/*
 * Connects an OilFillingActivity's layout to its view fields and click handlers, then detaches
 * them again. The constructor looks up each view in source through the Finder and stores the typed
 * view in a target field. It gives four views debounced click listeners that forward to
 * target.close, callAgent, callCustomer and commit. Those four views are also kept here so unbind
 * can remove their listeners. unbind then nulls every field it set, and a second call throws.
 */
package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.Recyclerview4ScrollView;

public class OilFillingActivity_ViewBinding<T extends OilFillingActivity> implements Unbinder {
  /**
   * Stays non-null until unbind finishes; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view; the other three click views are
   * held for the same reason.
   */
  private View closeView;

  private View callAgentView;

  private View callCustomerView;

  private View commitView;

  public OilFillingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail rather than return null, and the description string names the field
    // and method needing this id in that failure message. This view feeds both a field and a click
    // method, so it is looked up once, then cast and wired.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread post, so a fast double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Views with a field but no click method are found and cast in one call, with no reference
    // kept here, because unbind only nulls the target field.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRvInvoice = finder.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", Recyclerview4ScrollView.class);
    target.mRvTakePhoto = finder.findRequiredViewAsType(source, R.id.rv_take_photo, "field 'mRvTakePhoto'", Recyclerview4ScrollView.class);
    target.mLinAppointmentTime = finder.findRequiredViewAsType(source, R.id.lin_appointment_time, "field 'mLinAppointmentTime'", LinearLayout.class);
    target.mTvAppointmentTime = finder.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'mTvAppointmentTime'", TextView.class);
    target.mLinMarket = finder.findRequiredViewAsType(source, R.id.lin_market, "field 'mLinMarket'", LinearLayout.class);
    target.mRootLayout = finder.findRequiredViewAsType(source, R.id.lin_root_content, "field 'mRootLayout'", LinearLayout.class);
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
    target.mEtOilMoney = finder.findRequiredViewAsType(source, R.id.et_oil_money, "field 'mEtOilMoney'", CustomEditView.class);
    target.mEtOilMoneyNow = finder.findRequiredViewAsType(source, R.id.et_oil_money_now, "field 'mEtOilMoneyNow'", CustomEditView.class);
    // This view has no target field, only a click method, so the lookup result goes straight to
    // the listener and the kept reference.
    view = finder.findRequiredView(source, R.id.lin_call_agent, "method 'callAgent'");
    callAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callAgent();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_call_customer, "method 'callCustomer'");
    callCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the target drop its hold on the view hierarchy once it is torn
    // down.
    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRvInvoice = null;
    target.mRvTakePhoto = null;
    target.mLinAppointmentTime = null;
    target.mTvAppointmentTime = null;
    target.mLinMarket = null;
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
    target.mEtOilMoney = null;
    target.mEtOilMoneyNow = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped, or the view would keep the target reachable.
    closeView.setOnClickListener(null);
    closeView = null;
    callAgentView.setOnClickListener(null);
    callAgentView = null;
    callCustomerView.setOnClickListener(null);
    callCustomerView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
