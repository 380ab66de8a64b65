/*
 * Binds a BuildingCountDetailFragment by creating its view binding for the given source and
 * returning it as the Unbinder.
 */
package com.syvevel.ui.building.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingCountDetailFragment_ViewBinder implements ViewBinder<BuildingCountDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, BuildingCountDetailFragment target, Object source) {
    return new BuildingCountDetailFragment_ViewBinding<>(target, finder, source);
  }
}
