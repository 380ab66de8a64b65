/*
 * Creates an ApplyRewardFragment_ViewBinding that fills an ApplyRewardFragment's view fields from
 * source, and returns it as the Unbinder that later clears them.
 */
package com.syvevel.ui.scene.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRewardFragment_ViewBinder implements ViewBinder<ApplyRewardFragment> {
  @Override public Unbinder bind(Finder finder, ApplyRewardFragment target, Object source) {
    return new ApplyRewardFragment_ViewBinding<>(target, finder, source);
  }
}
