/*
 * Wires StoreDetailBaseInfoFragment to its layout. The constructor looks up the six text views and
 * the two clickable rows in source, writes them into the fragment's fields, and routes row clicks
 * to callManagePhone and callStorePhone. unbind reverses all of this and may run only once, after
 * the constructor.
 */
package com.syvevel.ui.store.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class StoreDetailBaseInfoFragment_ViewBinding<T extends StoreDetailBaseInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from this row.
   */
  private View manageCallView;

  private View storeCallView;

  public StoreDetailBaseInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressDetail = finder.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvManageName = finder.findRequiredViewAsType(source, R.id.tv_manage_name, "field 'mTvManageName'", TextView.class);
    target.mTvManagePhone = finder.findRequiredViewAsType(source, R.id.tv_manage_phone, "field 'mTvManagePhone'", TextView.class);
    target.mTvStorePhone = finder.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    // One local serves both clickable rows; each view is stored in its own field before the local
    // is overwritten.
    view = finder.findRequiredView(source, R.id.lin_call_manage_phone, "method 'callManagePhone'");
    manageCallView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has
    // finished dispatching, so a quick double tap does not start two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callManagePhone();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_call_store_phone, "method 'callStorePhone'");
    storeCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callStorePhone();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvStoreName = null;
    target.mTvAddress = null;
    target.mTvAddressDetail = null;
    target.mTvManageName = null;
    target.mTvManagePhone = null;
    target.mTvStorePhone = null;

    // Listeners are removed before the fields are dropped so the rows no longer hold a reference
    // back to the fragment.
    manageCallView.setOnClickListener(null);
    manageCallView = null;
    storeCallView.setOnClickListener(null);
    storeCallView = null;

    this.target = null;
  }
}
