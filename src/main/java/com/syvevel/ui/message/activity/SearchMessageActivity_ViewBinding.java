/*
 * Assigns the search activity's four view fields by required lookups and wires the close icon to
 * close(). A missing id fails at bind time, naming the field. unbind nulls the fields, detaches
 * the listener from the kept close view and clears the target, so a second call throws.
 */
package com.syvevel.ui.message.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class SearchMessageActivity_ViewBinding<T extends SearchMessageActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public SearchMessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The empty view is used only for visibility changes, so it is kept as a plain View with no
    // cast.
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_message, "field 'mRecyclerView'", RecyclerView.class);
    // No field holds the close icon; closeView is the only reference, which unbind needs to remove
    // the listener.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "method 'close'");
    closeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
