/*
 * Butter Knife ViewBinder that creates a BuildingCountDetailActivity_ViewBinding for the given
 * activity, finder and source.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingCountDetailActivity_ViewBinder implements ViewBinder<BuildingCountDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BuildingCountDetailActivity target, Object source) {
    return new BuildingCountDetailActivity_ViewBinding<>(target, finder, source);
  }
}
