/*
 * Creates the binding that assigns MyBuildingFragment's annotated view fields from the given
 * source; the returned Unbinder clears them.
 */
package com.syvevel.ui.building.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBuildingFragment_ViewBinder implements ViewBinder<MyBuildingFragment> {
  @Override
  public Unbinder bind(Finder finder, MyBuildingFragment target, Object source) {
    return new MyBuildingFragment_ViewBinding<>(target, finder, source);
  }
}
