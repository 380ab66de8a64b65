/*
 * Exercises the on-site premises tab of the main screen: the my and all premises pages, their
 * drop-down filters by region, status and type, the month counts on a row, and search. Each test
 * calls openTab, which sets the location to Hangzhou, logs in with the given mobile, and stores
 * the main activity, the my-premises page and its list in fields. Tests and allPage read those
 * fields. allPage switches the tab's indicator to the second page and returns that page once its
 * list has rows.
 */
package com.syvevel.building;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.syvevel.R;
import com.syvevel.ui.building.activity.ZCBuildingDetailActivity;
import com.syvevel.ui.building.fragment.AllBuildingFragment;
import com.syvevel.ui.building.fragment.MyBuildingFragment;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.ZCBuildingFragment;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.widget.CustomSearchEditView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The on-site premises tab (roles 3 and 4): my and all premises, their filters and search. */
public class ZCBuildingTest extends BuildingTestCase {

    /**
     * Set by openTab together with mine and rv; they stay null until it runs, so every test begins
     * with openTab.
     */
    private MainActivity main;
    private View mine;
    private RecyclerView rv;

    /** Logs in as this on-site user in Hangzhou and opens the premises tab, until 我的楼盘 lists. */
    private void openTab(String mobile) throws Exception {
        // The location is set before login so the region menu starts at 杭州市, the label that the
        // filter tests pick from.
        locate(30.2741, 120.1201, "杭州市");
        // Calls the inherited two-argument openTab rather than this one; linearlayout_03 is the
        // third bottom-bar item, shown as 楼盘 in LoginTest.
        main = openTab(mobile, R.id.linearlayout_03);
        mine = page(main, MyBuildingFragment.class);
        rv = list(mine, R.id.rv_building);
        // Returns only once at least one row is listed, so callers can read rows at once.
        waitUntil(() -> !column(rv, R.id.tv_name).isEmpty());
    }

    /** Taps 所有楼盘 and waits for its list. */
    private View allPage() throws Exception {
        View tab = page(main, ZCBuildingFragment.class);
        clickText(tab.findViewById(R.id.indicator), "所有楼盘");
        // Index 1 confirms the tap switched the pager and not just the indicator.
        assertEquals(1, ((ViewPager) tab.findViewById(R.id.pager_container)).getCurrentItem());
        View all = page(main, AllBuildingFragment.class);
        waitUntil(() -> !column(list(all, R.id.rv_building), R.id.tv_name).isEmpty());
        return all;
    }

    /**
     * Matches when texts(v) contains the label, so the touchable need not be a TextView itself; a
     * tab item whose label sits in a child view is found.
     */
    private static void clickText(View root, String text) {
        for (View v : root.getTouchables()) {
            if (texts(v).contains(text)) {
                click(v);
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /**
     * 13800000003 has three premises of their own; the all page must include at least two of them
     * among others.
     */
    @Test
    public void hasMyAndAllPremisesPages() throws Exception {
        openTab("13800000003");
        assertEquals(Arrays.asList("西溪云庐", "钱江湾府", "滨江天悦"), column(rv, R.id.tv_name));
        View all = allPage();
        assertTrue(column(list(all, R.id.rv_building), R.id.tv_name).containsAll(Arrays.asList("西溪云庐", "滨江天悦")));
    }

    @Test
    public void searchesMyAndAllPremises() throws Exception {
        openTab("13800000003");
        View tab = page(main, ZCBuildingFragment.class);
        click(tab.findViewById(R.id.img_search));
        ZCSearchActivity search = next(main, ZCSearchActivity.class);
        // While the my page is shown, search opens with flag mybuilding. After allPage the same
        // icon opens a search whose result 金陵府 leads to premises_id 5.
        assertEquals("mybuilding", search.getIntent().getStringExtra("flag"));
        RecyclerView found = search.findViewById(R.id.rv_content);
        CustomSearchEditView box = search.findViewById(R.id.et_search);
        box.getEditText().setText("滨江");
        box.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> column(found, R.id.tv_name).equals(Collections.singletonList("滨江天悦")));
        search.finish();

        allPage();
        click(tab.findViewById(R.id.img_search));
        ZCSearchActivity searchAll = next(main, ZCSearchActivity.class);
        RecyclerView foundAll = searchAll.findViewById(R.id.rv_content);
        CustomSearchEditView boxAll = searchAll.findViewById(R.id.et_search);
        boxAll.getEditText().setText("金陵");
        boxAll.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> column(foundAll, R.id.tv_name).equals(Collections.singletonList("金陵府")));
        click(row(foundAll, R.id.tv_name, "金陵府"));
        assertEquals("5", next(searchAll, ZCBuildingDetailActivity.class).getIntent().getStringExtra("premises_id"));
    }

    /**
     * Three orders on premises 1, each from 11: one created this month, and two created last month
     * that reach status 8, one of which goes on to 17. The row shows 1 created this month, and 2
     * created, 2 showings and 1 trade last month, so 8 counts as a showing and 17 as a trade.
     */
    @Test
    public void myPremisesShowMonthCountsAndFilter() throws Exception {
        Calendar cal = Calendar.getInstance();
        // Month keys come from the clock so the orders fall in the current and previous month
        // whenever the test runs; in January, cal.add rolls back into the prior year.
        String month = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        cal.add(Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        clearOrders("1");
        order("1", "11", month + "-01 10:00:00");
        order("1", "11", last + "-05 10:00:00", "8", last + "-06 10:00:00");
        order("1", "11", last + "-05 10:00:00", "8", last + "-06 10:00:00", "17", last + "-20 10:00:00");

        openTab("13800000003");
        View xixi = row(rv, R.id.tv_name, "西溪云庐");
        assertEquals("1", text(xixi, R.id.tv_month_create_num));
        assertEquals("2", text(xixi, R.id.tv_last_create_num));
        assertEquals("2", text(xixi, R.id.tv_last_showing));
        assertEquals("1", text(xixi, R.id.tv_last_trade));

        View menu = mine.findViewById(R.id.dropDownMenu);
        // The path is the label shown now, then the province, city and district to pick.
        choose(menu, "杭州市", "浙江省", "杭州市", "滨江区");
        waitUntil(() -> column(rv, R.id.tv_name).equals(Collections.singletonList("滨江天悦")));
        // The menu label changes to the picked district.
        assertTrue(texts(menu).contains("滨江区"));

        choose(menu, "滨江区", "全部城市");
        waitUntil(() -> column(rv, R.id.tv_name).size() == 3);
        choose(menu, "全部状态", "停售");
        waitUntil(() -> column(rv, R.id.tv_name).equals(Collections.singletonList("钱江湾府")));
        assertTrue(texts(menu).contains("停售"));
    }

    /**
     * The region 江苏省/南京市/建邺区 leaves only 金陵府, and 全部城市 brings back four premises. The type 公寓 then
     * leaves only 滨江天悦.
     */
    @Test
    public void allPremisesFilterByRegionAndType() throws Exception {
        openTab("13800000003");
        View all = allPage();
        RecyclerView allRows = list(all, R.id.rv_building);
        View menu = all.findViewById(R.id.dropDownMenu);
        choose(menu, "杭州市", "江苏省", "南京市", "建邺区");
        waitUntil(() -> column(allRows, R.id.tv_name).equals(Collections.singletonList("金陵府")));

        choose(menu, "建邺区", "全部城市");
        waitUntil(() -> column(allRows, R.id.tv_name).size() == 4);
        choose(menu, "全部类型", "公寓");
        waitUntil(() -> column(allRows, R.id.tv_name).equals(Collections.singletonList("滨江天悦")));
    }

    @Test
    public void lastStatusAndAllStatusesFilterRight() throws Exception {
        // 13800000004's list includes an off-shelf premises. The last status, 已下架, narrows the
        // list to it, and 全部状态 brings back all three.
        openTab("13800000004");
        View menu = mine.findViewById(R.id.dropDownMenu);
        choose(menu, "全部状态", "已下架");
        waitUntil(() -> column(rv, R.id.tv_name).equals(Collections.singletonList("湖滨商座")));
        choose(menu, "已下架", "全部状态");
        waitUntil(() -> column(rv, R.id.tv_name).size() == 3);
    }

    /**
     * 不限 for the city under 江苏省 filters by the province alone, which holds only 金陵府.
     */
    @Test
    public void provinceWithoutCityListsTheWholeProvince() throws Exception {
        openTab("13800000003");
        View all = allPage();
        RecyclerView allRows = list(all, R.id.rv_building);
        View menu = all.findViewById(R.id.dropDownMenu);
        choose(menu, "杭州市", "江苏省", "不限");
        waitUntil(() -> column(allRows, R.id.tv_name).equals(Collections.singletonList("金陵府")));
    }
}
