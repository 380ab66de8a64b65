/*
 * Binds ActivityRecordActivity's views. The constructor finds each required view in source,
 * assigns it to the activity's fields, and wires the close icon to close() through a debouncing
 * listener. unbind() nulls those fields and detaches the listener. Calling it a second time
 * throws.
 */
package com.syvevel.ui.building.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class ActivityRecordActivity_ViewBinding<T extends ActivityRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View closeView;

  public ActivityRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description in its message; the same
    // view is then cast to ImageView for the field.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;

    // Detaching the listener stops the view from still referring to the activity through it.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
