/*
 * Creates the ChangeActivityActivity_ViewBinding that connects views to the activity and returns
 * it as the Unbinder for later cleanup.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeActivityActivity_ViewBinder implements ViewBinder<ChangeActivityActivity> {
  @Override public Unbinder bind(Finder finder, ChangeActivityActivity target, Object source) {
    return new ChangeActivityActivity_ViewBinding<>(target, finder, source);
  }
}
