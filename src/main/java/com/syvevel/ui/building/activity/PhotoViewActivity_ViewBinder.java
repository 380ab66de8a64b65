/*
 * Supplies the bindings for PhotoViewActivity: bind returns a new PhotoViewActivity_ViewBinding
 * for the target, finder and source.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoViewActivity_ViewBinder implements ViewBinder<PhotoViewActivity> {
  @Override public Unbinder bind(Finder finder, PhotoViewActivity target, Object source) {
    return new PhotoViewActivity_ViewBinding<>(target, finder, source);
  }
}
