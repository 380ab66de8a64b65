/*
 * Gives ButterKnife a binder that creates a WaitPayProgressActivity_ViewBinding for an activity
 * and its view source, returning it as the Unbinder.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitPayProgressActivity_ViewBinder implements ViewBinder<WaitPayProgressActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitPayProgressActivity target, Object source) {
    return new WaitPayProgressActivity_ViewBinding<>(target, finder, source);
  }
}
