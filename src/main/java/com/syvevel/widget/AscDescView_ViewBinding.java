/*
 * Fills the two AscDescView fields by id in the constructor and nulls them again in unbind.
 */
package com.syvevel.widget;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvevel.R;

public class AscDescView_ViewBinding<T extends AscDescView> implements Unbinder {
  protected T target;

  public AscDescView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required, so a missing id or a view of another type fails here instead of
    // leaving the field null.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgType = finder.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mImgType = null;

    this.target = null;
  }
}
