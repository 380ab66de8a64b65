/*
 * Butter Knife binder that answers each bind request for a MapForAroundView with a new
 * MapForAroundView_ViewBinding, which performs the view lookups.
 */
package com.syvevel.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapForAroundView_ViewBinder implements ViewBinder<MapForAroundView> {
  @Override
  public Unbinder bind(final Finder finder, final MapForAroundView target, Object source) {
    return new MapForAroundView_ViewBinding<>(target, finder, source);
  }
}
