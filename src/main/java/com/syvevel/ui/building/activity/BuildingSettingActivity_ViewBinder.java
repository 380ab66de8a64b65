/*
 * Entry point ButterKnife uses to bind a `BuildingSettingActivity`; it returns the binding whose
 * `unbind` later releases the views and listeners.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingSettingActivity_ViewBinder
    implements ViewBinder<BuildingSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, BuildingSettingActivity target, Object source) {
    return new BuildingSettingActivity_ViewBinding<>(target, finder, source);
  }
}
