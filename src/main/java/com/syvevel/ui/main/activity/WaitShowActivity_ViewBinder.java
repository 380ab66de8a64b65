/*
 * Creates a WaitShowActivity_ViewBinding that binds the activity's views and click handlers from
 * the given source.
 */
package com.syvevel.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WaitShowActivity_ViewBinder implements ViewBinder<WaitShowActivity> {
  @Override
  public Unbinder bind(Finder finder, WaitShowActivity target, Object source) {
    return new WaitShowActivity_ViewBinding<>(target, finder, source);
  }
}
