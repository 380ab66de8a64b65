/*
 * Butter Knife binder that creates the view binding for AllBuildingFragment when asked to bind a
 * source.
 */
package com.syvevel.ui.building.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllBuildingFragment_ViewBinder implements ViewBinder<AllBuildingFragment> {
  @Override
  public Unbinder bind(Finder finder, AllBuildingFragment target, Object source) {
    return new AllBuildingFragment_ViewBinding<>(target, finder, source);
  }
}
