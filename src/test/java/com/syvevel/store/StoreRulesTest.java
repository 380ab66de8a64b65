/*
 * Checks the rules and error paths of the store screens against the test backend: a failed
 * high-seas refresh, a claim refused because the store was taken, the manager dialog's required
 * fields, and the follow record form. Each test logs in through home() and reaches a screen by
 * tapping, as a user would. It changes or breaks a backend route, then waits on a toast, the list
 * rows or the shown text, because loading is asynchronous. detail() is the shared path to a
 * store's detail screen.
 */
package com.syvevel.store;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvevel.R;
import com.syvevel.server.BackendServer;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.store.activity.AddFollowRecordActivity;
import com.syvevel.ui.store.activity.StoreDetailActivity;
import com.syvevel.ui.store.fragment.HighSeasFragment;
import com.syvevel.ui.store.fragment.StoreDetailFollowChildFragment1;
import com.syvevel.widget.CustomEditView;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the store jobs rest on. */
public class StoreRulesTest extends StoreTestCase {

    /**
     * Opens a store from the store list by its name and returns its detail screen. It waits for
     * the "销售记录" text so that callers click buttons only after the screen has loaded.
     */
    StoreDetailActivity detail(String store) throws Exception {
        MainActivity main = home();
        tap(list(root(main), R.id.rv_stores), store);
        StoreDetailActivity detail = next(main, StoreDetailActivity.class);
        waitUntil(() -> showsText(root(detail), "销售记录"));
        return detail;
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() throws Exception {
        MainActivity main = home();
        View sea = page(main, HighSeasFragment.class);
        // The route is replaced only after home() has loaded the page, so the first load still
        // works and only the pull refresh fails. The failure's message reaches the user as the
        // toast.
        server.route("market/sea/list", req -> {
            throw new BackendServer.Fail("201", "系统繁忙");
        });
        pull(sea.findViewById(R.id.refreshlayout), true);
        waitUntil(() -> "系统繁忙".equals(toast()));
        // Each check moves the main looper 200 ms forward, so delayed tasks after the failure can
        // run. The header then returns to its idle pull-down hint.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return showsText(sea, "下拉可以刷新");
        });
    }

    @Test
    public void aStoreClaimedMeanwhileStaysListedWithTheReason() throws Exception {
        MainActivity main = home();
        RecyclerView sea = (RecyclerView) page(main, HighSeasFragment.class).findViewById(R.id.rv_content);
        // Store 17 leaves the sea only in the backend data, after the list was drawn. The top row,
        // which this test expects to be store 17, is still shown and its claim is refused.
        server.find("stores", "id", "17").addProperty("in_sea", "0");
        rows(sea).get(0).findViewById(R.id.tv_receive).performClick();
        waitUntil(() -> "该门店已被领取".equals(toast()));
        // The refused claim removes no row, so all three seeded sea stores stay listed.
        assertEquals(3, rows(sea).size());
    }

    @Test
    public void managerNameAndPhoneAreBothRequired() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        detail.findViewById(R.id.tv_operation).performClick();
        tap(dialogWith("修改店长信息"), "修改店长信息");
        // dialogWith searches the newest dialog first, so "取消" finds the manager dialog rather
        // than the options dialog that opened it.
        View dialog = dialogWith("取消"); // the manager dialog, with its name and phone fields
        ((CustomEditView) dialog.findViewById(R.id.et_phone)).setText(" ");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("内容不能为空", toast());
        // The phone holds only a space and is refused as empty, and the backend keeps the stored
        // phone.
        assertEquals("13912340011", server.find("stores", "id", "11").get("communicator_phone").getAsString());
    }

    @Test
    public void followRecordNeedsANoteAndDefaultsToTheFirstTypeAndAVisit() throws Exception {
        StoreDetailActivity detail = detail("湖滨银泰店");
        detail.findViewById(R.id.tv_follow).performClick();
        AddFollowRecordActivity add = next(detail, AddFollowRecordActivity.class);
        // The first follow type appears only once the types have loaded, so the test waits for it.
        waitUntil(() -> "首次拜访".equals(text(add, R.id.tv_type)));
        add.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "请填写跟进内容".equals(toast()));
        // The refused submit keeps the form open.
        assertFalse(add.isFinishing());
        // Runs the task that reopens the click guard, so the second confirm click is not
        // swallowed.
        settle();
        type(add, R.id.custom_editview, "第一次上门");
        add.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "添加成功".equals(toast()));
        RecyclerView records = (RecyclerView) page(detail, StoreDetailFollowChildFragment1.class).findViewById(R.id.rv_content);
        // The new record shows on the detail's first follow page. No way of contact was chosen, so
        // it defaults to "上门拜访".
        waitUntil(() -> rows(records).size() == 1);
        assertEquals("首次拜访", text(rows(records).get(0), R.id.tv_title));
        assertEquals("上门拜访", text(rows(records).get(0), R.id.tv_type));
    }
}
