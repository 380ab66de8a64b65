/*
 * Links MarketBuildingDetailActivity to its bindings: bind creates a
 * MarketBuildingDetailActivity_ViewBinding for the given target, finder and source and returns it
 * as the Unbinder.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketBuildingDetailActivity_ViewBinder implements ViewBinder<MarketBuildingDetailActivity> {
  @Override public Unbinder bind(Finder finder, MarketBuildingDetailActivity target,
      Object source) {
    return new MarketBuildingDetailActivity_ViewBinding<>(target, finder, source);
  }
}
