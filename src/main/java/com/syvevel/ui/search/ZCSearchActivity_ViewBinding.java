/*
 * Injects the search activity's four required views by id and forwards debounced taps on
 * iv_actionbar_close to close(). unbind nulls those fields, detaches that listener and clears the
 * target, and throws IllegalStateException if called a second time.
 */
package com.syvevel.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.widget.CustomSearchEditView;

public class ZCSearchActivity_ViewBinding<T extends ZCSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the close button.
   */
  private View closeView;

  public ZCSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomSearchEditView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The close button gets no field on the activity, but findRequiredView still throws if the id
    // is missing from the layout.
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
    target.mRvContent = null;
    target.mViewEmpty = null;
    target.mRefreshLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
