// Stand-in for the DropDownMenu filter library: the callback when a filter choice is made.
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {

    void onFilterDone(int position, String positionTitle, String urlValue);
}
