/*
 * Butter Knife ViewBinder that creates an ActivityRecordActivity_ViewBinding for the given
 * activity, finder and source.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityRecordActivity_ViewBinder implements ViewBinder<ActivityRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, ActivityRecordActivity target, Object source) {
    return new ActivityRecordActivity_ViewBinding<>(target, finder, source);
  }
}
