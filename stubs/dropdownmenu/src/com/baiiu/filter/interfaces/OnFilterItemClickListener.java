// Stand-in for the DropDownMenu filter library: a row click in a filter list.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {

    void onItemClick(T item, int position);
}
