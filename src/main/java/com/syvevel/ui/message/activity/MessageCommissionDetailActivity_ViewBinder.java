/*
 * Gives ButterKnife the factory that builds the view binding for MessageCommissionDetailActivity;
 * the returned Unbinder is what later clears those views.
 */
package com.syvevel.ui.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCommissionDetailActivity_ViewBinder implements ViewBinder<MessageCommissionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageCommissionDetailActivity target, Object source) {
    return new MessageCommissionDetailActivity_ViewBinding<>(target, finder, source);
  }
}
