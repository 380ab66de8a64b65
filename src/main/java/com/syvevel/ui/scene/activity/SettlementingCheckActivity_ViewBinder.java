/*
 * Gives ButterKnife a binder for SettlementingCheckActivity: bind builds a
 * SettlementingCheckActivity_ViewBinding over the target, finder and source and returns it as the
 * Unbinder.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettlementingCheckActivity_ViewBinder implements ViewBinder<SettlementingCheckActivity>{

  @Override
  public Unbinder bind(Finder finder, SettlementingCheckActivity target, Object source) {
    return new SettlementingCheckActivity_ViewBinding<>(target, finder, source);
  }
}
