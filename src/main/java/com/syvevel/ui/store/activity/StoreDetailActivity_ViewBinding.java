/*
 * Binds StoreDetailActivity's views and clicks with ButterKnife. The constructor assigns the title
 * bar, tab layout and pager fields. It also attaches debouncing listeners that call close,
 * operation, transfer and follow. The four clicked views are kept in fields so that unbind,
 * allowed once, can remove their listeners before dropping the activity reference.
 */
package com.syvevel.ui.store.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class StoreDetailActivity_ViewBinding<T extends StoreDetailActivity> implements Unbinder {
  protected T target;

  private View viewClose;

  private View viewTransfer;

  private View viewOperation;

  private View viewFollow;

  public StoreDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so it is looked up once and then cast to
    // ImageView for the field.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // Operation, transfer and follow views are click targets only, so each is stored solely for
    // unbind to clear.
    view = finder.findRequiredView(source, R.id.tv_operation, "method 'operation'");
    viewOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.operation();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_transfer, "method 'transfer'");
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.transfer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow, "method 'follow'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.follow();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already cleared, so a second unbind fails fast instead of
    // touching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be released even if the activity object lives
    // on.
    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener instances.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewOperation.setOnClickListener(null);
    viewOperation = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;

    this.target = null;
  }
}
