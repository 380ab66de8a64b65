/*
 * Checks the on-site premises detail page against fixture data held by the test server: base info
 * and the owner-only bar, sharing, activity records, the statistics and store-ranking tabs, and
 * the change log with its filters. Tests seed server.data before opening the detail, so the page's
 * first load sees the seeded rows. Activity rows are built by activity(), orders by the inherited
 * order helpers. Mobile 13800000004 sees lin_operation on 西溪云庐, and 13800000003 does not.
 */
package com.syvevel.building;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvevel.R;
import com.syvevel.server.BackendServer;
import com.syvevel.ui.building.activity.ActivityRecordActivity;
import com.syvevel.ui.building.activity.BuildingCountDetailActivity;
import com.syvevel.ui.building.fragment.BuildingCountDetailFragment;
import com.syvevel.ui.building.fragment.BuildingCountFragment;
import com.syvevel.ui.building.fragment.BuildingLogFragment;
import com.syvevel.ui.building.fragment.StoreCountFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The on-site premises detail: base info, share, activity records, statistics, store ranking, change log. */
public class ZCBuildingDetailTest extends BuildingTestCase {

    /**
     * Appends one premises_activities row for premises 1. Its id is 50 plus the current list size,
     * so rows added one after another to an emptied list get 50, 51, 52. Callers that want only
     * their own rows first replace the list with an empty JsonArray.
     */
    private void activity(String begin, String end, String content) {
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(50 + server.list("premises_activities").size()));
        a.addProperty("premises_id", "1");
        a.addProperty("begin_time", begin);
        a.addProperty("end_time", end);
        a.addProperty("content", content);
        a.addProperty("real_name", "王强");
        server.list("premises_activities").add(a);
    }

    @Test
    public void baseInfoShowsContractActivitiesAndOwnerBar() throws Exception {
        // Replacing premises_activities with an empty array leaves the next row as the only
        // activity.
        server.data.add("premises_activities", new JsonArray());
        activity(day(-1), day(10), "到访送礼");
        openDetail("13800000004", "西溪云庐");
        assertEquals("2027-06-30", text(base, R.id.tv_contract_end_time));
        // The title is a numbered label, independent of the content shown below it.
        assertEquals("活动1", text(base, R.id.tv_act_title));
        assertEquals(day(-1) + "至" + day(10), text(base, R.id.tv_act_time));
        assertEquals("到访送礼", text(base, R.id.tv_act_content));
        assertFalse(base.findViewById(R.id.tv_stop_sale).isShown());
        assertTrue(base.findViewById(R.id.lin_operation).isShown());
    }

    @Test
    public void offSalePremisesShowTheBadge() throws Exception {
        // 湖滨商座 is the fixture premises expected to be off sale, which the tv_stop_sale badge
        // marks.
        openDetail("13800000004", "湖滨商座");
        assertTrue(base.findViewById(R.id.tv_stop_sale).isShown());
    }

    @Test
    public void onlyTheOwnerSeesTheOperationBar() throws Exception {
        // Same premises as the owner test, but opened with 13800000003, so the bar stays hidden.
        openDetail("13800000003", "西溪云庐");
        assertFalse(base.findViewById(R.id.lin_operation).isShown());
    }

    @Test
    public void sharesThePremises() throws Exception {
        openDetail("13800000003", "西溪云庐");
        click(detail.findViewById(R.id.tv_actionbar_right_img));
        // The share dialog is waited for rather than read at once; item 1 of its list is then
        // tapped and the success toast awaited.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> "分享成功".equals(toast()));
    }

    /**
     * Seeds one past, one running and one upcoming activity relative to day(0). They come back by
     * begin time descending (新, 当前, 旧) with labels 即将开始, 进行中 and 已失效, and titles are numbered by
     * list position, so the newest is 活动一.
     */
    @Test
    public void listsActivityRecords() throws Exception {
        server.data.add("premises_activities", new JsonArray());
        activity(day(-30), day(-20), "旧活动");
        activity(day(-1), day(5), "当前活动");
        activity(day(5), day(9), "新活动");
        openDetail("13800000003", "西溪云庐");
        click(base.findViewById(R.id.rl_jump_activity_record));
        ActivityRecordActivity records = next(detail, ActivityRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_content);
        waitUntil(() -> column(rv, R.id.tv_content).size() == 3);
        assertEquals(Arrays.asList("新活动", "当前活动", "旧活动"), column(rv, R.id.tv_content));
        assertEquals(Arrays.asList("即将开始", "进行中", "已失效"), column(rv, R.id.tv_type));
        assertEquals(Arrays.asList("活动一", "活动二", "活动三"), column(rv, R.id.tv_activity_title));
        // Every seeded row carries the same real_name from activity(), so row 0 is enough to check
        // it.
        assertEquals("王强", column(rv, R.id.tv_start_name).get(0));
    }

    /**
     * Seeds two orders today on premises 1: one from 11 that is created only, and one from 12 that
     * gets a further status 8 half an hour later. The counts tab shows 2 created in total, 2
     * created, 1 showing and 0 trades, so the status 8 step yields the one showing. Tapping the
     * showing block opens the records on page 1, listing that single record under 黄龙体育中心店.
     */
    @Test
    public void statisticsShowCountsAndTheirRecords() throws Exception {
        clearOrders("1");
        order("1", "11", day(0) + " 09:00:00");
        order("1", "12", day(0) + " 09:30:00", "8", day(0) + " 10:00:00");
        openDetail("13800000003", "西溪云庐");
        View count = tab(2, BuildingCountFragment.class);
        waitUntil(() -> "2".equals(text(count, R.id.tv_indentCreateTotal)));
        assertEquals("2", text(count, R.id.tv_indentCreateNum));
        assertEquals("1", text(count, R.id.tv_indentShowingsTotal));
        assertEquals("0", text(count, R.id.tv_indentTradeTotal));

        click(count.findViewById(R.id.lin_daikan));
        BuildingCountDetailActivity records = next(detail, BuildingCountDetailActivity.class);
        // Page index 1 is the showing page, selected by which block was tapped.
        assertEquals(1, ((ViewPager) records.findViewById(R.id.pager_container)).getCurrentItem());
        View showings = shownPage(records);
        waitUntil(() -> "共1条记录".equals(text(showings, R.id.tv_total_num)));
        assertEquals(Collections.singletonList("黄龙体育中心店"), column(list(showings, R.id.rv_content), R.id.tv_store_name));
    }

    /** The view of the BuildingCountDetailFragment that the pager shows. */
    private static View shownPage(BuildingCountDetailActivity activity) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so this tag
        // finds the fragment of the current page.
        ViewPager pager = activity.findViewById(R.id.pager_container);
        android.support.v4.app.Fragment f = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        // Fails if the adapter tags its pages another way or if the current page is a different
        // fragment type.
        assertTrue(f instanceof BuildingCountDetailFragment);
        return f.getView();
    }

    /**
     * 11 has two orders and 12 one, so the default ranking lists 西湖文三路店 first with 2. Tapping the
     * linearlayout_01 header sorts by that column, which flips the two stores.
     */
    @Test
    public void storeRankingSortsByTheTappedColumn() throws Exception {
        clearOrders("1");
        order("1", "11", day(-3) + " 09:00:00");
        order("1", "11", day(-2) + " 09:00:00");
        order("1", "12", day(-2) + " 09:30:00", "8", day(-1) + " 10:00:00");
        openDetail("13800000003", "西溪云庐");
        View stores = tab(3, StoreCountFragment.class);
        RecyclerView rv = list(stores, R.id.rv_content);
        waitUntil(() -> column(rv, R.id.tv_store_name).size() == 2);
        assertEquals(Arrays.asList("西湖文三路店", "黄龙体育中心店"), column(rv, R.id.tv_store_name));
        assertEquals(Arrays.asList("2", "1"), column(rv, R.id.tv_indentCreateTotal));

        click(stores.findViewById(R.id.linearlayout_01));
        waitUntil(() -> column(rv, R.id.tv_store_name).equals(Arrays.asList("黄龙体育中心店", "西湖文三路店")));
    }

    /**
     * The fixture log has two entries. 佣金变更 leaves one, with new content 总价 1.5%, and 全部类型
     * restores both. APP in the channel menu leaves only the entries whose way is APP.
     */
    @Test
    public void changeLogFiltersByTypeAndChannel() throws Exception {
        openDetail("13800000003", "西溪云庐");
        View log = tab(4, BuildingLogFragment.class);
        RecyclerView rv = list(log, R.id.rv_content);
        waitUntil(() -> column(rv, R.id.tv_change_type).size() == 2);
        View menu = log.findViewById(R.id.dropDownMenu);
        // choose takes the label the menu shows now and then the option to pick, so the next call
        // starts from 佣金变更.
        choose(menu, "全部类型", "佣金变更");
        waitUntil(() -> column(rv, R.id.tv_change_type).equals(Collections.singletonList("佣金变更")));
        assertEquals("总价 1.5%", column(rv, R.id.tv_new_content).get(0));

        choose(menu, "佣金变更", "全部类型");
        waitUntil(() -> column(rv, R.id.tv_change_type).size() == 2);
        choose(menu, "全部方式", "APP");
        waitUntil(() -> column(rv, R.id.tv_change_way).equals(Collections.singletonList("APP")));
    }

    @Test
    public void changeLogStillFiltersWhenOneLookupFails() throws Exception {
        // Makes the source-channel lookup fail with code 201; the type filter must still load and
        // narrow the list to 活动推广.
        server.route("market/premises/chg-src-chn-list", req -> {
            throw new BackendServer.Fail("201", "查询失败");
        });
        openDetail("13800000003", "西溪云庐");
        View log = tab(4, BuildingLogFragment.class);
        RecyclerView rv = list(log, R.id.rv_content);
        waitUntil(() -> column(rv, R.id.tv_change_type).size() == 2);
        choose(log.findViewById(R.id.dropDownMenu), "全部类型", "活动推广");
        waitUntil(() -> column(rv, R.id.tv_change_type).equals(Collections.singletonList("活动推广")));
    }
}
