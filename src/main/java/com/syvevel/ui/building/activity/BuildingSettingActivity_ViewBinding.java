/*
 * Binds the list screen's action-bar views and empty view into the activity's fields after the
 * superclass has bound its own. It also wires debounced clicks to `close` and `addSetting`. Each
 * lookup uses `findRequiredView`, so a missing id fails at bind time with the quoted field and
 * method names in the error. `unbind` runs the superclass first, then clears the fields and
 * detaches both listeners.
 */
package com.syvevel.ui.building.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.base.BaseRefreshActivity_ViewBinding;

public class BuildingSettingActivity_ViewBinding<T extends BuildingSettingActivity>
    extends BaseRefreshActivity_ViewBinding<T> {

  /**
   * Held only so `unbind` can detach the listener. The activity's own field is nulled separately.
   */
  private View closeView;
  private View addSettingView;

  public BuildingSettingActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    View view =
        finder.findRequiredView(source, R.id.iv_actionbar_close, "field 'mActionbarCloseIv' and method 'close'");
    target.mActionbarCloseIv = finder.castView(view, R.id.iv_actionbar_close, "field 'mActionbarCloseIv'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });

    // The title has no click handler, so it is only looked up and cast.
    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);

    view =
        finder.findRequiredView(source, R.id.tv_actionbar_right_text, "field 'mTvActionbarRightTv' and method 'addSetting'");
    target.mTvActionbarRightTv = finder.castView(view, R.id.tv_actionbar_right_text, "field 'mTvActionbarRightTv'", TextView.class);
    addSettingView = view;
    // Taps on the right-hand text open the add form through `addSetting`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addSetting();
      }
    });

    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
  }

  @Override public void unbind() {
    T target = (T) this.target;
    super.unbind();

    target.mActionbarCloseIv = null;
    target.mActionbarTitleTv = null;
    target.mTvActionbarRightTv = null;
    target.mViewEmpty = null;

    // Detaching the listeners removes their inner-class reference to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    addSettingView.setOnClickListener(null);
    addSettingView = null;
  }
}
