/*
 * Tests the sales tab that both on-site accounts open from the main screen's second tab. salesTab
 * stores the tab's fragment view in root. orders then clicks a page header, selects a status tab
 * on that page's TabLayout, and returns the list of the inner pager's current page, so every list
 * lookup depends on salesTab having run. The tests cover status columns per tab, loading ten
 * orders per pull-up, the building filter, the type filter, tab badges read by reflection, and
 * order search.
 */
package com.syvevel.sales;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.ZCSalesFragment;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.widget.CustomSearchEditView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The on-site sales tab of roles 3 and 4: building filter, pages, status tabs, type filter. */
public class ZCSalesTabTest extends SalesTestCase {

    /**
     * Set by salesTab and read by orders, badge and the tests themselves. It is null until
     * salesTab runs.
     */
    private View root;

    private View salesTab(String mobile) throws Exception {
        MainActivity main = openTab(mobile, TAB_2);
        root = page(main, ZCSalesFragment.class);
        return root;
    }

    /** The list of one status tab of one page (0 报备, 1 成交, 2 认筹). */
    private RecyclerView orders(int pageIndex, int tab) {
        ViewPager pages = root.findViewById(R.id.pager_container);
        // The page header is picked from a three-element array, so pageIndex must be 0, 1 or 2.
        // Any other value throws ArrayIndexOutOfBoundsException before anything is clicked.
        click(root.findViewById(new int[]{R.id.linearlayout_01, R.id.linearlayout_02, R.id.linearlayout_03}[pageIndex]));
        View child = page(pages);
        ((TabLayout) child.findViewById(R.id.tablayout)).getTabAt(tab).select();
        // Pending main-looper work runs here, so the inner vp pager has followed the selected tab
        // before its current page is read.
        idle();
        return list(page((ViewPager) child.findViewById(R.id.vp)), R.id.rv_content);
    }

    private static List<String> statuses(RecyclerView list) {
        return column(list, R.id.tv_status);
    }

    @Test
    public void pagesAndStatusTabsListTheirOrdersAndARowOpensTheDetail() throws Exception {
        salesTab("13800000003");
        RecyclerView reported = orders(0, 1);
        // On page 0, tab 1 holds exactly two orders, and both are under review.
        waitUntil(() -> statuses(reported).equals(Arrays.asList("报备审核中", "报备审核中")));

        RecyclerView dealing = orders(1, 0);
        // On page 1, tab 0 mixes seven orders over four statuses. Only the set of statuses is
        // compared, not their order or how often each appears.
        waitUntil(() -> statuses(dealing).size() == 7);
        assertEquals(new HashSet<>(Arrays.asList("带看成功", "已认筹", "申请成交", "成交再议")),
                new HashSet<>(statuses(dealing)));
        TabLayout dealTabs = page((ViewPager) root.findViewById(R.id.pager_container)).findViewById(R.id.tablayout);
        // The deal page's tab layout is looked up again through root, and its tab 1 is titled
        // "申请成交".
        assertEquals("申请成交", dealTabs.getTabAt(1).getText());

        // On page 2, tab 1 lists the raised order. Its detail gets id "111" and the flag "daikan",
        // the same flag a showing uses.
        RecyclerView raised = orders(2, 1);
        View row = waitRow(raised, R.id.tv_customer_name, "许涛");
        assertEquals("已认筹", ((android.widget.TextView) row.findViewById(R.id.tv_status)).getText().toString());
        click(row);
        OrderDetailActivity detail = next((MainActivity) root.getContext(), OrderDetailActivity.class);
        assertEquals("111", detail.getIntent().getStringExtra("id"));
        assertEquals("daikan", detail.getIntent().getStringExtra("flag"));
    }

    @Test
    public void pullingUpLoadsTheNextTenOrdersAndPullingDownStartsAgain() throws Exception {
        salesTab("13800000003");
        RecyclerView all = orders(0, 0);
        // The first load brings 10 rows, and one pull-up adds 8 for 18 in total.
        waitUntil(() -> rows(all).size() == 10);
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        pull(refresh, false);
        waitUntil(() -> rows(all).size() == 18);
        // A second pull-up finds nothing more. The short sleep and idle give a late append time to
        // show before the count of 18 is checked.
        pull(refresh, false);
        Thread.sleep(300);
        idle();
        assertEquals(18, rows(all).size());
        // The list is scrolled back to the top before the pull-down, which resets it to the first
        // 10 rows.
        all.scrollToPosition(0);
        pull(refresh, true);
        waitUntil(() -> rows(all).size() == 10);
    }

    @Test
    public void theBuildingFilterReloadsEveryListWithThatBuilding() throws Exception {
        // The building filter is checked with the account 13800000004.
        salesTab("13800000004");
        RecyclerView all = orders(0, 0);
        waitUntil(() -> rows(all).size() == 10);

        click(root.findViewById(R.id.lin_choose_building));
        idle();
        RecyclerView buildings = root.findViewById(R.id.rv_filter_building);
        assertTrue(buildings.isShown());
        // Picking a building writes its name into tv_filter_title of the main activity and cuts
        // the report list to four customers.
        click(waitRow(buildings, R.id.tv_title, "钱江湾府"));
        idle();
        assertEquals("钱江湾府", text((MainActivity) root.getContext(), R.id.tv_filter_title));
        waitColumn(all, R.id.tv_customer_name, "梁宇", "高峰", "赵丽", "冯磊");
        // Page 2's list, opened after the filter was set, also shows only that building's
        // premises, so the filter reaches lists beyond the one that was showing.
        RecyclerView raised = orders(2, 0);
        waitColumn(raised, R.id.tv_premises_name, "钱江湾府");
    }

    @Test
    public void theTypeFilterOfTheReportPageShowsOneStatus() throws Exception {
        salesTab("13800000003");
        RecyclerView all = orders(0, 0);
        waitUntil(() -> rows(all).size() == 10);
        View reportPage = page((ViewPager) root.findViewById(R.id.pager_container));
        // img_spread on the report page opens the type list. Choosing "带看成功" leaves four rows with
        // that status.
        click(reportPage.findViewById(R.id.img_spread));
        idle();
        RecyclerView types = reportPage.findViewById(R.id.rv_filter_type);
        click(waitRow(types, R.id.tv_title, "带看成功"));
        idle();
        waitUntil(() -> statuses(all).equals(Arrays.asList("带看成功", "带看成功", "带看成功", "带看成功")));
        // The type list begins with "全部" and then "报备审核中".
        assertEquals(Arrays.asList("全部", "报备审核中"), column(types, R.id.tv_title).subList(0, 2));
    }

    @Test
    public void onSiteStaffSeeTheOrderCountsOnTheTabs() throws Exception {
        salesTab("13800000003");
        // The badges beside tv_02 and tv_03 each read "1" once the counts have loaded.
        waitUntil(() -> "1".equals(badge(R.id.tv_02)) && "1".equals(badge(R.id.tv_03)));
    }

    @Test
    public void searchFindsOrdersByCustomerAndOpensOne() throws Exception {
        salesTab("13800000003");
        MainActivity main = (MainActivity) root.getContext();
        click(root.findViewById(R.id.img_search));
        ZCSearchActivity search = next(main, ZCSearchActivity.class);
        CustomSearchEditView box = search.findViewById(R.id.et_search);
        box.getEditText().setText("罗斌");
        // IME_ACTION_SEARCH is fired on the inner field after the name is typed. The search
        // returns at most one row, and its detail has id "115".
        box.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_content);
        click(waitRow(found, R.id.tv_customer_name, "罗斌"));
        OrderDetailActivity detail = next(search, OrderDetailActivity.class);
        assertEquals("115", detail.getIntent().getStringExtra("id"));
        assertFalse(rows(found).size() > 1);
    }

    /** The text of the badge drawn beside this tab's title (the badge shares the title's container). */
    private String badge(int tab) throws Exception {
        // The badge is a sibling of the title view, so the loop scans the title's parent and
        // returns the text of the first QBadgeView child.
        android.view.ViewGroup box = (android.view.ViewGroup) root.findViewById(tab).getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof QBadgeView) {
                // QBadgeView keeps its text in the private field mBadgeText, which is read by
                // reflection. If the container has no badge, the method returns null.
                Field text = QBadgeView.class.getDeclaredField("mBadgeText");
                text.setAccessible(true);
                return (String) text.get(box.getChildAt(i));
            }
        }
        return null;
    }
}
