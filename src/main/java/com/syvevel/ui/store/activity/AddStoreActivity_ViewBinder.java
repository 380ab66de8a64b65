/*
 * ButterKnife binder that returns a new AddStoreActivity_ViewBinding for the given target, finder
 * and source as its Unbinder.
 */
package com.syvevel.ui.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddStoreActivity_ViewBinder implements ViewBinder<AddStoreActivity> {
  @Override
  public Unbinder bind(Finder finder, AddStoreActivity target, Object source) {
    return new AddStoreActivity_ViewBinding<>(target, finder, source);
  }
}
