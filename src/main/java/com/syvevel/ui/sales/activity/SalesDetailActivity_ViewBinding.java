/*
 * Fills SalesDetailActivity's view fields from the source and sends taps on the close icon to
 * close(); unbind undoes all of it. The binding keeps the target and the close view so that unbind
 * can clear them, and unbind may run only once.
 */
package com.syvevel.ui.sales.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class SalesDetailActivity_ViewBinding<T extends SalesDetailActivity> implements Unbinder {
  protected T target;

  private View view2131230978;

  public SalesDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is not in source, so once the
    // constructor returns every field is set.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    // Kept so that unbind can take the click listener off this exact view.
    view2131230978 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not run close() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    target.mRvContent = finder.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mRvContent = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;

    this.target = null;
  }
}
