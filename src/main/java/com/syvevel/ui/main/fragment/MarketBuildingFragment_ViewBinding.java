/*
 * Connects MarketBuildingFragment to its layout. The constructor finds seven required views by id,
 * casts all but the empty view to their field types, and gives the location row a debounced
 * listener that calls chooseLocation. unbind nulls those fields, detaches the listener and clears
 * the target, so a second call throws IllegalStateException.
 */
package com.syvevel.ui.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.widget.CustomSearchEditView;

public class MarketBuildingFragment_ViewBinding<T extends MarketBuildingFragment> implements Unbinder {
  protected T target;

  private View chooseLocationView;

  public MarketBuildingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name
    // appears in the error.
    target.mRvBuilding = finder.findRequiredViewAsType(source, R.id.rv_building, "field 'mRvBuilding'", RecyclerView.class);
    target.mRvSearch = finder.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mLinRoot = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mLinRoot'", LinearLayout.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The empty view needs no cast because its field is a plain View.
    target.mViewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomSearchEditView.class);
    View view;
    view = finder.findRequiredView(source, R.id.lin_location, "method 'chooseLocation'");
    chooseLocationView = view;
    // Debouncing ignores a quick second tap, so one tap opens only one city picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLocation();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the call fails instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBuilding = null;
    target.mRvSearch = null;
    target.mLinRoot = null;
    target.mTvAddress = null;
    target.mRefreshLayout = null;
    target.mViewEmpty = null;
    target.mEtSearch = null;

    // Detaching the listener drops the reference it holds to the fragment through the view.
    chooseLocationView.setOnClickListener(null);
    chooseLocationView = null;


    this.target = null;
  }
}
