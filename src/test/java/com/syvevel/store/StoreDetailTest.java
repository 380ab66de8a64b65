/*
 * Tests the store detail screen and the store search screen, reached from the home store list. The
 * detail helper opens a named store and waits until the "销售记录" tab title is drawn, so every tab
 * exists before a test touches it. The tests then read the base info, agents, follow,
 * maintenance-change and sales tabs, drive the operation sheet and the transfer and follow
 * buttons, and check the extras those screens receive. The search helper sets the query and fires
 * the keyboard search action, then idles so the results can arrive.
 */
package com.syvevel.store;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.syvevel.R;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.store.activity.AddFollowRecordActivity;
import com.syvevel.ui.store.activity.ChangeBaseInfoActivity;
import com.syvevel.ui.store.activity.ChangeStoreNameActivity;
import com.syvevel.ui.store.activity.SearchStoreActivity;
import com.syvevel.ui.store.activity.StoreDetailActivity;
import com.syvevel.ui.store.activity.StoreDetailTransferActivity;
import com.syvevel.ui.store.fragment.StoreDetailAgentListFragment;
import com.syvevel.ui.store.fragment.StoreDetailFollowChildFragment1;
import com.syvevel.ui.store.fragment.StoreDetailFollowChildFragment2;
import com.syvevel.ui.store.fragment.StoreDetailSaleRecordFragment;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.CustomSearchEditView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Store detail with its four tabs and the operations it offers, reached from the store list. */
public class StoreDetailTest extends StoreTestCase {

    /** Opens the detail of one of my stores from the store list. */
    StoreDetailActivity detail(String store) throws Exception {
        MainActivity main = home();
        // home opens the main screen, and the store row is found in rv_stores by its text.
        tap(list(root(main), R.id.rv_stores), store);
        StoreDetailActivity detail = next(main, StoreDetailActivity.class);
        // Waiting for the fourth tab title confirms that the tab layout has been filled.
        waitUntil(() -> showsText(root(detail), "销售记录"));
        return detail;
    }

    @Test
    public void detailShowsFourTabs() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        assertEquals("门店详情", text(detail, R.id.tv_actionbar_title));
        for (String tab : new String[]{"基础信息", "经纪人", "跟进记录", "销售记录"}) {
            assertTrue(showsText(detail.findViewById(R.id.tablayout), tab));
        }
        // Tapping "跟进记录" moves the viewpager to index 2, which is its place among the four tabs.
        tap(detail.findViewById(R.id.tablayout), "跟进记录");
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void baseInfoShowsTheStoreAndCallsItsPhone() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        assertEquals("西湖文三路店", text(detail, R.id.tv_store_name));
        assertEquals("浙江省 杭州市 西湖区", text(detail, R.id.tv_address));
        assertEquals("文三路 259 号", text(detail, R.id.tv_address_detail));
        assertEquals("王芳", text(detail, R.id.tv_manage_name));
        assertEquals("13912340011", text(detail, R.id.tv_manage_phone));
        // The call link asks for confirmation first. The positive button then starts ACTION_CALL
        // with the store's own phone, not the manager's.
        detail.findViewById(R.id.lin_call_store_phone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("tel:0571-8110011", started(detail, Intent.ACTION_CALL).getDataString());
    }

    @Test
    public void agentsTabListsAllTheStoresAgentsOnce() throws Exception {
        // Ten extra agents, ids 50 to 59, are added to store 11 on the server before the screen
        // opens. The label must then read 12, so the store already has two agents.
        for (int i = 0; i < 10; i++) {
            JsonObject agent = new JsonObject();
            agent.addProperty("id", String.valueOf(50 + i));
            agent.addProperty("store_id", "11");
            agent.addProperty("real_name", "新人" + i);
            agent.addProperty("username", "1370000005" + i);
            // Usernames are built from the index, so i = 0 gives "13700000050".
            server.list("agents").add(agent);
        }
        StoreDetailActivity detail = detail("西湖文三路店");
        View agents = page(detail, StoreDetailAgentListFragment.class);
        RecyclerView list = (RecyclerView) agents.findViewById(R.id.rv_content);
        waitUntil(() -> "12".equals(text(agents, R.id.tv_agent_num)));
        // The two existing agents head the list, ahead of the ten that were added.
        assertEquals(Arrays.asList("何伟", "吕娜"), column(list, R.id.tv_name).subList(0, 2));
        // the first load brought every agent, so loading more adds none twice
        list.scrollToPosition(12);
        // The list is scrolled to its end before the pull-up, so that loading more is asked for
        // only after every loaded row is reachable.
        waitUntil(() -> !list.canScrollVertically(1));
        pull(agents.findViewById(R.id.refreshlayout), false);
        waitUntil(() -> showsText(agents, "没有更多数据了"));
        assertEquals("12", text(agents, R.id.tv_agent_num));
        // The label stays "12" after loading more, and the adapter holds 13 items, the twelve
        // agents plus one more item, so no agent appears twice.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void followTabListsTheStoresRecords() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        RecyclerView records = (RecyclerView) page(detail, StoreDetailFollowChildFragment1.class).findViewById(R.id.rv_content);
        waitUntil(() -> rows(records).size() == 2);
        // The store's two follow records appear in this order, matched by their content text.
        assertEquals(Arrays.asList("确认本月带看安排", "初次上门，介绍合作楼盘和佣金政策"), column(records, R.id.tv_content));
    }

    @Test
    public void changesTabListsWhoMaintainedTheStore() throws Exception {
        StoreDetailActivity detail = detail("黄龙体育中心店");
        RecyclerView changes = (RecyclerView) page(detail, StoreDetailFollowChildFragment2.class).findViewById(R.id.rv_content);
        waitUntil(() -> rows(changes).size() == 2);
        // Row 1 is the earlier maintenance period. It shows the maintainer, the day count, and the
        // start and stop statuses and time.
        View earlier = rows(changes).get(1);
        assertEquals("陈晓", text(earlier, R.id.tv_name));
        assertEquals("维护101天", text(earlier, R.id.tv_day));
        assertEquals("新增", text(earlier, R.id.tv_start_status));
        assertEquals("转出", text(earlier, R.id.tv_stop_status));
        assertEquals("2026-09-10 14:20:00", text(earlier, R.id.tv_stop_time));
    }

    @Test
    public void salesTabListsTheStoresOrders() throws Exception {
        StoreDetailActivity detail = detail("湖滨银泰店");
        View sales = page(detail, StoreDetailSaleRecordFragment.class);
        // Waiting for the text "已认筹" lets the sales page finish loading before shownList picks the
        // visible list. All three rows belong to the opened store.
        waitUntil(() -> showsText(sales, "已认筹"));
        RecyclerView all = shownList(sales, R.id.rv_content);
        waitUntil(() -> rows(all).size() == 3);
        assertTrue(column(all, R.id.tv_store_name).stream().allMatch("湖滨银泰店"::equals));
    }

    @Test
    public void operationSheetOpensTheNameAndBaseInfoEditors() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        detail.findViewById(R.id.tv_operation).performClick();
        // dialogWith finds the sheet by an item's text. The rename screen receives the store bean,
        // whose name matches the detail.
        tap(dialogWith("修改店名"), "修改店名");
        ChangeStoreNameActivity name = next(detail, ChangeStoreNameActivity.class);
        assertEquals("西湖文三路店", ((StoreDetailBean) name.getIntent().getSerializableExtra("store_bean")).getInfo().getStore_name());
        detail.findViewById(R.id.tv_operation).performClick();
        tap(dialogWith("修改基础信息"), "修改基础信息");
        next(detail, ChangeBaseInfoActivity.class);
    }

    @Test
    public void managerInfoIsChangedFromTheSheet() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        detail.findViewById(R.id.tv_operation).performClick();
        tap(dialogWith("修改店长信息"), "修改店长信息");
        View dialog = dialogWith("取消"); // the manager dialog, with its name and phone fields
        // The manager dialog opens filled with the current name. After the new name and phone are
        // confirmed, the detail shows both.
        assertEquals("王芳", ((CustomEditView) dialog.findViewById(R.id.et_name)).getText());
        ((CustomEditView) dialog.findViewById(R.id.et_name)).setText("李娜");
        ((CustomEditView) dialog.findViewById(R.id.et_phone)).setText("13900001111");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "修改成功".equals(toast()));
        waitUntil(() -> "李娜".equals(text(detail, R.id.tv_manage_name)));
        assertEquals("13900001111", text(detail, R.id.tv_manage_phone));
    }

    @Test
    public void transferAndFollowButtonsOpenTheirScreens() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        // Both buttons pass the store id "11" to the screens they start.
        detail.findViewById(R.id.tv_transfer).performClick();
        assertEquals("11", next(detail, StoreDetailTransferActivity.class).getIntent().getStringExtra("store_id"));
        detail.findViewById(R.id.tv_follow).performClick();
        assertEquals("11", next(detail, AddFollowRecordActivity.class).getIntent().getStringExtra("store_id"));
    }

    @Test
    public void searchFindsStoresByNameOrPhone() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.img_serach_store).performClick();
        SearchStoreActivity search = next(main, SearchStoreActivity.class);
        RecyclerView results = list(root(search), R.id.rv_message);
        // A partial name matches two stores. The first shows the manager hint and a visible
        // copy-id button, and the second is in the public pool with that button gone.
        search(search, "路店");
        waitUntil(() -> rows(results).size() == 2);
        assertEquals(Arrays.asList("西湖文三路店", "文一西路店"), column(results, R.id.tv_store_name));
        View own = rows(results).get(0);
        assertEquals("店长信息：王芳 13912340011", text(own, R.id.tv_hint));
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_copy_id).getVisibility());
        assertEquals(View.GONE, rows(results).get(1).findViewById(R.id.tv_copy_id).getVisibility());
        assertEquals("公海 领取于 2026-12-01 00:00:00", text(rows(results).get(1), R.id.tv_hint));
        // A manager phone number finds a single store, and an unknown name shows the empty view.
        search(search, "13912340015");
        waitUntil(() -> column(results, R.id.tv_store_name).equals(Arrays.asList("滨江江南大道店")));
        assertEquals("陈晓 领取于 2026-04-11 10:30:00", text(rows(results).get(0), R.id.tv_hint));
        search(search, "没有这家");
        waitUntil(() -> shown(search, R.id.view_empty));
        // clearing the field only hides the empty view
        ((CustomSearchEditView) search.findViewById(R.id.et_search)).getEditText().setText("");
        // Emptying the field must hide the empty view again.
        assertFalse(shown(search, R.id.view_empty));
    }

    @Test
    public void searchResultOpensDetailAndCloseLeaves() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.img_serach_store).performClick();
        SearchStoreActivity search = next(main, SearchStoreActivity.class);
        // One store matches. Tapping it opens its detail, and the search screen's close button
        // finishes the search screen.
        search(search, "南星桥");
        waitUntil(() -> rows(list(root(search), R.id.rv_message)).size() == 1);
        tap(list(root(search), R.id.rv_message), "南星桥店");
        StoreDetailActivity detail = next(search, StoreDetailActivity.class);
        waitUntil(() -> showsText(root(detail), "南星桥店"));
        search.findViewById(R.id.iv_actionbar_close).performClick();
        assertTrue(search.isFinishing());
    }

    /**
     * Sets the text on the inner field of the search widget, fires IME_ACTION_SEARCH, and idles so
     * the search request and its results run before the caller checks rows.
     */
    static void search(SearchStoreActivity search, String text) {
        android.widget.EditText field = ((CustomSearchEditView) search.findViewById(R.id.et_search)).getEditText();
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
    }
}
