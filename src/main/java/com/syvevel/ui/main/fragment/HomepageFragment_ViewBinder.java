/*
 * Creates the binding object for a HomepageFragment, whose constructor looks up the views and
 * wires the click handlers.
 */
package com.syvevel.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomepageFragment_ViewBinder implements ViewBinder<HomepageFragment> {
  @Override
  public Unbinder bind(Finder finder, HomepageFragment target, Object source) {
    return new HomepageFragment_ViewBinding<>(target, finder, source);
  }
}
