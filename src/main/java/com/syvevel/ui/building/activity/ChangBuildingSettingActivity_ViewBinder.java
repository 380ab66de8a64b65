/*
 * Entry point ButterKnife uses to bind a `ChangBuildingSettingActivity`; it returns the binding
 * whose `unbind` releases the form's views and listeners.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangBuildingSettingActivity_ViewBinder
    implements ViewBinder<ChangBuildingSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangBuildingSettingActivity target, Object source) {
    return new ChangBuildingSettingActivity_ViewBinding<>(target, finder, source);
  }
}
