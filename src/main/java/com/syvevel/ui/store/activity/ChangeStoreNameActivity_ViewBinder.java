/*
 * Creates the ChangeStoreNameActivity_ViewBinding for the target and returns it as the Unbinder
 * that later clears its views.
 */
package com.syvevel.ui.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeStoreNameActivity_ViewBinder implements ViewBinder<ChangeStoreNameActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeStoreNameActivity target, Object source) {
    return new ChangeStoreNameActivity_ViewBinding<>(target, finder, source);
  }
}
