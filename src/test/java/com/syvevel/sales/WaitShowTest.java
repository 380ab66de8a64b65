/*
 * Tests the waiting-showings screen that opens when the on-site account scans an agent's JSON
 * code. It covers the list of that agent's orders, attaching receipt photos to each row, the rule
 * that a row needs a photo before it can be chosen, and committing a batch. After a commit the
 * test reads the server's orders to check the new status and the stored pictures, and checks where
 * the main screen lands. scanAgent keeps the main activity in main so that these later checks can
 * reach it.
 */
package com.syvevel.sales;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syvevel.R;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.activity.WaitShowActivity;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.main.fragment.ZCSalesFragment;

import org.junit.Test;

import cn.bertsir.zbar.QRActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Scanning an agent's code opens their orders awaiting a showing, confirmed in one batch. */
public class WaitShowTest extends SalesTestCase {

    private MainActivity main;

    /**
     * Every permission is granted and the account 13800000003 is logged in before the scene page's
     * scan icon is tapped.
     */
    private WaitShowActivity scanAgent(String agentId) throws Exception {
        grantAll();
        main = openTab("13800000003", R.id.linearlayout_01);
        click(page(main, SceneFragment.class).findViewById(R.id.img_scan_icon));
        QRActivity scanner = next(main, QRActivity.class);
        // The code text is built around the id, so "21" gives {"agent_id":"21"}.
        find(scanner.getWindow().getDecorView(), EditText.class).setText("{\"agent_id\":\"" + agentId + "\"}");
        click(withText(scanner.getWindow().getDecorView(), "确定"));
        return next(main, WaitShowActivity.class);
    }

    /** Attaches photos to a row through its upload button. */
    private static void attach(WaitShowActivity waitShow, View row, String... photos) throws Exception {
        click(row.findViewById(R.id.tv_upload));
        pick(waitShow, photos);
        // The row's photo link appears once the picked photos are attached, and the test waits for
        // it before going on.
        waitUntil(() -> row.findViewById(R.id.lin_watch_photo).isShown());
    }

    @Test
    public void theAgentsOrdersAreShownInOneBatchEachWithItsOwnConfirmation() throws Exception {
        // Setting order 101 to status "3" on the server before the scan puts it beside order 103
        // in agent 21's list, which then has exactly these two rows.
        order("101").addProperty("status", "3");
        WaitShowActivity waitShow = scanAgent("21");
        assertText("待带看", waitShow, R.id.tv_actionbar_title);
        RecyclerView list = waitShow.findViewById(R.id.rv_content);
        View first = waitRow(list, R.id.tv_customer_name, "陈建国 13600000101");
        View second = row(list, R.id.tv_customer_name, "王磊 13600000103");
        assertEquals(2, rows(list).size());

        // Choosing a row before it has a confirmation photo is refused with a toast, and its
        // checkbox stays clear.
        click(first);
        assertEquals("请选择客户确认单", toast());
        assertFalse(((CheckBox) first.findViewById(R.id.cb_choose)).isChecked());

        attach(waitShow, first, photo("slipA.jpg"));
        attach(waitShow, second, photo("slipB1.jpg"), photo("slipB2.jpg"));
        // The first row's photo link opens the viewer with its own single image, not the two
        // images of the second row.
        click(first.findViewById(R.id.lin_watch_photo));
        assertEquals(1, ((java.util.List<?>) started(main, PhotoViewActivity.class.getName())
                .getSerializableExtra("images")).size());
        // Both rows now carry photos, so each click checks its row.
        click(first);
        click(second);
        assertTrue(((CheckBox) first.findViewById(R.id.cb_choose)).isChecked());

        // One commit sends both rows. The screen finishes, the toast counts 2, both orders move
        // from "3" to "8", and each keeps its own picture list of 1 and 2 entries.
        click(waitShow.findViewById(R.id.tv_commit));
        waitUntil(waitShow::isFinishing);
        assertEquals("成功提交2条带看", toast());
        assertEquals("8", status("101"));
        assertEquals("8", status("103"));
        String slips101 = order("101").getAsJsonObject("lastPicture").get("orderPictureList").toString();
        String slips103 = order("103").getAsJsonObject("lastPicture").get("orderPictureList").toString();
        assertEquals(1, order("101").getAsJsonObject("lastPicture").getAsJsonArray("orderPictureList").size());
        assertEquals(2, order("103").getAsJsonObject("lastPicture").getAsJsonArray("orderPictureList").size());
        assertNotEquals(slips101, slips103);

        // The main screen moves to the sales tab's 成交 page, on its 带看成功 tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_container)).getCurrentItem());
        // Index 1 of the main pager shows the sales tab. Within it, the current page of the sales
        // pager is read, and then index 2 of that page's vp pager.
        View sales = page(main, ZCSalesFragment.class);
        View dealPage = page((ViewPager) sales.findViewById(R.id.pager_container));
        assertEquals(2, ((ViewPager) dealPage.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void committingNeedsAChosenOrder() throws Exception {
        WaitShowActivity waitShow = scanAgent("21");
        // Waiting for the row means commit is pressed with the list loaded but no row chosen. The
        // toast asks for an order, and 103 keeps status "3".
        waitRow(waitShow.findViewById(R.id.rv_content), R.id.tv_customer_name, "王磊 13600000103");
        click(waitShow.findViewById(R.id.tv_commit));
        assertEquals("请选择订单", toast());
        assertEquals("3", status("103"));
    }

    @Test
    public void anAgentWithNothingToShowGetsAnEmptyScreenWithoutCommit() throws Exception {
        // Agent 22 has no waiting orders, so the empty view is shown and the commit button is
        // hidden.
        WaitShowActivity waitShow = scanAgent("22");
        waitUntil(() -> shown(waitShow, R.id.view_empty));
        assertFalse(shown(waitShow, R.id.tv_commit));
    }
}
