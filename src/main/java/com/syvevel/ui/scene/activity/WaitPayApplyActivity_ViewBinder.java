/*
 * Lets ButterKnife bind a WaitPayApplyActivity by constructing WaitPayApplyActivity_ViewBinding
 * from the target, finder and source, returned as its Unbinder.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitPayApplyActivity_ViewBinder implements ViewBinder<WaitPayApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitPayApplyActivity target, Object source) {
    return new WaitPayApplyActivity_ViewBinding<>(target, finder, source);
  }
}
