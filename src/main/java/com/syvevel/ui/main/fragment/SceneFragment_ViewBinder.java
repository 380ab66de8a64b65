/*
 * Butter Knife entry point for SceneFragment: bind returns a SceneFragment_ViewBinding wired to
 * the given source.
 */
package com.syvevel.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SceneFragment_ViewBinder implements ViewBinder<SceneFragment> {
  @Override public Unbinder bind(Finder finder, SceneFragment target, Object source) {
    return new SceneFragment_ViewBinding<>(target, finder, source);
  }
}
