/*
 * Gives Butter Knife the binding for SalesDetailActivity: bind builds a
 * SalesDetailActivity_ViewBinding, and that object is the Unbinder returned.
 */
package com.syvevel.ui.sales.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SalesDetailActivity_ViewBinder implements ViewBinder<SalesDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SalesDetailActivity target, Object source) {
    return new SalesDetailActivity_ViewBinding<>(target, finder, source);
  }
}
