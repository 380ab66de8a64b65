/*
 * Binds the form's title, company label, input fields and checkboxes into
 * `ChangBuildingSettingActivity`. It also wires debounced clicks to `chooseCompany`, `close` and
 * `commit`. There is no binding superclass, so this class holds the target itself. `unbind` clears
 * every field and listener and then the target, so a second `unbind` throws instead of touching
 * cleared views. The close and commit views are looked up only to receive clicks and are not
 * stored in the activity.
 */
package com.syvevel.ui.building.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvevel.R;
import com.syvevel.widget.CustomEditView;

public class ChangBuildingSettingActivity_ViewBinding<T extends ChangBuildingSettingActivity>
    implements Unbinder {
  /**
   * Non-null from construction until `unbind`, and used as the marker that bindings are still
   * live.
   */
  protected T target;

  /**
   * These three views are kept only so `unbind` can detach their listeners.
   */
  private View chooseCompanyView;
  private View closeView;
  private View commitView;

  public ChangBuildingSettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mActionbarTitleTv = finder.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mActionbarTitleTv'", TextView.class);

    // A single lookup serves both as the company field and as the click source for choosing a
    // company.
    View view = finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'chooseCompany'");
    target.mTvCompany = finder.castView(view, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    chooseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseCompany();
      }
    });

    target.mEtBrokerage = finder.findRequiredViewAsType(source, R.id.et_brokerage, "field 'mEtBrokerage'", CustomEditView.class);
    target.mEtBrokerageType =
        finder.findRequiredViewAsType(source, R.id.et_brokerage_type, "field 'mEtBrokerageType'", CustomEditView.class);
    target.mEtShowMoney = finder.findRequiredViewAsType(source, R.id.et_show_money, "field 'mEtShowMoney'", CustomEditView.class);
    target.mEtShowTime = finder.findRequiredViewAsType(source, R.id.et_show_time, "field 'mEtShowTime'", CustomEditView.class);
    target.mEtShowDay = finder.findRequiredViewAsType(source, R.id.et_show_day, "field 'mEtShowDay'", CustomEditView.class);
    target.mEtOilMoney = finder.findRequiredViewAsType(source, R.id.et_oil_money, "field 'mEtOilMoney'", CustomEditView.class);
    target.mEtOilTime = finder.findRequiredViewAsType(source, R.id.et_oil_time, "field 'mEtOilTime'", CustomEditView.class);
    target.mCbShow = finder.findRequiredViewAsType(source, R.id.cb_show, "field 'mCbShow'", CheckBox.class);
    target.mCbOil = finder.findRequiredViewAsType(source, R.id.cb_oil, "field 'mCbOil'", CheckBox.class);

    // The activity has no field for this view, so only the click to `close` is wired.
    view = finder.findRequiredView(source, R.id.iv_actionbar_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });

    // The submit button is bound only for its click, which runs the checks in `commit`.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling `unbind` again after the target was cleared fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionbarTitleTv = null;
    target.mTvCompany = null;
    target.mEtBrokerage = null;
    target.mEtBrokerageType = null;
    target.mEtShowMoney = null;
    target.mEtShowTime = null;
    target.mEtShowDay = null;
    target.mEtOilMoney = null;
    target.mEtOilTime = null;
    target.mCbShow = null;
    target.mCbOil = null;

    // Detaching each listener drops its inner-class reference to the activity.
    chooseCompanyView.setOnClickListener(null);
    chooseCompanyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    // Cleared last, so that any later `unbind` trips the check above.
    this.target = null;
  }
}
