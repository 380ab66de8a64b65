package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

/**
 * Binds the views and click handlers of SettlementingCheckActivity. unbind() reverses every
 * assignment made in the constructor.
 */
public class SettlementingCheckActivity_ViewBinding<T extends SettlementingCheckActivity> implements Unbinder {
  protected T target;

  private View closeIvView;

  private View rightTextView;

  private View brokerageYesView;

  private View brokerageNoView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here at bind time instead
   * of leaving a null field. The quoted text names the field or method in that error.
   */
  public SettlementingCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    // Kept only so unbind() can detach the listener from this view.
    closeIvView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    // This view is both a field and a click target, so it is cast and also kept for unbind().
    view = finder.findRequiredView(source, R.id.tv_actionbar_right_text, "field 'mActionbarRightText' and method 'changeContent'");
    target.mActionbarRightText = finder.castView(view, R.id.tv_actionbar_right_text, "field 'mActionbarRightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeContent();
      }
    });
    target.mTvTopIsPayMoney = finder.findRequiredViewAsType(source, R.id.tv_top_is_pay_money, "field 'mTvTopIsPayMoney'", TextView.class);
    target.mTvTopWaitPayMoney = finder.findRequiredViewAsType(source, R.id.tv_top_wait_pay_money, "field 'mTvTopWaitPayMoney'", TextView.class);
    target.mLinOrederTitle = finder.findRequiredViewAsType(source, R.id.lin_order_title, "field 'mLinOrederTitle'", LinearLayout.class);
    target.mTvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvBrokerageStatus = finder.findRequiredViewAsType(source, R.id.tv_brokerage_status, "field 'mTvBrokerageStatus'", TextView.class);
    target.mEtCustomer = finder.findRequiredViewAsType(source, R.id.et_customer, "field 'mEtCustomer'", TextView.class);
    target.mEtBrokerageType = finder.findRequiredViewAsType(source, R.id.et_brokerage_type, "field 'mEtBrokerageType'", TextView.class);
    target.mEtMarketName = finder.findRequiredViewAsType(source, R.id.et_market_name, "field 'mEtMarketName'", TextView.class);
    target.mEtBrokerageMoney = finder.findRequiredViewAsType(source, R.id.et_brokerage_money, "field 'mEtBrokerageMoney'", TextView.class);
    target.mEtIsPayMoney = finder.findRequiredViewAsType(source, R.id.et_is_pay_money, "field 'mEtIsPayMoney'", TextView.class);
    target.mEtWaitPayMoney = finder.findRequiredViewAsType(source, R.id.et_wait_pay_money, "field 'mEtWaitPayMoney'", TextView.class);
    target.mEtDoingPayMoney = finder.findRequiredViewAsType(source, R.id.et_doing_pay_money, "field 'mEtDoingPayMoney'", TextView.class);
    target.mEtPayMoneyAll = finder.findRequiredViewAsType(source, R.id.et_pay_money_all, "field 'mEtPayMoneyAll'", TextView.class);
    target.mEtIsDianyong = finder.findRequiredViewAsType(source, R.id.et_is_dianyong, "field 'mEtIsDianyong'", TextView.class);
    target.mEtMark = finder.findRequiredViewAsType(source, R.id.et_mark, "field 'mEtMark'", TextView.class);
    target.mEtDeveloperName = finder.findRequiredViewAsType(source, R.id.et_developer_name, "field 'mEtDeveloperName'", TextView.class);
    target.mEtDeveloperPay = finder.findRequiredViewAsType(source, R.id.et_developer_pay, "field 'mEtDeveloperPay'", TextView.class);
    target.mEtDeveloperWaitPay = finder.findRequiredViewAsType(source, R.id.et_developer_wait_pay, "field 'mEtDeveloperWaitPay'", TextView.class);
    target.mEtDeveloperMark = finder.findRequiredViewAsType(source, R.id.et_developer_mark, "field 'mEtDeveloperMark'", TextView.class);
    target.mLinPayMoney = finder.findRequiredViewAsType(source, R.id.lin_pay_money, "field 'mLinPayMoney'", LinearLayout.class);
    target.mRgIsDianYong = finder.findRequiredViewAsType(source, R.id.rg_is_dianyong, "field 'mRgIsDianYong'", RadioGroup.class);
    target.mRbYes = finder.findRequiredViewAsType(source, R.id.rb_yes, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = finder.findRequiredViewAsType(source, R.id.rb_no, "field 'mRbNo'", RadioButton.class);
    // tv_brokerage_yes and tv_brokerage_no bind a method only and have no target field. The view
    // is held in this class just to clear its listener later.
    view = finder.findRequiredView(source, R.id.tv_brokerage_yes, "method 'brokerage_yes'");
    brokerageYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brokerage_yes();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_brokerage_no, "method 'brokerage_no'");
    brokerageNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brokerage_no();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding is single-use. A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mActionbarRightText = null;
    target.mTvTopIsPayMoney = null;
    target.mTvTopWaitPayMoney = null;
    target.mLinOrederTitle = null;
    target.mTvCompany = null;
    target.mTvBrokerageStatus = null;
    target.mEtCustomer = null;
    target.mEtBrokerageType = null;
    target.mEtMarketName = null;
    target.mEtBrokerageMoney = null;
    target.mEtIsPayMoney = null;
    target.mEtWaitPayMoney = null;
    target.mEtDoingPayMoney = null;
    target.mEtPayMoneyAll = null;
    target.mEtIsDianyong = null;
    target.mEtMark = null;
    target.mEtDeveloperName = null;
    target.mEtDeveloperPay = null;
    target.mEtDeveloperWaitPay = null;
    target.mEtDeveloperMark = null;
    target.mLinPayMoney = null;
    target.mRgIsDianYong = null;
    target.mRbYes = null;
    target.mRbNo = null;

    // Listeners are cleared before the references are dropped. Each anonymous listener captures
    // target, so a view left with its listener would keep the activity reachable.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    brokerageYesView.setOnClickListener(null);
    brokerageYesView = null;
    brokerageNoView.setOnClickListener(null);
    brokerageNoView = null;

    // Cleared last, so any later unbind() call reaches the check above.
    this.target = null;
  }
}
