/*
 * Creates the ChangeBuildingStatusActivity_ViewBinding for the given activity and returns it so
 * the caller can unbind those views later.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeBuildingStatusActivity_ViewBinder implements ViewBinder<ChangeBuildingStatusActivity> {
  @Override public Unbinder bind(Finder finder, ChangeBuildingStatusActivity target, Object source) {
    return new ChangeBuildingStatusActivity_ViewBinding<>(target, finder, source);
  }
}
