/*
 * Connects ChangeActivityActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching activity field, and attaches click handlers that forward to
 * close, startTime, endTime and complete. The clickable views are kept in private fields so that
 * unbind can detach their listeners and drop every reference. After that, a second unbind throws.
 */
package com.syvevel.ui.building.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;

public class ChangeActivityActivity_ViewBinding<T extends ChangeActivityActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from the close icon; the other three view fields
   * do the same for the start label, the end label and the complete button.
   */
  private View view2131230978;

  private View view2131231466;

  private View view2131231367;

  private View view2131231334;

  public ChangeActivityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so
    // renaming an id or a method means updating the text too.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    view2131230978 = view;
    // Debouncing listeners drop rapid repeated clicks, which helps keep a double tap on complete
    // from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'startTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'endTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mInputContent = finder.findRequiredViewAsType(source, R.id.et_input_content, "field 'mInputContent'", CustomEditView.class);
    // The complete button has no activity field; it is bound only for its click.
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'complete'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so this check turns a second unbind into an exception
    // instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mInputContent = null;

    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;

    this.target = null;
  }
}
