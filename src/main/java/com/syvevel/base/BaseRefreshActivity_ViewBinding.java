/*
 * Binds the two list views of a BaseRefreshActivity. The constructor looks up refreshlayout and
 * rv_content in source and assigns them, failing if either is missing or of the wrong type; unbind
 * clears both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.syvevel.base;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;

public class BaseRefreshActivity_ViewBinding<T extends BaseRefreshActivity> implements Unbinder {
  protected T target;

  public BaseRefreshActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
