/*
 * Creates a BuildingLogFragment_ViewBinding for the given fragment and view source and returns it
 * as the Unbinder that clears those bindings.
 */
package com.syvevel.ui.building.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingLogFragment_ViewBinder implements ViewBinder<BuildingLogFragment> {
  @Override
  public Unbinder bind(Finder finder, BuildingLogFragment target, Object source) {
    return new BuildingLogFragment_ViewBinding<>(target, finder, source);
  }
}
