/*
 * Exercises the messages tab against the "messages" collection of the inherited backend, where
 * each record carries a kind, an owner user_id and an is_read flag of "0" or "1". showKind selects
 * a tab and finds the list of the matching pager child fragment. startedScreen takes the next
 * activity the app started from Robolectric's queue, and isRead reads a record's flag back from
 * the server. addSaleMessages adds records mid-test so that refreshing, paging and the unread
 * badge can be seen reacting.
 */
package com.syvevel.account;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvevel.R;
import com.syvevel.ui.jpush.MyReceiver;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.MessageFragment;
import com.syvevel.ui.message.activity.MessageCommissionDetailActivity;
import com.syvevel.ui.message.activity.SearchMessageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends AccountTestCase {
    /**
     * Screens in kind order 0 to 2; notices (kind 3) open nothing that is checked.
     */
    private static final String[] SCREENS = {"SalesDetailActivity", "MarketBuildingDetailActivity",
            "MessageCommissionDetailActivity"};

    /**
     * The fourth bottom tab opens the messages page.
     */
    private MainActivity openMessages(String mobile) throws Exception {
        MainActivity main = login(mobile, MainActivity.class);
        click(main, R.id.linearlayout_04);
        return main;
    }

    /** Shows the list of this kind (0 sale, 1 premises, 2 commission, 3 notice) and returns it once loaded. */
    private RecyclerView showKind(MainActivity main, int kind) throws Exception {
        // The TabLayout's first child is its tab strip, whose children are the tab views in kind
        // order.
        TabLayout tabs = page(main, MessageFragment.class).findViewById(R.id.tablayout);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(kind));
        // The messages fragment is taken as fragment 3 of the activity. Its pager child is found
        // by the tag FragmentPagerAdapter gives each page, "android:switcher:<pager
        // id>:<position>"; kind 2 gives position 2.
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(3).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_container + ":" + kind)
                .getView().findViewById(R.id.rv_content);
        // Rows are only bound once the list's request has returned, so the list is returned only
        // after it has children.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static String title(RecyclerView list, int row) {
        return text(list.getChildAt(row), R.id.tv_title);
    }

    private static boolean unreadDot(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.view_unread).getVisibility() == View.VISIBLE;
    }

    private String isRead(String messageUserId) {
        return server.find("messages", "message_user_id", messageUserId).get("is_read").getAsString();
    }

    /** The screen the app started last, by its class's simple name. */
    private static String startedScreen() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The greedy ".*\\." strips everything up to the last dot, turning
        // ".ui.message.activity.SalesDetailActivity" into "SalesDetailActivity".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /**
     * Adds count unread sale messages with message_user_id 100 upward. The minute field is 10+i,
     * so with count 12 the last one (i=11, "新消息11") is the newest.
     */
    private void addSaleMessages(String userId, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("message_user_id", String.valueOf(100 + i));
            m.addProperty("kind", "sale");
            m.addProperty("user_id", userId);
            m.addProperty("is_read", "0");
            m.addProperty("title", "新消息" + i);
            m.addProperty("content", "内容" + i);
            m.addProperty("create_time", "2026-12-16 10:" + (10 + i) + ":00");
            m.addProperty("indent_id", "101");
            server.list("messages").add(m);
        }
    }

    @Test
    public void messagesTabShowsFourListsThatRefreshAndPage() throws Exception {
        MainActivity main = openMessages("13800000002");
        // For each kind this account's seed data has the given row count and newest title, and its
        // top row is unread.
        String[] newest = {"新的报备", "佣金政策调整", "结佣审核通过", "年终盘点通知"};
        int[] sizes = {4, 2, 2, 2};
        for (int kind = 0; kind < 4; kind++) {
            RecyclerView list = showKind(main, kind);
            assertEquals(sizes[kind], list.getAdapter().getItemCount());
            assertEquals(newest[kind], title(list, 0));
            assertTrue(unreadDot(list, 0));
        }

        // With 12 added, the sale list holds 4+12=16 messages. Refreshing shows the first page of
        // 10, with the newest on top.
        addSaleMessages("2", 12);
        RecyclerView sales = showKind(main, 0);
        pull((View) sales.getParent(), true);
        waitUntil(() -> sales.getAdapter().getItemCount() == 10 && sales.getChildCount() > 0
                && "新消息11".equals(title(sales, 0)));
        sales.scrollToPosition(9);
        // Lets the delayed main-looper tasks run after the scroll, before the load-more pull is
        // made.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pull((View) sales.getParent(), false);
        // Loading more appends the remaining 6 to reach all 16.
        waitUntil(() -> sales.getAdapter().getItemCount() == 16);
    }

    @Test
    public void tappingUnreadMessagesMarksThemReadRefreshesTheBadgeAndOpensTheirTarget() throws Exception {
        MainActivity main = openMessages("13800000002");
        // The badge starts at this account's 5 unread messages.
        waitUntil(() -> "5".equals(badge(main)));
        // message_user_id of the top row of each kind, in kind order.
        String[] firstIds = {"1", "5", "7", "9"};
        for (int kind = 0; kind < 4; kind++) {
            RecyclerView list = showKind(main, kind);
            click(list.getChildAt(0));
            // Each click reads one message, so the badge drops 5→4→3→2→1; for kind 2 it must read
            // "2".
            String expectedBadge = String.valueOf(4 - kind);
            waitUntil(() -> !unreadDot(list, 0) && expectedBadge.equals(badge(main)));
            assertEquals("1", isRead(firstIds[kind]));
            if (kind < 3) {
                assertEquals(SCREENS[kind], startedScreen());
            }
        }
    }

    @Test
    public void onSiteStaffOpenTheOrderAndSiteDetailAndAReadRowSendsNothing() throws Exception {
        // A different role opens different screens from the same kinds of message.
        MainActivity main = openMessages("13800000003");
        RecyclerView sales = showKind(main, 0);
        click(sales.getChildAt(0));
        assertEquals("OrderDetailActivity", startedScreen());
        RecyclerView premises = showKind(main, 1);
        click(premises.getChildAt(1));
        assertEquals("ZCBuildingDetailActivity", startedScreen());
        // Nothing on screen changes to wait for, so a fixed pause and a looper idle give any
        // request time to reach the server before the flags are read.
        Thread.sleep(300);
        shadowOf(main.getMainLooper()).idle();
        assertEquals("1", isRead("16"));
        assertEquals("0", isRead("15"));
    }

    @Test
    public void allReadMarksEveryMessageReadAndEmptiesTheBadge() throws Exception {
        MainActivity main = openMessages("13800000002");
        waitUntil(() -> "5".equals(badge(main)));
        click(page(main, MessageFragment.class).findViewById(R.id.tv_read_all));
        waitUntil(() -> badge(main) == null);
        for (JsonElement e : server.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            // Encodes "every message of user 2 is read" as: either another user owns it, or
            // is_read is "1".
            assertTrue(!"2".equals(m.get("user_id").getAsString()) || "1".equals(m.get("is_read").getAsString()));
        }
        RecyclerView sales = showKind(main, 0);
        waitUntil(() -> !unreadDot(sales, 0));
    }

    @Test
    public void searchFindsSaleMessagesAndMarksOneRead() throws Exception {
        MainActivity main = openMessages("13800000002");
        click(page(main, MessageFragment.class).findViewById(R.id.img_serach));
        SearchMessageActivity search = next(main, SearchMessageActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("没有这条");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows the no-more-data toast and the empty view.
        waitUntil(() -> search.getString(R.string.no_more_data).equals(toast()));
        assertTrue(shown(search, R.id.view_empty));

        box.setText("马丽");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_message);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("成交申请", title(list, 0));
        click(list.getChildAt(0));
        waitUntil(() -> !unreadDot(list, 0));
        assertEquals("1", isRead("3"));
    }

    @Test
    public void commissionDetailShowsTheOrder() throws Exception {
        MainActivity main = openMessages("13800000002");
        RecyclerView list = showKind(main, 2);
        click(list.getChildAt(0));
        MessageCommissionDetailActivity detail = next(main, MessageCommissionDetailActivity.class);
        // The expected values come from server order 117, so the test follows the seed data.
        JsonObject order = server.find("orders", "id", "117");
        // The building name is shown once the detail has loaded; the other fields are checked
        // after it.
        waitUntil(() -> "滨江天悦".equals(text(detail, R.id.tv_building_name)));
        assertEquals(order.get("status_cn").getAsString(), text(detail, R.id.tv_commission_satus));
        assertEquals(order.get("customer_name").getAsString() + " " + order.get("customer_phone").getAsString(),
                text(detail, R.id.tv_customer));
        assertEquals(order.get("brokerage_amount").getAsString(), text(detail, R.id.tv_brokerage));
        assertTrue(shown(detail, R.id.lin_brokerage_progress));
    }

    @Test
    public void pushUsesTheMobileAsAliasRefreshesTheBadgeAndOpensTheMessagesTab() throws Exception {
        MainActivity main = login("13800000002", MainActivity.class);
        assertEquals("13800000002", alias());
        waitUntil(() -> "5".equals(badge(main)));

        addSaleMessages("2", 1);
        Intent received = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 1);
        // A received notification makes the app fetch the unread count again: 5 seeded plus 1
        // added gives 6.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), received);
        waitUntil(() -> "6".equals(badge(main)));

        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"record_id\":\"100\"}");
        // Opening a notification with extras starts MainActivity in a new task, on pager item 3
        // with the messages tab selected.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        MainActivity again = next(main, MainActivity.class);
        assertTrue((again.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(3, ((ViewPager) again.findViewById(R.id.pager_container)).getCurrentItem());
        assertTrue(again.findViewById(R.id.tv_04).isSelected());

        Intent bare = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 2);
        // A notification opened without extras lands on the same messages page.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), bare);
        assertEquals(3, ((ViewPager) next(again, MainActivity.class).findViewById(R.id.pager_container)).getCurrentItem());
    }
}
