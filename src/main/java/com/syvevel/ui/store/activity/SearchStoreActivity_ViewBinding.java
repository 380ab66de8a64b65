/*
 * Connects a SearchStoreActivity to its layout with ButterKnife. The constructor looks up the
 * search field, refresh layout, empty-state view and list by id and stores them in the activity's
 * fields. It also wires the close icon to the activity's close method. unbind clears those fields
 * and the close listener so the binding no longer holds the views, and it may run only once.
 */
package com.syvevel.ui.store.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.widget.CustomSearchEditView;

public class SearchStoreActivity_ViewBinding<T extends SearchStoreActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it becomes null after unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  private View viewClose;

  public SearchStoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each quoted description names the field or method in the error raised when a required view
    // is missing from the layout.
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomSearchEditView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_message, "field 'mRecyclerView'", RecyclerView.class);
    // The close icon is only a click target here, not an activity field, so it is kept in
    // viewClose purely so unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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

    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
