/*
 * Binds the activity's views and clicks by constructing ZCBuildingDetailActivity_ViewBinding,
 * which is returned as the Unbinder.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZCBuildingDetailActivity_ViewBinder implements ViewBinder<ZCBuildingDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ZCBuildingDetailActivity target, Object source) {
    return new ZCBuildingDetailActivity_ViewBinding<>(target, finder, source);
  }
}
