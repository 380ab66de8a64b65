/*
 * Creates the binding that wires a MessageFragment's views and click handlers from the given
 * source.
 */
package com.syvevel.ui.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageFragment target, Object source) {
    return new MessageFragment_ViewBinding<>(target, finder, source);
  }
}
