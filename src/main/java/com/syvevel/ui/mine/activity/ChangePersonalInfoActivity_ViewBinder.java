/*
 * Gives butterknife the ChangePersonalInfoActivity binder; bind only constructs
 * ChangePersonalInfoActivity_ViewBinding, which finds the views and wires the three clicks.
 */
package com.syvevel.ui.mine.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePersonalInfoActivity_ViewBinder implements ViewBinder<ChangePersonalInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePersonalInfoActivity target, Object source) {
    return new ChangePersonalInfoActivity_ViewBinding<>(target, finder, source);
  }
}
