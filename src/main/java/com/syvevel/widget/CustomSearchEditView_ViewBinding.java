/*
 * Looks up the search view's EditText and clear icon by id when constructed, and nulls both fields
 * in unbind.
 */
package com.syvevel.widget;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvevel.R;

public class CustomSearchEditView_ViewBinding<T extends CustomSearchEditView> implements Unbinder {
  protected T target;

  public CustomSearchEditView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookups are required: a missing id or a mismatched type fails here.
    target.mInputContentEt = finder.findRequiredViewAsType(source, R.id.et_input_content, "field 'mInputContentEt'", EditText.class);
    target.mDeleteIv = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDeleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInputContentEt = null;
    target.mDeleteIv = null;

    this.target = null;
  }
}
