/*
 * Binds WaitPayProgressActivity's own views on top of what BaseRefreshActivity_ViewBinding binds
 * for the base class. The super constructor runs first; then the close icon is bound with a
 * debounced click to close, and the title and empty view are bound as fields. unbind lets the base
 * class clear its bindings first, then nulls these three fields and removes the close listener.
 */
package com.syvevel.ui.scene.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.base.BaseRefreshActivity_ViewBinding;

public class WaitPayProgressActivity_ViewBinding<T extends WaitPayProgressActivity> extends BaseRefreshActivity_ViewBinding<T> {
  /**
   * Holds the close-icon view so unbind can remove its click listener.
   */
  private View view2131230978;

  public WaitPayProgressActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
  }

  @Override
  public void unbind() {
    // The target is copied before the base unbind so the fields below can still be cleared once
    // that call has run.
    T target = this.target;

    super.unbind();

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mViewEmpty = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
  }
}
