/*
 * Lets ButterKnife bind this fragment: bind hands the target, finder and source to
 * BuildingBaseInfoFragment_ViewBinding, which does every lookup and wires every click.
 */
package com.syvevel.ui.building.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuildingBaseInfoFragment_ViewBinder implements ViewBinder<BuildingBaseInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, BuildingBaseInfoFragment target, Object source) {
    return new BuildingBaseInfoFragment_ViewBinding<>(target, finder, source);
  }
}
