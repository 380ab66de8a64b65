/*
 * Butter Knife entry point that binds a StoresFragment by creating its view binding from the given
 * finder and source.
 */
package com.syvevel.ui.store.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class StoresFragment_ViewBinder implements ViewBinder<StoresFragment> {
  @Override
  public Unbinder bind(Finder finder, StoresFragment target, Object source) {
    return new StoresFragment_ViewBinding<>(target, finder, source);
  }
}
