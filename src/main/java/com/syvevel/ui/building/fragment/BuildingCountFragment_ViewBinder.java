/*
 * Binds a BuildingCountFragment by creating a BuildingCountFragment_ViewBinding for it and
 * returning that as the Unbinder for its views.
 */
package com.syvevel.ui.building.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingCountFragment_ViewBinder implements ViewBinder<BuildingCountFragment> {
  @Override
  public Unbinder bind(Finder finder, BuildingCountFragment target, Object source) {
    return new BuildingCountFragment_ViewBinding<>(target, finder, source);
  }
}
