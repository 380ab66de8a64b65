/*
 * Called by the binding library for SettingActivity: bind() wraps target and source in a new
 * SettingActivity_ViewBinding and returns it as the Unbinder.
 */
package com.syvevel.ui.mine.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivity_ViewBinding<>(target, finder, source);
  }
}
