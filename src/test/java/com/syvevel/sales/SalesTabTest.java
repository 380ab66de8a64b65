/*
 * Checks the sales tab seen by the TAB_2 account: the status TabLayout, the order rows under each
 * tab, and the SalesDetailActivity a row opens with its step timeline. Tabs load asynchronously,
 * so each test waits on the tab count before selecting one. It then idles so the pager switches
 * pages before page reads the current list. The last test lays the timeline out in a small fixed
 * viewport and scrolls it, so row views get reused while the connector lines are checked.
 */
package com.syvevel.sales;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvevel.R;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.sales.activity.SalesDetailActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Role 2's sales tab: a tab per status, the rows of each, and the sales detail. */
public class SalesTabTest extends SalesTestCase {

    @Test
    public void salesTabHasATabPerStatusAndEachListsItsOrders() throws Exception {
        MainActivity main = openTab("13800000002", TAB_2);
        TabLayout tabs = main.findViewById(R.id.tab_investment);
        waitUntil(() -> tabs.getTabCount() > 1);
        // Index 0 is the all tab, 1 the first status and 11 已成交, so at least twelve tabs must
        // exist.
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("报备审核中", tabs.getTabAt(1).getText());
        assertEquals("已成交", tabs.getTabAt(11).getText());

        ViewPager pager = main.findViewById(R.id.vp_invest_main);
        RecyclerView all = list(page(pager), R.id.rv_content);
        // The all tab lists ten orders; selecting tab 1 narrows them to the two under review, in
        // premises order.
        waitUntil(() -> rows(all).size() == 10);

        tabs.getTabAt(1).select();
        idle();
        RecyclerView reported = list(page(pager), R.id.rv_content);
        waitUntil(() -> rows(reported).size() == 2);
        assertEquals(Arrays.asList("报备审核中", "报备审核中"), column(reported, R.id.tv_status));
        assertEquals(Arrays.asList("滨江天悦", "西溪云庐"), column(reported, R.id.tv_premises_name));
        // Rows format the agent and the customer as a label, a name and a number, separated by
        // spaces.
        assertEquals("经纪人 施洋 13700000023", ((android.widget.TextView) rows(reported).get(0)
                .findViewById(R.id.tv_agent_info)).getText().toString());
        assertEquals("客户 刘芳 13600000102", ((android.widget.TextView) rows(reported).get(0)
                .findViewById(R.id.tv_customer_info)).getText().toString());
    }

    @Test
    public void aRowOpensTheSalesDetailWithItsTimelineAndPhotos() throws Exception {
        MainActivity main = openTab("13800000002", TAB_2);
        TabLayout tabs = main.findViewById(R.id.tab_investment);
        waitUntil(() -> tabs.getTabCount() > 1);
        tabs.getTabAt(4).select(); // 带看申请中
        idle();
        ViewPager pager = main.findViewById(R.id.vp_invest_main);
        RecyclerView rows = list(page(pager), R.id.rv_content);
        click(waitRow(rows, R.id.tv_premises_name, "滨江天悦"));

        SalesDetailActivity detail = next(main, SalesDetailActivity.class);
        RecyclerView timeline = detail.findViewById(R.id.rv_content);
        // This order's timeline has three named steps, and the 申请带看 step offers its visit photos.
        waitUntil(() -> column(timeline, R.id.tv_name).size() == 3);
        assertText("带看申请中", detail, R.id.tv_status);
        assertText("孙伟 13600000105", detail, R.id.tv_customer_info);
        View visitStep = row(timeline, R.id.tv_name, "申请带看");
        View photos = visitStep.findViewById(R.id.lin_watch_photo);
        assertTrue(photos.isShown());
        click(photos);
        // The photo link is checked through the next started intent, without waiting for the photo
        // screen to open.
        assertEquals(PhotoViewActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongTimelineKeepsTheLinesOfItsMiddleStepsWhenScrolled() throws Exception {
        MainActivity main = openTab("13800000002", TAB_2);
        TabLayout tabs = main.findViewById(R.id.tab_investment);
        // Waiting for more than twelve tabs makes index 12 exist before it is read.
        waitUntil(() -> tabs.getTabCount() > 12);
        assertEquals("结佣中", tabs.getTabAt(12).getText());
        tabs.getTabAt(12).select();
        idle();
        RecyclerView rows = list(page((ViewPager) main.findViewById(R.id.vp_invest_main)), R.id.rv_content);
        click(waitRow(rows, R.id.tv_customer_info, "客户 梁宇 13600000116"));
        SalesDetailActivity detail = next(main, SalesDetailActivity.class);
        RecyclerView timeline = detail.findViewById(R.id.rv_content);
        // This order's timeline has eleven steps.
        waitUntil(() -> column(timeline, R.id.tv_name).size() == 11);

        // A 1080×300 viewport holds only a few rows, so scrolling detaches rows and rebinds them
        // to other steps.
        timeline.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        timeline.layout(0, 0, 1080, 300);
        // Forty scrolls of 60 px each move up to 2,400 px, and scrollBy stops at the list's end.
        // Every bound row is checked after each move.
        for (int scroll = 0; scroll < 40; scroll++) {
            timeline.scrollBy(0, 60);
            for (int i = 0; i < timeline.getChildCount(); i++) {
                View step = timeline.getChildAt(i);
                // The adapter position minus one gives step indexes 0 to 10 for the eleven steps.
                // Checking only 1 to 9 leaves out the first and last steps.
                int position = timeline.getChildAdapterPosition(step) - 1;
                if (position > 0 && position < 10) {
                    assertEquals(View.VISIBLE, step.findViewById(R.id.view_top_line).getVisibility());
                    assertEquals(View.VISIBLE, step.findViewById(R.id.view_bottom_line).getVisibility());
                }
            }
        }
    }
}
