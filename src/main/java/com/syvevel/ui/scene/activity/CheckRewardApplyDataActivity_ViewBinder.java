/*
 * Lets ButterKnife bind a CheckRewardApplyDataActivity by creating the matching ViewBinding, which
 * does every view lookup in its constructor.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckRewardApplyDataActivity_ViewBinder implements ViewBinder<CheckRewardApplyDataActivity> {
  @Override public Unbinder bind(Finder finder, CheckRewardApplyDataActivity target, Object source) {
    return new CheckRewardApplyDataActivity_ViewBinding<>(target, finder, source);
  }
}
