/*
 * Finds MineFragment's eighteen bound views by id and assigns them to its fields, then attaches
 * debounced click listeners to five views that call the matching methods. The listener views are
 * kept in fields only so unbind can detach them. unbind nulls every field, removes each listener
 * and finally clears target, so a second call fails.
 */
package com.syvevel.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.widget.CircleImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * The settings icon, kept for unbind.
   */
  private View view2131230964;

  /**
   * The personal info row, kept for unbind.
   */
  private View view2131231056;

  /**
   * The store row, kept for unbind.
   */
  private View view2131231044;

  /**
   * The building row, kept for unbind.
   */
  private View view2131231042;

  /**
   * The sale row, kept for unbind.
   */
  private View view2131231043;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another class makes binding fail,
    // with the quoted field name in the message, so the layout must contain all eighteen.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mLinMain = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mLinMain'", LinearLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvBranchName = finder.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'mTvBranchName'", TextView.class);
    target.mTvMyStore = finder.findRequiredViewAsType(source, R.id.tv_my_store, "field 'mTvMyStore'", TextView.class);
    target.mTvStoreAdd = finder.findRequiredViewAsType(source, R.id.tv_store_month_add, "field 'mTvStoreAdd'", TextView.class);
    target.mTvStoreClaim = finder.findRequiredViewAsType(source, R.id.tv_store_month_claim, "field 'mTvStoreClaim'", TextView.class);
    target.mTvNeedFollow = finder.findRequiredViewAsType(source, R.id.tv_need_follow, "field 'mTvNeedFollow'", TextView.class);
    // img_personal_icon must be a CircleImageView because MineFragment calls its border setters in
    // initView.
    target.mImgPersonalIcon = finder.findRequiredViewAsType(source, R.id.img_personal_icon, "field 'mImgPersonalIcon'", CircleImageView.class);
    target.mTvOnSale = finder.findRequiredViewAsType(source, R.id.tv_onsale, "field 'mTvOnSale'", TextView.class);
    target.mTvAddNum = finder.findRequiredViewAsType(source, R.id.tv_add_num, "field 'mTvAddNum'", TextView.class);
    target.mTvCreate = finder.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
    target.mTvShowing = finder.findRequiredViewAsType(source, R.id.tv_showing, "field 'mTvShowing'", TextView.class);
    target.mTvOrder = finder.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvTradeNum = finder.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'mTvTradeNum'", TextView.class);
    target.mTvClearing = finder.findRequiredViewAsType(source, R.id.tv_clearing, "field 'mTvClearing'", TextView.class);
    target.mLinMarket = finder.findRequiredViewAsType(source, R.id.lin_market, "field 'mLinMarket'", LinearLayout.class);
    // Method bindings need only a plain View, since the listener just forwards the click.
    view2131230964 = finder.findRequiredView(source, R.id.img_setting, "method 'jumpSetting'");
    // Debouncing drops a repeated click that arrives before the previous one is handled, so a
    // quick double tap opens settings once.
    view2131230964.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.jumpSetting();
      }
    });
    view2131231056 = finder.findRequiredView(source, R.id.lin_personal_info, "method 'jumpChangePersonalInfo'");
    view2131231056.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.jumpChangePersonalInfo();
      }
    });
    // The three summary rows forward to methods that cast the host activity to MainActivity.
    view2131231044 = finder.findRequiredView(source, R.id.lin_jump_store, "method 'jumpStore'");
    view2131231044.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.jumpStore();
      }
    });
    view2131231042 = finder.findRequiredView(source, R.id.lin_jump_building, "method 'jumpBuilding'");
    view2131231042.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.jumpBuilding();
      }
    });
    view2131231043 = finder.findRequiredView(source, R.id.lin_jump_sale, "method 'jumpSale'");
    view2131231043.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.jumpSale();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target at its end, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling the fields lets the fragment outlive its view without holding the old view
    // hierarchy.
    target.mActionbarTitleTv = null;
    target.mLinMain = null;
    target.mRefreshLayout = null;
    target.mTvName = null;
    target.mTvBranchName = null;
    target.mTvMyStore = null;
    target.mTvStoreAdd = null;
    target.mTvStoreClaim = null;
    target.mTvNeedFollow = null;
    target.mImgPersonalIcon = null;
    target.mTvOnSale = null;
    target.mTvAddNum = null;
    target.mTvCreate = null;
    target.mTvShowing = null;
    target.mTvOrder = null;
    target.mTvTradeNum = null;
    target.mTvClearing = null;
    target.mLinMarket = null;

    // Each listener captured the fragment through the constructor's final parameter, so detaching
    // the listeners drops those references from the views.
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;

    this.target = null;
  }
}
