/*
 * Creates the binding for a MarketBuildingFragment, whose constructor looks up the views and wires
 * the location click.
 */
package com.syvevel.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketBuildingFragment_ViewBinder implements ViewBinder<MarketBuildingFragment> {
  @Override
  public Unbinder bind(Finder finder, MarketBuildingFragment target, Object source) {
    return new MarketBuildingFragment_ViewBinding<>(target, finder, source);
  }
}
