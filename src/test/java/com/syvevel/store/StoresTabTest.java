/*
 * Tests the home screen's store tab against seeded backend data: its three pager pages, and the
 * store list with its counts, filters and paging. It also covers copying an id, an expired login,
 * the agents list and calling an agent, the high seas list and claiming, and the follow page.
 * Tests that need the first load to see a change add to the server lists before home(). Tests that
 * need a later refresh to see it add them after. Assertions wait on adapter counts, row texts or
 * toasts because every load is asynchronous.
 */
package com.syvevel.store;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syvevel.R;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.HomepageFragment;
import com.syvevel.ui.store.fragment.FollowFragment;
import com.syvevel.ui.store.fragment.HighSeasFragment;
import com.syvevel.ui.store.fragment.StoresChildFragment1;
import com.syvevel.ui.store.fragment.StoresChildFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store tab of the home screen: its three pages, the store list with its filters, agents. */
public class StoresTabTest extends StoreTestCase {

    @Test
    public void homeTabShowsStoresHighSeasAndFollowPages() throws Exception {
        MainActivity main = home();
        View home = page(main, HomepageFragment.class);
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager_container);
        // The pager opens on the stores page. Tapping the indicator labels moves it to pages 1 and
        // 2.
        assertEquals(0, pager.getCurrentItem());
        tap(home.findViewById(R.id.indicator), "公海");
        assertEquals(1, pager.getCurrentItem());
        tap(home.findViewById(R.id.indicator), "跟进");
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void storeListShowsCountsStoresAndMonthFigures() throws Exception {
        // a store of mine whose one order was reported and shown last month, not traded
        JsonObject store = server.find("stores", "id", "11").deepCopy();
        // The copy keeps store 11's other fields, including its location. Its start time is older
        // than the seeded stores', so it sorts last among them.
        store.addProperty("id", "70");
        store.addProperty("store_name", "古荡店");
        store.addProperty("responsible_start_time", "2025-01-01 10:00:00");
        server.list("stores").add(store);
        // Last month comes from the current clock through Calendar.add, which rolls January back
        // to December of the year before. The order therefore always falls in the previous month
        // and never in the current one.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        String last = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        // The order moves through status 2 on day 5 and status 8 on day 6 of last month. The row
        // counts it once as created and once as shown, with no trade, and nothing for the current
        // month.
        server.list("orders").add(new JsonParser().parse("{'id':'190','store_id':'70','status':'8','create_time':'"
                + last + "-05 10:00:00','indentProcessList':[{'status':'2','updateTime':'" + last
                + "-05 10:00:00'},{'status':'8','updateTime':'" + last + "-06 10:00:00'}]}"));
        MainActivity main = home();
        // 6 stores are the 5 seeded stores plus the copy; the 8 agents are seeded.
        assertTrue(showsText(root(main), "门店(6)"));
        assertTrue(showsText(root(main), "经纪人(8)"));
        RecyclerView stores = list(root(main), R.id.rv_stores);
        // the first page once, newest maintained first
        assertEquals(Arrays.asList("南星桥店", "湖滨银泰店", "武林广场店", "黄龙体育中心店", "西湖文三路店", "古荡店"),
                column(stores, R.id.tv_store_name));
        View row = rows(stores).get(5);
        assertEquals("1", text(row, R.id.tv_last_create_num));
        assertEquals("1", text(row, R.id.tv_last_showing));
        assertEquals("0", text(row, R.id.tv_last_trade));
        assertEquals("0", text(row, R.id.tv_month_create_num));
        // The distance is worked out from the GPS fix set in device() and the location the copy
        // took from store 11.
        assertEquals("960m", text(row, R.id.tv_distance));
        // Row 1 shows who claimed the store and when.
        assertEquals("张明领取于2026-12-02 09:15:00", text(rows(stores).get(1), R.id.tv_status));
    }

    @Test
    public void cityAndDistrictFilterNarrowsTheList() throws Exception {
        MainActivity main = home();
        View menu = main.findViewById(R.id.dropDownMenu);
        tap(menu, "选择城市");
        tap(menu, "杭州市");
        tap(menu, "上城区");
        RecyclerView stores = list(root(main), R.id.rv_stores);
        // Only two of the five seeded stores lie in that district, so the reload is awaited by its
        // row count.
        waitUntil(() -> rows(stores).size() == 2);
        assertEquals(Arrays.asList("南星桥店", "湖滨银泰店"), column(stores, R.id.tv_store_name));
    }

    @Test
    public void typeFilterSortsTheListAndNamesTheMenu() throws Exception {
        MainActivity main = home();
        View menu = main.findViewById(R.id.dropDownMenu);
        tap(menu, "选择类型");
        tap(menu, "距离最近");
        RecyclerView stores = list(root(main), R.id.rv_stores);
        // Sorting by distance puts 西湖文三路店 first and keeps all five rows.
        waitUntil(() -> "西湖文三路店".equals(first(stores, R.id.tv_store_name)));
        assertEquals(5, rows(stores).size());
        assertTrue(showsText(menu, "距离最近"));
        // The menu title now reads "距离最近", so tapping it reopens the type menu. "全部类型" restores
        // the default order and the title "选择类型".
        tap(menu, "距离最近");
        tap(menu, "全部类型");
        waitUntil(() -> "南星桥店".equals(first(stores, R.id.tv_store_name)));
        assertTrue(showsText(menu, "选择类型"));
    }

    @Test
    public void pullRefreshesAndLoadsMore() throws Exception {
        // 8 added stores plus the 5 seeded make 13. Their January start times are the oldest, and
        // "加盟店0" (day 01) is the oldest of all, so it comes last.
        for (int i = 0; i < 8; i++) {
            JsonObject store = server.find("stores", "id", "11").deepCopy();
            store.addProperty("id", String.valueOf(40 + i));
            store.addProperty("store_name", "加盟店" + i);
            store.addProperty("responsible_start_time", "2025-01-0" + (i + 1) + " 10:00:00");
            server.list("stores").add(store);
        }
        MainActivity main = home();
        RecyclerView stores = list(root(main), R.id.rv_stores);
        // The first page holds 10 stores. A load-more brings the other 3, giving 13.
        waitUntil(() -> stores.getAdapter().getItemCount() == 10);
        stores.scrollToPosition(9);
        // Pulling up loads more only once the list is scrolled to its end.
        waitUntil(() -> !stores.canScrollVertically(1));
        pull(main.findViewById(R.id.refreshlayout), false);
        waitUntil(() -> stores.getAdapter().getItemCount() == 13);
        stores.scrollToPosition(12);
        waitUntil(() -> showsText(stores, "加盟店0"));

        // This store is added after the list has loaded, with the newest start time. Only a
        // refresh can show it, and it comes on the first page.
        JsonObject store = server.find("stores", "id", "11").deepCopy();
        store.addProperty("id", "60");
        store.addProperty("store_name", "新开店");
        store.addProperty("responsible_start_time", "2026-12-15 10:00:00");
        server.list("stores").add(store);
        stores.scrollToPosition(0);
        // A pull down refreshes only from the top. The refresh resets the list to a first page of
        // 10, although 14 stores now exist.
        waitUntil(() -> !stores.canScrollVertically(-1));
        pull(main.findViewById(R.id.refreshlayout), true);
        waitUntil(() -> stores.getAdapter().getItemCount() == 10 && showsText(stores, "新开店"));
    }

    @Test
    public void copyPutsTheStoreIdOnTheClipboard() throws Exception {
        MainActivity main = home();
        // Row 1 is 湖滨银泰店, store 13, so "13" is the id copied.
        rows(list(root(main), R.id.rv_stores)).get(1).findViewById(R.id.tv_copy_id).performClick();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", toast());
    }

    @Test
    public void expiredLoginReturnsToTheLoginScreen() throws Exception {
        // No login is made, so the backend answers "未登录". The app then starts LoginActivity and
        // stores is_login as false. The default of true in the check proves the value was written.
        device();
        // the home screen opened without a login of the backend
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShadowToast.showedToast("未登录"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(main.getSharedPreferences("my_sp", 0).getBoolean("is_login", true));
    }

    @Test
    public void agentsTabListsAgentsOfMyStores() throws Exception {
        // Five agents are added to store 13. With the 8 seeded agents the tab reads 13, shown as a
        // first page of 10 and then 3 more loaded.
        for (int i = 0; i < 5; i++) {
            JsonObject agent = new JsonObject();
            agent.addProperty("id", String.valueOf(50 + i));
            agent.addProperty("store_id", "13");
            agent.addProperty("real_name", "新人" + i);
            agent.addProperty("username", "1370000005" + i);
            server.list("agents").add(agent);
        }
        MainActivity main = home();
        tap(main.findViewById(R.id.tablayout), "经纪人(13)");
        View agents = page(main, StoresChildFragment2.class);
        RecyclerView list = (RecyclerView) agents.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("13700000021", column(list, R.id.tv_phone).get(0));
        list.scrollToPosition(9);
        waitUntil(() -> !list.canScrollVertically(1));
        pull(agents.findViewById(R.id.refreshlayout), false);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void tappingAnAgentCallsThem() throws Exception {
        MainActivity main = home();
        View agents = page(main, StoresChildFragment2.class);
        // Tapping the agent's name asks first. The positive button starts ACTION_CALL with the
        // agent's number, and device() has granted CALL_PHONE.
        tap(agents.findViewById(R.id.rv_content), "吕娜");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(showsText(dialog.getWindow().getDecorView(), "是否拨打电话?"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the queued work so the call intent is recorded before it is read.
        idle();
        Intent call = started(main, Intent.ACTION_CALL);
        assertEquals("tel:13700000022", call.getDataString());
    }

    @Test
    public void highSeasListsUnclaimedStores() throws Exception {
        MainActivity main = home();
        RecyclerView sea = (RecyclerView) page(main, HighSeasFragment.class).findViewById(R.id.rv_content);
        assertEquals(Arrays.asList("文一西路店", "钱江新城店", "河西万达店"), column(sea, R.id.tv_store_name));
        assertEquals("掉落日期：2026-12-01 00:00:00", column(sea, R.id.tv_lost_time).get(0));
    }

    @Test
    public void claimingAStoreMovesItToMyStores() throws Exception {
        MainActivity main = home();
        RecyclerView sea = (RecyclerView) page(main, HighSeasFragment.class).findViewById(R.id.rv_content);
        // Claims row 1, 钱江新城店. The sea drops it at once, but the store list shows it only after a
        // pull refresh, first because its claim time is the newest.
        rows(sea).get(1).findViewById(R.id.tv_receive).performClick();
        waitUntil(() -> "门店领取成功".equals(toast()));
        waitUntil(() -> column(sea, R.id.tv_store_name).equals(Arrays.asList("文一西路店", "河西万达店")));
        RecyclerView stores = list(root(main), R.id.rv_stores);
        pull(main.findViewById(R.id.refreshlayout), true);
        waitUntil(() -> column(stores, R.id.tv_store_name).contains("钱江新城店"));
        assertEquals("钱江新城店", column(stores, R.id.tv_store_name).get(0));
        // Only the "张明领取于" prefix is compared, since the time after it is the moment of the claim.
        assertEquals("张明领取于", text(rows(stores).get(0), R.id.tv_status).substring(0, 5));
        // the row below, bound before to a claimed store, shows nothing of it now
        assertEquals("南星桥店", column(stores, R.id.tv_store_name).get(1));
        // Before the claim this row held 湖滨银泰店, which shows a claim text. Its status must be
        // cleared when the row is bound again.
        assertEquals("", text(rows(stores).get(1), R.id.tv_status));
    }

    @Test
    public void followPageListsMyFollowRecords() throws Exception {
        MainActivity main = home();
        RecyclerView follows = (RecyclerView) page(main, FollowFragment.class).findViewById(R.id.rv_content);
        // The follow page loads its five seeded records asynchronously, so the test waits for
        // them.
        waitUntil(() -> rows(follows).size() == 5);
        View first = rows(follows).get(0);
        assertEquals("问题处理", text(first, R.id.tv_title));
        assertEquals("电话沟通", text(first, R.id.tv_type));
        assertEquals("处理经纪人报备重复问题", text(first, R.id.tv_content));
        assertEquals("张明", text(first, R.id.tv_name));
        assertEquals("2026-12-11 16:30:00", text(first, R.id.tv_time));
    }
}
