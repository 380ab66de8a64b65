/*
 * Hands Butter Knife a new ZCSalesFragment_ViewBinding that wires the fragment's views and click
 * handlers from the given source.
 */
package com.syvevel.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZCSalesFragment_ViewBinder implements ViewBinder<ZCSalesFragment> {
  @Override
  public Unbinder bind(Finder finder, ZCSalesFragment target, Object source) {
    return new ZCSalesFragment_ViewBinding<>(target, finder, source);
  }
}
