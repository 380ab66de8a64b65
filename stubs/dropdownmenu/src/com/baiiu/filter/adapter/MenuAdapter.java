// Stand-in for the DropDownMenu filter library: the menu adapter that supplies the tabs.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {

    int getMenuCount();

    String getMenuTitle(int position);

    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
