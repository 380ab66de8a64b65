/*
 * Butter Knife entry point for MainActivity: bind builds a MainActivity_ViewBinding that wires the
 * views and returns it as the Unbinder.
 */
package com.syvevel.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
    @Override
    public Unbinder bind(Finder finder, MainActivity target, Object source) {
        return new MainActivity_ViewBinding<>(target, finder, source);
    }
}
