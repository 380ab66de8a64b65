/*
 * Tells ButterKnife how to bind a MapViewActivity: bind creates a MapViewActivity_ViewBinding that
 * fills its fields from source.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapViewActivity_ViewBinder implements ViewBinder<MapViewActivity> {

    @Override
    public Unbinder bind(Finder finder, MapViewActivity target, Object source) {
        return new MapViewActivity_ViewBinding<>(target, finder, source);
    }
}
