/*
 * Binds the settings screen's views and clicks. The constructor fetches the action-bar icon, the
 * title and the version text into the activity's fields. It wires five clickable views to close(),
 * logout(), changePwd(), checkUpdate() and aboutUs(). Each clickable view is kept in its own
 * private field, because the activity has no field for four of them and unbind() needs all five to
 * remove the listeners. unbind() may run once; after that, target is null.
 */
package com.syvevel.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View view2131230978;

  private View view2131231396;

  private View view2131231015;

  private View view2131231018;

  private View view2131230995;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The close icon is looked up once and used both as mActionbarCloseIv and as the click source
    // for close().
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
    target.mTvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // Views that are bound only for clicks use findRequiredView without a cast. A missing id still
    // makes the lookup fail with this description.
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    view2131231396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_change_pwd, "method 'changePwd'");
    view2131231015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwd();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_check_update, "method 'checkUpdate'");
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_about_us, "method 'aboutUs'");
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws here, because the first call sets target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mTvVersion = null;

    // Listeners are removed before the view fields are set to null, so the views keep no callbacks
    // into the activity.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;

    this.target = null;
  }
}
