/*
 * Builds the ChangeBrokerageActivity_ViewBinding for a target activity and returns it as the
 * Unbinder that later releases those bindings.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeBrokerageActivity_ViewBinder implements ViewBinder<ChangeBrokerageActivity> {
  @Override public Unbinder bind(Finder finder, ChangeBrokerageActivity target, Object source) {
    return new ChangeBrokerageActivity_ViewBinding<>(target, finder, source);
  }
}
