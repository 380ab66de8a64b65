/*
 * Binds an Html5ViewActivity for Butter Knife: bind creates the binding, whose constructor does
 * every view lookup, and returns it as the Unbinder.
 */
package com.syvevel.ui.webview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Html5ViewActivity_ViewBinder implements ViewBinder<Html5ViewActivity> {
  @Override public Unbinder bind(Finder finder, Html5ViewActivity target, Object source) {
    return new Html5ViewActivity_ViewBinding<>(target, finder, source);
  }
}
