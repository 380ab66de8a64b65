/*
 * Hands ButterKnife a new view binding for the activity whenever it binds one, passing along
 * finder and source.
 */
package com.syvevel.ui.store.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddFollowRecordActivity_ViewBinder implements ViewBinder<AddFollowRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, AddFollowRecordActivity target, Object source) {
    return new AddFollowRecordActivity_ViewBinding<>(target, finder, source);
  }
}
