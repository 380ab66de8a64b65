/*
 * Exercises the scene tab of the main screen under Robolectric. Each test logs in with one of two
 * accounts through sceneTab, switches the tab's pager to a page by its title, and asserts on list
 * order, filters, dialogs and which activity starts next. The fields main and scene are filled by
 * sceneTab and read by scenePage and scan, so sceneTab has to run first in every test. Scanning
 * goes through the real scanner activity: the code is typed into its text field and confirmed,
 * without the camera.
 */
package com.syvevel.sales;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.activity.WaitShowActivity;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.activity.UploadCustomerConfirmReceiptActivity;
import com.syvevel.ui.search.ZCSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.bertsir.zbar.QRActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scene tab and the QR scan. */
public class SceneTabTest extends SalesTestCase {

    /**
     * Both fields are overwritten on each sceneTab call, so the helpers act on the tab opened most
     * recently, as the role test relies on when it logs in a second time.
     */
    private MainActivity main;
    private View scene;

    private View sceneTab(String mobile) throws Exception {
        main = openTab(mobile, R.id.linearlayout_01);
        // The scene fragment's view is kept so that scenePage and scan can find the indicator, the
        // pager and the scan icon without looking them up again.
        scene = page(main, SceneFragment.class);
        return scene;
    }

    /** Opens a page of the scene tab by its title and returns its view. */
    private View scenePage(String title) {
        // The indicator child that carries this title is clicked. The idle that follows runs
        // pending main-looper work, so the pager has already switched before its current page is
        // read.
        click(withText(scene.findViewById(R.id.indicator), title));
        idle();
        return page((ViewPager) scene.findViewById(R.id.pager_container));
    }

    @Test
    public void reportListFiltersByBuildingSortsByTimeAndOpensTheReport() throws Exception {
        sceneTab("13800000003");
        View reports = scenePage("报备申请");
        // The status filter is clicked on the showings page, but on the reports page it must not
        // be shown.
        assertFalse(reports.findViewById(R.id.linearlayout_status).isShown());
        RecyclerView list = list(reports, R.id.rv_content);
        // By default the later report comes first. Clicking linearlayout_02 switches to ascending
        // time, which swaps the two rows.
        waitColumn(list, R.id.tv_customer_name, "刘芳", "陈建国");

        click(reports.findViewById(R.id.linearlayout_02)); // 时间升序
        waitColumn(list, R.id.tv_customer_name, "陈建国", "刘芳");

        // linearlayout_01 opens the building list. Picking one building leaves a single customer
        // and writes the building's name into tv_01 of the main activity.
        click(reports.findViewById(R.id.linearlayout_01));
        idle();
        RecyclerView buildings = list(reports, R.id.rv_filter_building);
        click(waitRow(buildings, R.id.tv_title, "西溪云庐"));
        waitColumn(list, R.id.tv_customer_name, "陈建国");
        assertEquals("西溪云庐", text(main, R.id.tv_01));

        // Opening a report passes the order id "101" and the flag "baobei". Showings pass "daikan"
        // instead.
        click(row(list, R.id.tv_customer_name, "陈建国"));
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        assertEquals("101", detail.getIntent().getStringExtra("id"));
        assertEquals("baobei", detail.getIntent().getStringExtra("flag"));
    }

    @Test
    public void showingListFiltersByStatusAndCallsTheAgent() throws Exception {
        sceneTab("13800000004");
        View showings = scenePage("带看申请");
        RecyclerView list = list(showings, R.id.rv_content);
        waitColumn(list, R.id.tv_customer_name, "孙伟", "王磊", "赵丽");

        // The status list opens under linearlayout_status. Choosing "申请带看" keeps only rows whose
        // status text is "带看申请中".
        click(showings.findViewById(R.id.linearlayout_status));
        idle();
        click(waitRow(list(showings, R.id.rv_filter_status), R.id.tv_title, "申请带看"));
        waitColumn(list, R.id.tv_status, "带看申请中");

        // CALL_PHONE is granted before the tap, so the call icon leads straight to the
        // confirmation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(row(list, R.id.tv_customer_name, "孙伟").findViewById(R.id.img_call_agent));
        // The dialog's message is the agent's number, and answering "呼叫" starts the call.
        assertEquals("13700000026", message(dialog()));
        answer("呼叫");
        // Earlier started intents are skipped until the first one whose action is ACTION_CALL, and
        // that intent's data must be the tel: URI of the same number.
        Intent call = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CALL.equals(call.getAction())) {
            call = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("tel:13700000026", call.getData().toString());

        // A tap on the row body, not on its call icon, opens the detail flagged as a showing.
        click(row(list, R.id.tv_customer_name, "孙伟"));
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        assertEquals("daikan", detail.getIntent().getStringExtra("flag"));
    }

    @Test
    public void onlyRole3SeesTheScanIconAndBothRolesCanSearch() throws Exception {
        sceneTab("13800000004");
        // The account 13800000004 has no scan icon but can still search, and the search screen
        // receives the flag "scene".
        assertFalse(scene.findViewById(R.id.img_scan_icon).isShown());
        click(scene.findViewById(R.id.img_search));
        ZCSearchActivity search = next(main, ZCSearchActivity.class);
        assertEquals("scene", search.getIntent().getStringExtra("flag"));

        // This reopens the tab as 13800000003, replacing main and scene, and this account does see
        // the scan icon.
        sceneTab("13800000003");
        assertTrue(scene.findViewById(R.id.img_scan_icon).isShown());
    }

    @Test
    public void scanningAnAgentCodeOpensTheirWaitingShowings() throws Exception {
        sceneTab("13800000003");
        // A JSON code carrying agent_id opens WaitShowActivity, and the id extra is that agent's
        // id, "21".
        scan("{\"agent_id\":\"21\"}");
        WaitShowActivity waitShow = next(main, WaitShowActivity.class);
        assertEquals("21", waitShow.getIntent().getStringExtra("id"));
    }

    @Test
    public void scanningAValidateCodeOpensTheConfirmationUpload() throws Exception {
        sceneTab("13800000003");
        // A JSON code carrying validateCode opens the screen titled for uploading a customer
        // confirmation.
        scan("{\"validateCode\":\"103|q7m2\"}");
        UploadCustomerConfirmReceiptActivity upload = next(main, UploadCustomerConfirmReceiptActivity.class);
        assertEquals("上传客户确认单", text(upload, R.id.tv_actionbar_title));
    }

    @Test
    public void aCodeThatIsNotJsonIsRefused() throws Exception {
        sceneTab("13800000003");
        // Plain text that is not JSON ends in the format-error toast.
        scan("hello");
        assertEquals("二维码格式错误", toast());
    }

    /** Taps the scan icon and reads this text with the scanner. */
    private void scan(String code) {
        // Camera and fine location are granted before the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        click(scene.findViewById(R.id.img_scan_icon));
        idle();
        QRActivity scanner = next(main, QRActivity.class);
        // The scanner's text field takes the code, and pressing "确定" submits it as if it had been
        // read.
        find(scanner.getWindow().getDecorView(), EditText.class).setText(code);
        click(withText(scanner.getWindow().getDecorView(), "确定"));
        idle();
    }
}
