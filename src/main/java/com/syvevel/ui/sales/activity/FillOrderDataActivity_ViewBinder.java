/*
 * Links ButterKnife to FillOrderDataActivity: bind creates a FillOrderDataActivity_ViewBinding for
 * the target and view source and returns it as the Unbinder.
 */
package com.syvevel.ui.sales.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FillOrderDataActivity_ViewBinder implements ViewBinder<FillOrderDataActivity> {
  @Override
  public Unbinder bind(Finder finder, FillOrderDataActivity target, Object source) {
    return new FillOrderDataActivity_ViewBinding<>(target, finder, source);
  }
}
