/*
 * Drives the order detail screen the way sales staff use it, and after each action checks three
 * things: the status text, the stored order's numeric status and which action views stay visible.
 * Each test reaches a detail through openReport, which picks a row from the scene tab's report
 * list, or through openOrder, which searches the sales tab. Both wait for root_layout so that
 * assertions run on a loaded page. Confirmation dialogs are answered through the latest dialog.
 * waitStatus polls the status text because the new status appears only after the detail reloads.
 * Each customer name maps to one fixed order id and starting status.
 */
package com.syvevel.sales;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.util.DateUtil;
import com.syvevel.util.Singleton;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order detail: what each status shows and the actions it offers. */
public class OrderDetailTest extends SalesTestCase {

    /** Opens a report from the scene tab's 报备申请 list, as role 3 does. */
    private OrderDetailActivity openReport(String customer) throws Exception {
        // Opens the main screen for this account on the linearlayout_01 tab, the one holding
        // SceneFragment.
        MainActivity main = openTab("13800000003", R.id.linearlayout_01);
        View scene = page(main, SceneFragment.class);
        // The scene fragment has its own pager, and page takes whichever page it shows now, so the
        // report list must be the page current when the scene tab opens.
        RecyclerView reports = list(page((ViewPager) scene.findViewById(R.id.pager_container)), R.id.rv_content);
        // Rows arrive asynchronously, so waitRow polls until the customer appears before the click
        // starts OrderDetailActivity from main.
        click(waitRow(reports, R.id.tv_customer_name, customer));
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        // The detail fills in after its data loads, and waiting for root_layout keeps the caller's
        // assertions from reading empty views.
        waitUntil(() -> shown(detail, R.id.root_layout));
        return detail;
    }

    @Test
    public void approvingAReportShowsItValidWithTheEntryStep() throws Exception {
        // Adds 24 hours in milliseconds (24·3600·1000 = 86,400,000) to now and formats the result
        // with DateUtil, giving the date string the screen should show.
        String tomorrow = DateUtil.dateToStr(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
        // Rewrites the stored order before the screen opens, so the appointment falls tomorrow at
        // 14:00 and the relative label should read 明天.
        order("101").addProperty("appointment_time", tomorrow + " 14:00:00");
        OrderDetailActivity detail = openReport("陈建国");
        assertText("报备审核中", detail, R.id.tv_status);
        assertText(tomorrow, detail, R.id.tv_appointment_time);
        assertText("明天", detail, R.id.tv_appointment_time_cn);
        // The report template starts collapsed, expands on a tap of its title, and its text begins
        // with the premises line.
        ExpandableLayout template = detail.findViewById(R.id.expandable_layout);
        assertFalse(template.isExpanded());
        click(detail.findViewById(R.id.lin_template_title));
        assertTrue(template.isExpanded());
        assertTrue(text(detail, R.id.tv_template).startsWith("【报备】楼盘：西溪云庐"));

        // Approval goes through a confirmation dialog, then ends with status 报备有效 on screen and
        // "3" in the stored order.
        click(detail.findViewById(R.id.tv_yes));
        assertEquals("确认通过报备?", message(dialog()));
        answer("确定");
        waitStatus(detail, "报备有效");
        assertEquals("报备处理成功", toast());
        assertEquals("3", status("101"));
        // Once approved, the yes/no pair is gone and the entry step with its confirmation photo
        // list takes its place.
        assertFalse(shown(detail, R.id.lin_yes_no));
        assertTrue(shown(detail, R.id.tv_confirm_enter));
        assertTrue(shown(detail, R.id.lin_customer_confirm_pic));
    }

    @Test
    public void rejectingAReportClosesIt() throws Exception {
        // Rejection gives 报备无效 and stored status "5", and the whole bottom action bar disappears.
        OrderDetailActivity detail = openReport("刘芳");
        click(detail.findViewById(R.id.tv_no));
        assertEquals("确认拒绝报备?", message(dialog()));
        answer("确定");
        waitStatus(detail, "报备无效");
        assertEquals("5", status("102"));
        assertFalse(shown(detail, R.id.bottom_layout));
    }

    @Test
    public void confirmingEntryUploadsTheKeptPhotosAndMakesTheShowingSuccessful() throws Exception {
        // Grants storage and camera first so the picking flow runs without a permission request.
        grantAll();
        OrderDetailActivity detail = openOrder("13800000003", "王磊");
        RecyclerView visit = detail.findViewById(R.id.rv_daikan_pic);
        RecyclerView confirm = detail.findViewById(R.id.rv_customer_confirm_pic);
        tapAdd(visit);
        pick(detail, photo("visit1.jpg"), photo("visit2.jpg"));
        // Picked photos reach the list after the pick is handled, so the count is polled rather
        // than read at once.
        waitUntil(() -> thumbnails(visit) == 2);
        tapAdd(confirm);
        pick(detail, photo("slip1.jpg"));
        waitUntil(() -> thumbnails(confirm) == 1);

        // A long press on the first visit photo asks to delete it; idle lets the dialog appear
        // before answer, and the count drops from 2 to 1.
        rows(visit).get(0).performLongClick();
        idle();
        answer("确认");
        assertEquals(1, thumbnails(visit));

        // Confirming entry uploads only what the lists still hold: one visit photo and one slip,
        // as the stored picture arrays then show.
        click(detail.findViewById(R.id.tv_confirm_enter));
        waitStatus(detail, "带看成功");
        assertEquals("带看成功", toast());
        assertEquals(1, order("103").getAsJsonObject("lastPicture").getAsJsonArray("showPictureList").size());
        assertEquals(1, order("103").getAsJsonObject("lastPicture").getAsJsonArray("orderPictureList").size());
        // The next step, raising funds, is offered and the entry section is hidden.
        assertTrue(shown(detail, R.id.tv_renchou));
        assertFalse(shown(detail, R.id.lin_confirm_enter));
    }

    @Test
    public void theDetailShowsPlateDistanceAndMarketersAndCallsThem() throws Exception {
        // Sets the current location before the detail opens, and the distance shown is measured
        // from it.
        Singleton.getInstance().setLatitude("30.2841");
        Singleton.getInstance().setLongitude("120.1201");
        OrderDetailActivity detail = openOrder("13800000003", "王磊");
        assertText("浙A·3K821", detail, R.id.tv_license_plate_num);
        assertText("1.1km", detail, R.id.tv_distance);
        // This order has no appointment row.
        assertFalse(shown(detail, R.id.lin_appointment_time));
        // The first child of lin_market is the first marketer row.
        View marketer = ((ViewGroup) detail.findViewById(R.id.lin_market)).getChildAt(0);
        assertEquals("张明", ((TextView) marketer.findViewById(R.id.tv_market_name)).getText().toString());
        // Each call target opens a dialog whose message is that person's number.
        click(detail.findViewById(R.id.lin_call_agent));
        assertEquals("13700000021", message(dialog()));
        click(marketer);
        assertEquals("13800000002", message(dialog()));
    }

    @Test
    public void entryNeedsVisitPhotosAndConfirmationSlips() throws Exception {
        grantAll();
        OrderDetailActivity detail = openOrder("13800000003", "赵丽");
        // With no photos the first check is for visit photos; after one visit photo, the missing
        // slip is reported instead.
        click(detail.findViewById(R.id.tv_confirm_enter));
        assertEquals("请选择带看图片", toast());
        tapAdd(detail.findViewById(R.id.rv_daikan_pic));
        pick(detail, photo("visit3.jpg"));
        waitUntil(() -> thumbnails(detail.findViewById(R.id.rv_daikan_pic)) == 1);
        click(detail.findViewById(R.id.tv_confirm_enter));
        assertEquals("请选择客户确认单", toast());
        // Sleeping and idling gives any request the taps might have sent time to land before the
        // test checks that the stored status is still "19".
        Thread.sleep(200);
        idle();
        assertEquals("19", status("104"));
    }

    @Test
    public void aShowingApplicationShowsItsPhotosAndCanBeRejected() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "孙伟");
        // A showing application shows its two stored visit photos, and tv_no_daikan rejects it
        // with no dialog, giving 报备无效 and "5".
        assertEquals(2, rows(detail.findViewById(R.id.rv_daikan_pic)).size());
        click(detail.findViewById(R.id.tv_no_daikan));
        waitStatus(detail, "报备无效");
        assertEquals("5", status("105"));
    }

    @Test
    public void aShowingApplicationCanBeSentBackToVisitAgain() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "孙伟");
        // Sending it back gives 重新带看 and stored "19", the same value the entry test starts from,
        // and the entry button shows again.
        click(detail.findViewById(R.id.tv_dakan_again));
        waitStatus(detail, "重新带看");
        assertEquals("19", status("105"));
        assertFalse(shown(detail, R.id.lin_apply_daikan));
        assertTrue(shown(detail, R.id.tv_confirm_enter));
    }

    @Test
    public void raisingWarnsAboutRewardsAndRefundingEndsTheOrder() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "吴刚");
        // Raising funds warns first that reward applications will no longer be possible; after it,
        // tv_tuichou replaces tv_renchou.
        click(detail.findViewById(R.id.tv_renchou));
        assertTrue(message(dialog()).contains("确认【认筹】后将无法进行相关奖励申请"));
        answer("确定");
        waitStatus(detail, "已认筹");
        assertEquals("认筹成功", toast());
        assertFalse(shown(detail, R.id.tv_renchou));
        assertTrue(shown(detail, R.id.tv_tuichou));

        // Refunding confirms, ends at 已退筹 and removes the bottom bar.
        click(detail.findViewById(R.id.tv_tuichou));
        assertEquals("确认退筹吗?", message(dialog()));
        answer("确定");
        waitStatus(detail, "已退筹");
        assertEquals("退筹成功", toast());
        assertFalse(shown(detail, R.id.bottom_layout));
    }

    @Test
    public void rejectingADealGoesBackToTheSuccessfulShowing() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "马丽");
        // A deal application titles the page 成交审核 and labels its photos 购房合同; rejecting it returns
        // to 带看成功, stored "8", and the normal title.
        assertText("成交审核", detail, R.id.tv_actionbar_title);
        assertText("购房合同", detail, R.id.tv_pic_title);
        assertEquals(2, rows(detail.findViewById(R.id.rv_daikan_pic)).size());
        click(detail.findViewById(R.id.tv_no_deal));
        waitStatus(detail, "带看成功");
        assertEquals("成交处理成功", toast());
        assertEquals("8", status("112"));
        assertText("订单详情", detail, R.id.tv_actionbar_title);
        assertFalse(shown(detail, R.id.lin_apply_deal));
        assertTrue(shown(detail, R.id.tv_deal));
    }

    @Test
    public void reconsideringADealOffersToDealAgain() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "马丽");
        // Reconsidering gives 成交再议 and stored "23", and offers tv_deal_again2 in place of the
        // application's actions.
        click(detail.findViewById(R.id.tv_deal_again));
        waitStatus(detail, "成交再议");
        assertEquals("23", status("112"));
        assertFalse(shown(detail, R.id.lin_apply_deal));
        assertTrue(shown(detail, R.id.tv_deal_again2));
    }

    @Test
    public void checkingOutASoldOrderEndsIt() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "罗斌");
        // A sold order offers contract data; checking out gives 已退房 and stored "11" and removes
        // all actions.
        assertTrue(shown(detail, R.id.tv_fill_signing_data));
        click(detail.findViewById(R.id.tv_check_out));
        waitStatus(detail, "已退房");
        assertEquals("退房成功", toast());
        assertEquals("11", status("115"));
        assertFalse(shown(detail, R.id.bottom_layout));
    }

    @Test
    public void navigationOffersBothMapApps() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "周敏");
        // The location row opens a sheet that lists both map apps; the first withText only checks
        // that the entry exists, and picking the other app with none installed in the test
        // environment gives the not-installed toast.
        click(detail.findViewById(R.id.lin_location));
        idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(sheet, "高德地图");
        click(withText(sheet, "百度地图"));
        assertEquals("未安装百度地图", toast());
    }

    @Test
    public void backOfficeStaffSeeNoActions() throws Exception {
        // Another account opens the same report under review but gets no bottom action bar.
        OrderDetailActivity detail = openOrder("13800000004", "陈建国");
        assertText("报备审核中", detail, R.id.tv_status);
        assertFalse(shown(detail, R.id.bottom_layout));
    }
}
