/*
 * The constructor looks up the Baidu TextureMapView and the icon LinearLayout by resource id and
 * stores them in the target's fields. unbind nulls both fields and drops the target, so each
 * binding can be unbound only once.
 */
package com.syvevel.widget;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.TextureMapView;
import com.syvevel.R;

public class MapForAroundView_ViewBinding<T extends MapForAroundView> implements Unbinder {
  protected T target;

  public MapForAroundView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBaiduMap = finder.findRequiredViewAsType(source, R.id.baidu_map, "field 'mBaiduMap'", TextureMapView.class);
    target.mLinIcon = finder.findRequiredViewAsType(source, R.id.lin_icon, "field 'mLinIcon'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBaiduMap = null;
    target.mLinIcon = null;

    this.target = null;
  }
}
