/*
 * Finds the activity's required views in the source, casts them into its fields and wires the
 * close icon to close(); unbind undoes all of this. unbind must follow the constructor and may run
 * only once, because a second call finds target null and throws.
 */
package com.syvevel.ui.store.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.widget.CustomSearchEditView;

public class StoreDetailTransferActivity_ViewBinding<T extends StoreDetailTransferActivity> implements Unbinder {
  protected T target;

  private View closeView;

  public StoreDetailTransferActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so its view is kept in closeView for
    // unbind to detach the listener.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so close() does not run several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mEditContent = finder.findRequiredViewAsType(source, R.id.custom_del_editview, "field 'mEditContent'", CustomSearchEditView.class);
    target.mRvmarket = finder.findRequiredViewAsType(source, R.id.rv_market, "field 'mRvmarket'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mEditContent = null;
    target.mRvmarket = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;

    // Removing the listener drops its reference to the target activity.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
