/*
 * Binds the views of a ChangeContractTimeActivity layout to the activity's fields and routes
 * clicks to its handlers. The close icon goes to close, the two date labels to startTime and
 * endTime, and the complete button to complete. The constructor looks up every view by id through
 * the Finder, which fails when a required view is missing. Each clickable view is kept in a field
 * so unbind can detach its listener. unbind nulls the activity's fields, clears all of these
 * listeners and then the target, so it may run only once.
 */
package com.syvevel.ui.building.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class ChangeContractTimeActivity_ViewBinding<T extends ChangeContractTimeActivity> implements Unbinder {
  protected T target;

  private View viewActionbarClose;

  private View viewStartTime;

  private View viewEndTime;

  private View viewComplete;

  public ChangeContractTimeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    viewActionbarClose = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not open a picker
    // twice or send complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'startTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startTime();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'endTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endTime();
      }
    });
    // The complete button has no activity field; it is looked up only to attach the click handler
    // and is kept here for unbind.
    view = finder.findRequiredView(source, R.id.tv_complete, "method 'complete'");
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;

    // Listeners are removed before the fields are cleared, because each anonymous listener holds a
    // reference to target.
    viewActionbarClose.setOnClickListener(null);
    viewActionbarClose = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;

    this.target = null;
  }
}
