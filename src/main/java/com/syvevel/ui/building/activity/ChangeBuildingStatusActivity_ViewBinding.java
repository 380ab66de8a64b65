/*
 * Wires the close icon, title text and content list of a ChangeBuildingStatusActivity layout into
 * the activity's fields, and sends clicks on the close icon to the activity's close method. The
 * constructor looks up each view by id through the Finder, which fails when a required view is
 * absent. It keeps the close view so that unbind can detach its listener later. unbind clears
 * everything and may run only once.
 */
package com.syvevel.ui.building.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class ChangeBuildingStatusActivity_ViewBinding<T extends ChangeBuildingStatusActivity> implements Unbinder {
  protected T target;

  private View viewActionbarClose;

  public ChangeBuildingStatusActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    viewActionbarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRvContent = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    viewActionbarClose.setOnClickListener(null);
    viewActionbarClose = null;

    this.target = null;
  }
}
