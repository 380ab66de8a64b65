/*
 * Butter Knife factory that returns a new RewardCheckActivity_ViewBinding for the given target,
 * finder and source.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RewardCheckActivity_ViewBinder implements ViewBinder<RewardCheckActivity> {
  @Override public Unbinder bind(Finder finder, RewardCheckActivity target, Object source) {
    return new RewardCheckActivity_ViewBinding<>(target, finder, source);
  }
}
