/*
 * Tells ButterKnife how to bind a ChooseCompanyActivity: bind builds a
 * ChooseCompanyActivity_ViewBinding that fills the activity's fields from source.
 */
package com.syvevel.ui.building.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCompanyActivity_ViewBinder implements ViewBinder<ChooseCompanyActivity> {

    @Override
    public Unbinder bind(Finder finder, ChooseCompanyActivity target, Object source) {
        return new ChooseCompanyActivity_ViewBinding<>(target, finder, source);
    }
}
