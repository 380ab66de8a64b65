package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point for this activity. Each call creates a fresh binding that must be
 * unbound once.
 */
public final class SettlementingRefusedResonActivity_ViewBinder implements ViewBinder<SettlementingRefusedResonActivity> {
  @Override
  public Unbinder bind(Finder finder, SettlementingRefusedResonActivity target, Object source) {
    return new SettlementingRefusedResonActivity_ViewBinding<>(target, finder, source);
  }
}
