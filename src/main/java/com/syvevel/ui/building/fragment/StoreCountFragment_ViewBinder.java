/*
 * Creates a StoreCountFragment_ViewBinding for a fragment and its source; the returned Unbinder
 * undoes those bindings.
 */
package com.syvevel.ui.building.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreCountFragment_ViewBinder implements ViewBinder<StoreCountFragment> {
  @Override public Unbinder bind(Finder finder, StoreCountFragment target, Object source) {
    return new StoreCountFragment_ViewBinding<>(target, finder, source);
  }
}
