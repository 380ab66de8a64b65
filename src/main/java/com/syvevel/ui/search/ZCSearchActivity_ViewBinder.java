/*
 * Gives ButterKnife a ZCSearchActivity_ViewBinding for the activity, which does all lookups and
 * click wiring in its constructor.
 */
package com.syvevel.ui.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZCSearchActivity_ViewBinder implements ViewBinder<ZCSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ZCSearchActivity target, Object source) {
    return new ZCSearchActivity_ViewBinding<>(target, finder, source);
  }
}
