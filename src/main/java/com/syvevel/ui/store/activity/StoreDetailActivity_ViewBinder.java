/*
 * Creates the ButterKnife binding for a StoreDetailActivity; the returned Unbinder releases its
 * view fields and click listeners.
 */
package com.syvevel.ui.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreDetailActivity_ViewBinder implements ViewBinder<StoreDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreDetailActivity target, Object source) {
    return new StoreDetailActivity_ViewBinding<>(target, finder, source);
  }
}
