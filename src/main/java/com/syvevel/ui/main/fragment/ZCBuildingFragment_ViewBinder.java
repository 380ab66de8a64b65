package com.syvevel.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point for ZCBuildingFragment: bind returns a ZCBuildingFragment_ViewBinding
 * wired to the given source.
 */
public final class ZCBuildingFragment_ViewBinder implements ViewBinder<ZCBuildingFragment> {
  @Override public Unbinder bind(Finder finder, ZCBuildingFragment target, Object source) {
    return new ZCBuildingFragment_ViewBinding<>(target, finder, source);
  }
}
