/*
 * Creates the binding object that fills this activity's view fields and close handler, returned as
 * the Unbinder that later clears them.
 */
package com.syvevel.ui.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailTransferActivity_ViewBinder implements ViewBinder<StoreDetailTransferActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailTransferActivity target, Object source) {
    return new StoreDetailTransferActivity_ViewBinding<>(target, finder, source);
  }
}
