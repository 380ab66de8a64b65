/*
 * Fills the three view fields of SalesFragment from the inflated layout, and unbind sets them back
 * to null. The constructor fails if a view is missing.
 */
package com.syvevel.ui.main.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvevel.R;

public class SalesFragment_ViewBinding<T extends SalesFragment> implements Unbinder {
  protected T target;

  public SalesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so a layout mismatch shows up at bind time.
    target.mLinRoot = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mLinRoot'", LinearLayout.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tab_investment, "field 'mTabLayout'", TabLayout.class);
    target.mInvestMainVp = finder.findRequiredViewAsType(source, R.id.vp_invest_main, "field 'mInvestMainVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of the first unbind, a second call throws instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinRoot = null;
    target.mTabLayout = null;
    target.mInvestMainVp = null;

    this.target = null;
  }
}
