/*
 * Creates the SearchStoreActivity_ViewBinding for the target and returns it as the Unbinder that
 * later clears its views.
 */
package com.syvevel.ui.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchStoreActivity_ViewBinder implements ViewBinder<SearchStoreActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchStoreActivity target, Object source) {
    return new SearchStoreActivity_ViewBinding<>(target, finder, source);
  }
}
