/*
 * Creates the ChangeContractTimeActivity_ViewBinding that wires the activity's views; the returned
 * Unbinder later clears those bindings.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeContractTimeActivity_ViewBinder implements ViewBinder<ChangeContractTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeContractTimeActivity target, Object source) {
    return new ChangeContractTimeActivity_ViewBinding<>(target, finder, source);
  }
}
