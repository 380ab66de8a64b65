/*
 * Fills the detail activity's view fields by looking up each resource id in the source, casting
 * the view and assigning it to the matching field. It also wires the close icon to the activity's
 * close(). Every lookup is required, so a layout that lacks any of these ids fails at bind time
 * with the description string naming the field. unbind undoes this: it nulls every field, removes
 * the click listener and drops the target, so unbinding a second time throws.
 */
package com.syvevel.ui.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class MessageCommissionDetailActivity_ViewBinding<T extends MessageCommissionDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings have already been cleared.
   */
  protected T target;

  /**
   * The close view is kept separately because unbind nulls the activity's field but still has to
   * remove the click listener from this view.
   */
  private View closeView;

  public MessageCommissionDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Each remaining field uses findRequiredViewAsType, which finds and casts in one step; a view
    // of the wrong type fails with the quoted field name.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mTvBuildingName = finder.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    target.mTvCommissionStatus = finder.findRequiredViewAsType(source, R.id.tv_commission_satus, "field 'mTvCommissionStatus'", TextView.class);
    target.mTvHouseNum = finder.findRequiredViewAsType(source, R.id.tv_house_num, "field 'mTvHouseNum'", TextView.class);
    target.mTvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvCustomer = finder.findRequiredViewAsType(source, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    target.mTvEconomic = finder.findRequiredViewAsType(source, R.id.tv_economic, "field 'mTvEconomic'", TextView.class);
    target.mTvMarket = finder.findRequiredViewAsType(source, R.id.tv_market, "field 'mTvMarket'", TextView.class);
    target.mTvMarketPerson = finder.findRequiredViewAsType(source, R.id.tv_market_person, "field 'mTvMarketPerson'", TextView.class);
    target.mTvZcPerson = finder.findRequiredViewAsType(source, R.id.tv_zc_person, "field 'mTvZcPerson'", TextView.class);
    target.mTvPropertyConsultant = finder.findRequiredViewAsType(source, R.id.tv_property_consultant, "field 'mTvPropertyConsultant'", TextView.class);
    target.mTvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvWatchTime = finder.findRequiredViewAsType(source, R.id.tv_watch_time, "field 'mTvWatchTime'", TextView.class);
    target.mTvContractNum = finder.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'mTvContractNum'", TextView.class);
    target.mTvContractDate = finder.findRequiredViewAsType(source, R.id.tv_contract_date, "field 'mTvContractDate'", TextView.class);
    target.mTvOrderMoney = finder.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    target.mTvBuyMoney = finder.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'mTvBuyMoney'", TextView.class);
    target.mTvBrokerage = finder.findRequiredViewAsType(source, R.id.tv_brokerage, "field 'mTvBrokerage'", TextView.class);
    target.mTvMarketPay = finder.findRequiredViewAsType(source, R.id.tv_market_pay, "field 'mTvMarketPay'", TextView.class);
    target.mTvMarketWaitPay = finder.findRequiredViewAsType(source, R.id.tv_markey_wait_pay, "field 'mTvMarketWaitPay'", TextView.class);
    target.mTvMark = finder.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
    target.mTvLastUpdateTime = finder.findRequiredViewAsType(source, R.id.tv_last_update_time, "field 'mTvLastUpdateTime'", TextView.class);
    target.mLinBrokerageProgress = finder.findRequiredViewAsType(source, R.id.lin_brokerage_progress, "field 'mLinBrokerageProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise hit the null closeView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field releases the views, so the activity no longer references the layout
    // after unbind.
    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mTvBuildingName = null;
    target.mTvCommissionStatus = null;
    target.mTvHouseNum = null;
    target.mTvArea = null;
    target.mTvCustomer = null;
    target.mTvEconomic = null;
    target.mTvMarket = null;
    target.mTvMarketPerson = null;
    target.mTvZcPerson = null;
    target.mTvPropertyConsultant = null;
    target.mTvCreateTime = null;
    target.mTvWatchTime = null;
    target.mTvContractNum = null;
    target.mTvContractDate = null;
    target.mTvOrderMoney = null;
    target.mTvBuyMoney = null;
    target.mTvBrokerage = null;
    target.mTvMarketPay = null;
    target.mTvMarketWaitPay = null;
    target.mTvMark = null;
    target.mTvLastUpdateTime = null;
    target.mLinBrokerageProgress = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    closeView.setOnClickListener(null);
    closeView = null;

    // Marks the bindings cleared for the guard at the top of unbind.
    this.target = null;
  }
}
