// Stand-in for the DropDownMenu filter library: a list adapter showing one text row per item.
package com.baiiu.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleTextAdapter<T> extends BaseAdapter {

    private static final int TEXT_CHECKED = 0xFF3385FF;
    private static final int TEXT_NORMAL = 0xFF333333;

    protected final Context context;
    private List<T> list;

    public SimpleTextAdapter(List<T> list, Context context) {
        this.list = list == null ? new ArrayList<T>() : list;
        this.context = context;
    }

    public abstract String provideText(T t);

    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView textView;
        if (convertView instanceof FilterCheckedTextView) {
            textView = (FilterCheckedTextView) convertView;
        } else {
            // This stub builds each row in code, with fixed 14sp text that turns blue when
            // checked; the library's adapter inflates its row from a layout resource instead, so
            // that layout's styling and padding do not apply here.
            textView = new FilterCheckedTextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{TEXT_CHECKED, TEXT_NORMAL}));
            initCheckedTextView(textView);
        }
        textView.setText(provideText(list.get(position)));
        return textView;
    }
}
