/*
 * Hands ButterKnife a ChangeBaseInfoActivity_ViewBinding for the given activity and source,
 * returned as the Unbinder that later clears it.
 */
package com.syvevel.ui.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeBaseInfoActivity_ViewBinder implements ViewBinder<ChangeBaseInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeBaseInfoActivity target, Object source) {
    return new ChangeBaseInfoActivity_ViewBinding<>(target, finder, source);
  }
}
