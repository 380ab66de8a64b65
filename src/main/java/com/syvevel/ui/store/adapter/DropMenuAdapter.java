/*
 * Builds the two drop-down panels of the store filter and writes each choice into the shared
 * FilterUrl singleton before it notifies the listener. Tab 0 is a city column beside a district
 * column. Clicking a city either finishes the choice or fills the district column, and clicking a
 * district finishes it. mCheckedCity carries the clicked city from the first listener to the
 * second. Tab 1 is a single list of types.
 */
package com.syvevel.ui.store.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.syvevel.model.bean.CitysBean;
import com.syvevel.model.bean.FilterUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Store filter menu. Tab 0 is a city list beside the chosen city's districts; tab 1 is the list of
 * store types. Choices are left in FilterUrl and reported with onFilterDone(tab, title, "").
 */
public class DropMenuAdapter implements MenuAdapter {
    private static final String ALL_CITY = "全部城市";
    private static final String ALL_DISTRICT = "不限";
    private static final String ALL_TYPE = "全部类型";

    private final Context mContext;
    /**
     * The menu count and tab labels come from this array. getView only tells position 0 apart from
     * all others.
     */
    private String[] titles;
    private OnFilterDoneListener onFilterDoneListener;
    private List<CitysBean.ListBean> mCityList;
    /**
     * The caller's label list. "全部类型" is put at index 0 of this same instance, so a picked index
     * also indexes the caller's list, and index 0 means no type.
     */
    private final ArrayList<String> mTypeList;

    /**
     * Row of the left column last clicked; 0 is "全部城市", k is mCityList.get(k - 1).
     */
    private int mCheckedCity = 0;

    public DropMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener,
                           List<CitysBean.ListBean> cityList, ArrayList<String> typeList) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        // A null list becomes an empty one, so the loops and isEmpty checks below need no null
        // test.
        this.mCityList = cityList == null ? new ArrayList<CitysBean.ListBean>() : cityList;
        this.mTypeList = typeList == null ? new ArrayList<String>() : typeList;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every panel gets the same 180dp bottom margin, converted to pixels for the current
        // screen.
        return UIUtil.dp(mContext, 180);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Every position other than 0 gets the type list.
        if (position == 0) {
            return createCityDistrictView();
        }
        return createTypeListView();
    }

    private View createCityDistrictView() {
        // Left column: "全部城市" then the cities. Right column: the picked city's districts,
        // headed by "不限". A city id or district id of "0" means no restriction.
        final List<String> cityNames = new ArrayList<>();
        // The pseudo-row sits at index 0, so left row k maps to mCityList.get(k - 1).
        cityNames.add(ALL_CITY);
        for (CitysBean.ListBean city : mCityList) {
            cityNames.add(city.getCity_name());
        }
        // Both click listeners share this list. A city click refills it, and the district column
        // shows it.
        final List<String> districtNames = new ArrayList<>();

        final SingleListView<String> districtListView = createSingleListView();
        districtListView.onItemClick(new OnFilterItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // The district column becomes visible only after a city with districts is clicked,
                // so mCheckedCity is then at least 1. For example, row 2 of city row 3 reads
                // mCityList.get(2) and district get(1).
                CitysBean.ListBean city = mCityList.get(mCheckedCity - 1);
                FilterUrl.instance().doubleListLeftId = city.getCity_id();
                // Row 0, "不限", stores "0". Row p stores the id of district p - 1.
                FilterUrl.instance().doubleListRightId = position == 0
                        ? "0" : city.getDistrictList().get(position - 1).getDistrict_id();
                // For "不限" the title is the city name, so the tab shows the city and not "不限".
                FilterUrl.instance().positionTitle = position == 0 ? city.getCity_name() : item;
                onFilterDone(0, FilterUrl.instance().positionTitle);
            }
        });
        // -1 leaves no row checked.
        districtListView.setList(districtNames, -1);
        // Stays hidden until a city with districts is clicked.
        districtListView.setVisibility(View.INVISIBLE);

        SingleListView<String> cityListView = createSingleListView();
        cityListView.onItemClick(new OnFilterItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // Remembered for the district listener, which must know which city the districts
                // belong to.
                mCheckedCity = position;
                List<CitysBean.ListBean.DistrictListBean> districts =
                        position == 0 ? null : mCityList.get(position - 1).getDistrictList();
                if (districts == null || districts.isEmpty()) {
                    // "全部城市", or a city without districts, is a complete choice.
                    districtListView.setVisibility(View.INVISIBLE);
                    // Row 0 stores "0". Row 2, for example, stores mCityList.get(1).getCity_id().
                    FilterUrl.instance().doubleListLeftId = position == 0 ? "0" : mCityList.get(position - 1).getCity_id();
                    FilterUrl.instance().doubleListRightId = "0";
                    FilterUrl.instance().positionTitle = item;
                    onFilterDone(0, item);
                    return;
                }
                // Refilled in place and passed to setList again, so the right column shows the new
                // city's districts with "不限" first.
                districtNames.clear();
                districtNames.add(ALL_DISTRICT);
                for (CitysBean.ListBean.DistrictListBean district : districts) {
                    districtNames.add(district.getDistrict_name());
                }
                districtListView.setList(districtNames, -1);
                districtListView.setVisibility(View.VISIBLE);
            }
        });
        cityListView.setList(cityNames, -1);

        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // A zero width with equal weights splits the row in half between the two columns.
        layout.addView(cityListView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        layout.addView(districtListView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return layout;
    }

    private View createTypeListView() {
        // The check stops a rebuilt panel from adding a second "全部类型". Because the list belongs to
        // the caller, the caller sees the insert too.
        if (mTypeList.isEmpty() || !ALL_TYPE.equals(mTypeList.get(0))) {
            mTypeList.add(0, ALL_TYPE);
        }
        SingleListView<String> typeListView = createSingleListView();
        typeListView.onItemClick(new OnFilterItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // Unlike tab 0, no id is stored, only the row index and label. Index 0 is "全部类型".
                FilterUrl.instance().position = position;
                FilterUrl.instance().positionTitle = item;
                onFilterDone(1, item);
            }
        });
        typeListView.setList(mTypeList, -1);
        return typeListView;
    }

    private SingleListView<String> createSingleListView() {
        return new SingleListView<>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String string) {
                        return string;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        // 15dp of padding on the left, top and bottom, with none on the right.
                        int dp = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(dp, dp, 0, dp);
                        checkedTextView.setGravity(Gravity.CENTER_VERTICAL);
                    }
                });
    }

    /**
     * With a null listener a choice is silent, but FilterUrl has already been updated. The third
     * argument is always "".
     */
    private void onFilterDone(int tabPosition, String title) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(tabPosition, title, "");
        }
    }
}
