/*
 * Gives ButterKnife the factory that builds the view binding for SearchMessageActivity and returns
 * its Unbinder.
 */
package com.syvevel.ui.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchMessageActivity_ViewBinder implements ViewBinder<SearchMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchMessageActivity target, Object source) {
    return new SearchMessageActivity_ViewBinding<>(target, finder, source);
  }
}
