/*
 * Binds the views of WaitPayApplyActivity's layout to the activity's fields through ButterKnife's
 * Finder. It also wires three click targets to the activity: the actionbar close icon to close,
 * the right-hand actionbar text to changeContent, and the commit text to commit. The constructor
 * does every lookup at once, so it must run after the activity's layout exists. unbind reverses
 * that work by nulling each bound field, detaching the three listeners and clearing the target. A
 * binding object is meant to be unbound once; a second unbind throws.
 */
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
import com.syvevel.widget.CustomEditView;

/**
 * Typed on T so the same binding code also serves any subclass of WaitPayApplyActivity.
 */
public class WaitPayApplyActivity_ViewBinding<T extends WaitPayApplyActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it becomes null at the end of unbind, which is
   * how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the close-icon view only so unbind can remove the click listener attached to it.
   */
  private View view2131230978;

  /**
   * Holds the right-hand actionbar text view so its click listener can be removed on unbind.
   */
  private View view2131231292;

  /**
   * Holds the commit text view so its click listener can be removed on unbind.
   */
  private View view2131231332;

  public WaitPayApplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is what the Finder reports if the id is missing from the layout, so
    // an absent view fails here instead of as a later null field.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    // Looked up as a plain View first because the same view also needs a listener; castView then
    // checks it really is an ImageView.
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicking, so
    // a quick double tap reaches close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and type-checks in one
    // call.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_actionbar_right_text, "field 'mActionbarRightText' and method 'changeContent'");
    target.mActionbarRightText = finder.castView(view, R.id.tv_actionbar_right_text, "field 'mActionbarRightText'", TextView.class);
    view2131231292 = view;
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
    target.mEtCustomer = finder.findRequiredViewAsType(source, R.id.et_customer, "field 'mEtCustomer'", CustomEditView.class);
    target.mEtBrokerageType = finder.findRequiredViewAsType(source, R.id.et_brokerage_type, "field 'mEtBrokerageType'", CustomEditView.class);
    target.mEtMarketName = finder.findRequiredViewAsType(source, R.id.et_market_name, "field 'mEtMarketName'", CustomEditView.class);
    target.mEtBrokerageMoney = finder.findRequiredViewAsType(source, R.id.et_brokerage_money, "field 'mEtBrokerageMoney'", CustomEditView.class);
    target.mEtIsPayMoney = finder.findRequiredViewAsType(source, R.id.et_is_pay_money, "field 'mEtIsPayMoney'", CustomEditView.class);
    target.mEtWaitPayMoney = finder.findRequiredViewAsType(source, R.id.et_wait_pay_money, "field 'mEtWaitPayMoney'", CustomEditView.class);
    target.mEtDoingPayMoney = finder.findRequiredViewAsType(source, R.id.et_doing_pay_money, "field 'mEtDoingPayMoney'", CustomEditView.class);
    target.mEtPayMoneyAll = finder.findRequiredViewAsType(source, R.id.et_pay_money_all, "field 'mEtPayMoneyAll'", CustomEditView.class);
    target.mEtIsDianyong = finder.findRequiredViewAsType(source, R.id.et_is_dianyong, "field 'mEtIsDianyong'", CustomEditView.class);
    target.mEtMark = finder.findRequiredViewAsType(source, R.id.et_mark, "field 'mEtMark'", CustomEditView.class);
    target.mEtDeveloperName = finder.findRequiredViewAsType(source, R.id.et_developer_name, "field 'mEtDeveloperName'", CustomEditView.class);
    target.mEtDeveloperPay = finder.findRequiredViewAsType(source, R.id.et_developer_pay, "field 'mEtDeveloperPay'", CustomEditView.class);
    target.mEtDeveloperWaitPay = finder.findRequiredViewAsType(source, R.id.et_developer_wait_pay, "field 'mEtDeveloperWaitPay'", CustomEditView.class);
    target.mEtDeveloperMark = finder.findRequiredViewAsType(source, R.id.et_developer_mark, "field 'mEtDeveloperMark'", CustomEditView.class);
    target.mLinPayMoney = finder.findRequiredViewAsType(source, R.id.lin_pay_money, "field 'mLinPayMoney'", LinearLayout.class);
    // The radio group and its two buttons are bound as separate fields; no change listener is
    // attached here.
    target.mRgIsDianYong = finder.findRequiredViewAsType(source, R.id.rg_is_dianyong, "field 'mRgIsDianYong'", RadioGroup.class);
    target.mRbYes = finder.findRequiredViewAsType(source, R.id.rb_yes, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = finder.findRequiredViewAsType(source, R.id.rb_no, "field 'mRbNo'", RadioButton.class);
    // Same lookup, cast and debounced listener pattern as the close icon, routed to commit.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'commit'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view2131231332 = view;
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
    // Every field is set non-null by the constructor, so a null target can only mean unbind
    // already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the views be released even while the activity object is
    // still referenced.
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
    target.mTvCommit = null;

    // Listeners are removed before the view references are cleared, because each anonymous
    // listener captures target and would keep calling into it.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;

    this.target = null;
  }
}
