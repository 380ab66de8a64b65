/*
 * Butter Knife factory that returns a new RefusedResonActivity_ViewBinding for the given target,
 * finder and source.
 */
package com.syvevel.ui.scene.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefusedResonActivity_ViewBinder implements ViewBinder<RefusedResonActivity> {
  @Override public Unbinder bind(Finder finder, RefusedResonActivity target, Object source) {
    return new RefusedResonActivity_ViewBinding<>(target, finder, source);
  }
}
