/*
 * Binds WaitShowActivity's annotated fields to views found in the source and wires its two click
 * handlers. It keeps the clicked views so unbind can detach them. The constructor fills the
 * fields, and unbind reverses this and may run only once.
 */
package com.syvevel.ui.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class WaitShowActivity_ViewBinding<T extends WaitShowActivity> implements Unbinder {
  protected T target;

  /**
   * Commit button, kept so unbind can remove its listener.
   */
  private View view2131231332;

  /**
   * Close icon, kept for the same reason.
   */
  private View view2131230978;

  public WaitShowActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    // The commit view is both the mTvCommit field and the commit click target, so it is looked up
    // once and then cast.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'commit'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view2131231332 = view;
    // The debouncing listener filters rapid repeat clicks before calling commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "method 'close'");
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarTitleTv = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.mTvCommit = null;

    // Clearing the listeners stops these views from holding references to the activity.
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;

    this.target = null;
  }
}
