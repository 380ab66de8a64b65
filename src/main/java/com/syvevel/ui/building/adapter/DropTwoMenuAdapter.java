/*
 * Supplies a filter dropdown: the menu library asks for the tab count and the titles, then for
 * each tab's view, which getView builds as a single-choice list from typeList or wayList. A tapped
 * row is reported to the listener as the tab index, the row index as text and an empty third
 * value, so callers map the indexes back to their own lists.
 */
package com.syvevel.ui.building.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.ArrayList;

/**
 * Filter menu with two single lists: tab 0 shows typeList, tab 1 shows wayList. A row click reports
 * (tab, row index as text, ""). The lists are shown as given; the caller puts its "all" rows in
 * them.
 */
public class DropTwoMenuAdapter implements MenuAdapter {
    private final Context mContext;
    private String[] titles;
    private OnFilterDoneListener onFilterDoneListener;
    private final ArrayList<String> mTypeList;
    private final ArrayList<String> mWayList;

    public DropTwoMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener,
                              ArrayList<String> typeList, ArrayList<String> wayList) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.mTypeList = typeList;
        this.mWayList = wayList;
    }

    @Override
    public int getMenuCount() {
        // The tab count comes from titles, not from the lists. getView sends tab 0 to typeList and
        // every other index to wayList, so with three titles, tabs 1 and 2 both show wayList.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every tab gets the same 180dp bottom margin.
        return UIUtil.dp(mContext, 180);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        return createSingleListView(position == 0 ? mTypeList : mWayList, position);
    }

    private View createSingleListView(ArrayList<String> list, final int tabPosition) {
        SingleListView<String> singleListView = new SingleListView<>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String string) {
                        return string;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        // The padding is 15dp on the left, top and bottom and none on the right,
                        // with the text centered.
                        int dp = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(dp, dp, 0, dp);
                        checkedTextView.setGravity(Gravity.CENTER);
                    }
                }).onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        if (onFilterDoneListener != null) {
                            // For example, tapping the third row of tab 1 sends (1, "2", "").
                            onFilterDoneListener.onFilterDone(tabPosition, String.valueOf(position), "");
                        }
                    }
                });
        // -1 is passed as the checked position, which matches no row index.
        singleListView.setList(list, -1);
        return singleListView;
    }
}
