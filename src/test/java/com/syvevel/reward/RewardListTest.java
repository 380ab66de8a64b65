/*
 * Exercises the applicant's reward list: filtering and sorting the rows, and the two row buttons,
 * tv_show_reward for the showing reward and tv_oilfilling for the oil subsidy. What a button does
 * depends on the order's current status: it applies, hints at a wait, shows a refusal or closure
 * reason, or asks to confirm a payout. Location comes from the shadow LocationManager set up by
 * the base test. Tests that switch both providers off check for the failure toast and that no
 * loading dialog stays open. After each action the row button's new text is checked, then the
 * order's fields on the fake server through state.
 */
package com.syvevel.reward;

import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.scene.activity.OilFillingActivity;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.fragment.ApplyRewardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The reward list of role 3 and what its two buttons do. */
public class RewardListTest extends RewardTestCase {

    /**
     * Reads one field of an order record on the fake server as a string.
     */
    private String state(String order, String key) {
        return server.find("orders", "id", order).get(key).getAsString();
    }

    /** Picks an entry of the status (linearlayout_status) or type (linearlayout_01) drop-down. */
    private void filter(ApplyRewardFragment page, int opener, int listId, String entry) throws Exception {
        // The opener shows the drop-down, whose entries load asynchronously; the list counts as
        // filled once it has more than one child.
        click(page.getView().findViewById(opener));
        RecyclerView entries = page.getView().findViewById(listId);
        waitUntil(() -> entries.getChildCount() > 1);
        for (int i = 0; i < entries.getChildCount(); i++) {
            View item = entries.getChildAt(i);
            if (entry.equals(((TextView) item.findViewById(R.id.tv_title)).getText().toString())) {
                click(item);
                return;
            }
        }
        // An entry that is missing fails the test instead of silently leaving the filter
        // unchanged.
        throw new AssertionError("no entry " + entry);
    }

    @Test
    public void listFiltersByStatusAndTypeAndOrdersByTime() throws Exception {
        ApplyRewardFragment page = rewards(login(APPLIER, MainActivity.class));
        // Rows are sorted by time by default; the same four customers are expected in one fixed
        // order.
        assertEquals("何静,吴刚,郑洁,冯磊", customers(page));
        assertEquals("待放款", button(page, "郑洁", R.id.tv_oilfilling));

        // The sort toggle reverses that order.
        click(page.getView().findViewById(R.id.linearlayout_02));
        waitUntil(() -> "冯磊,郑洁,吴刚,何静".equals(customers(page)));

        // The filters combine: this status with the oil type leaves no rows and shows the empty
        // view, and switching the type back restores the two rows, so the status filter stays in
        // force while the type changes.
        filter(page, R.id.linearlayout_status, R.id.rv_filter_status, "申请");
        waitUntil(() -> "吴刚,何静".equals(customers(page)));
        filter(page, R.id.linearlayout_01, R.id.rv_filter_type, "油补");
        waitUntil(() -> list(page).getChildCount() == 0 && page.getView().findViewById(R.id.view_empty).isShown());
        filter(page, R.id.linearlayout_01, R.id.rv_filter_type, "带看奖");
        waitUntil(() -> "吴刚,何静".equals(customers(page)));
    }

    @Test
    public void applyingForTheShowingRewardSendsTheLocation() throws Exception {
        ApplyRewardFragment page = rewards(login(APPLIER, MainActivity.class));
        // Applying from the row sends the request at once, with no dialog; the button turns to the
        // pending text and the order's apply_show_status becomes "3".
        click(row(page, "吴刚").findViewById(R.id.tv_show_reward));
        waitForButton(page, "吴刚", R.id.tv_show_reward, "待审核");
        assertEquals("带看奖申请已提交", toast());
        assertEquals("3", state("107", "apply_show_status"));
    }

    @Test
    public void beforeItsTimeTheShowingRewardOnlyHintsTheWait() throws Exception {
        ApplyRewardFragment page = rewards(login(APPLIER, MainActivity.class));
        // Before the allowed time, the click only shows a dialog with that time; button and status
        // stay as they were.
        click(row(page, "何静").findViewById(R.id.tv_show_reward));
        assertEquals("2027-12-31 10:00:00 后可申请", message(dialog()));
        confirm(dialog());
        assertEquals("申请", button(page, "何静", R.id.tv_show_reward));
        assertEquals("1", state("110", "apply_show_status"));
    }

    @Test
    public void fromTheOrderDetailTheShowingRewardNeedsLocationAndNoDialogIsLeftOpen() throws Exception {
        MainActivity main = login(APPLIER, MainActivity.class);
        ApplyRewardFragment page = rewards(main);
        // Clicking the row itself, not one of its buttons, opens the order detail.
        click(row(page, "吴刚"));
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        waitUntil(() -> "申请".equals(text(detail, R.id.tv_show_reward_status)));
        LocationManager lm = (LocationManager) detail.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off the location lookup fails, so the click shows the failure toast,
        // leaves no dialog of the screen showing, and sends nothing.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(detail.findViewById(R.id.tv_show_reward_status));
        assertEquals("定位失败！", toast());
        assertFalse(dialogShown(detail));
        assertEquals("1", state("107", "apply_show_status"));

        // Enabling GPS alone is enough for the second click to submit, and the list page behind
        // the detail also refreshes its button.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(detail.findViewById(R.id.tv_show_reward_status));
        waitUntil(() -> "待审核".equals(text(detail, R.id.tv_show_reward_status)));
        assertEquals("3", state("107", "apply_show_status"));
        assertEquals("待审核", button(page, "吴刚", R.id.tv_show_reward));
    }

    @Test
    public void applyingForTheOilSubsidyUploadsInvoiceAndScenePhotos() throws Exception {
        MainActivity main = login(APPLIER, MainActivity.class);
        ApplyRewardFragment page = rewards(main);
        click(row(page, "吴刚").findViewById(R.id.tv_oilfilling));
        OilFillingActivity oil = next(main, OilFillingActivity.class);
        waitUntil(() -> "吴刚".equals(text(oil, R.id.tv_customer_name)));
        // The subsidy amount is filled in from the order before anything is typed.
        assertEquals("300", ((com.syvevel.widget.CustomEditView) oil.findViewById(R.id.et_oil_money_now)).getText());

        attach(oil, "invoice", "scene");
        LocationManager lm = (LocationManager) oil.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(oil.findViewById(R.id.tv_commit));
        // The photos are attached first, so this failure comes from location alone.
        waitUntil(() -> "定位失败！".equals(toast()));
        assertFalse(dialogShown(oil));

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(oil.findViewById(R.id.tv_commit));
        waitUntil(oil::isFinishing);
        assertEquals("油补申请已提交", toast());
        waitForButton(page, "吴刚", R.id.tv_oilfilling, "待审核");
        assertEquals("3", state("107", "apply_oil_status"));
        assertEquals("300", state("107", "apply_oil_money"));
        // One scene photo is expected under oilRewardPictures on the order.
        assertEquals(1, server.find("orders", "id", "107").getAsJsonObject("oilRewardPictures").getAsJsonArray("scene").size());
    }

    /** Picks one invoice photo and one scene photo through the two pickers of the oil screen. */
    private void attach(OilFillingActivity oil, String invoice, String scene) throws Exception {
        RecyclerView invoices = oil.findViewById(R.id.rv_invoice);
        RecyclerView scenes = oil.findViewById(R.id.rv_take_photo);
        // Each picker opens from its footer view; pick returns the request code the screen
        // started, 67 for invoices and 68 for scene photos.
        click(footer(invoices));
        assertEquals(67, pick(oil, photo(invoice + ".jpg")));
        // Two children means the picked photo plus the footer.
        waitUntil(() -> invoices.getChildCount() == 2);
        click(footer(scenes));
        assertEquals(68, pick(oil, photo(scene + ".jpg")));
        waitUntil(() -> scenes.getChildCount() == 2);
    }

    /** The picker button: the footer view the screen added after the photos. */
    private static View footer(RecyclerView photos) {
        // The footer is the list's last child, and its first child is the view that takes the
        // click.
        return ((android.view.ViewGroup) photos.getChildAt(photos.getChildCount() - 1)).getChildAt(0);
    }

    @Test
    public void oilApplicationNeedsPhotosAndAFailedUploadSendsNothingAndWaitsNoLonger() throws Exception {
        MainActivity main = login(APPLIER, MainActivity.class);
        ApplyRewardFragment page = rewards(main);
        click(row(page, "吴刚").findViewById(R.id.tv_oilfilling));
        OilFillingActivity oil = next(main, OilFillingActivity.class);
        waitUntil(() -> "吴刚".equals(text(oil, R.id.tv_customer_name)));
        // With no photos attached, the invoice is the first thing reported missing.
        click(oil.findViewById(R.id.tv_commit));
        assertEquals("请选择发票", toast());

        attach(oil, "invoice2", "scene2");
        // The upload list holds the compressed copies; move them away so that their upload fails.
        for (File f : new File(oil.getCacheDir(), "images").listFiles()) {
            f.renameTo(new File(f.getPath() + ".away"));
        }
        // Resetting makes shownToastCount count only the toasts raised by this commit.
        ShadowToast.reset();
        click(oil.findViewById(R.id.tv_commit));
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        // The sleep lets background work run, and idle then drains what it posted to the main
        // thread before the checks.
        Thread.sleep(200);
        idle();
        // After the failed upload the screen stays open and the order keeps apply_oil_status "2".
        assertFalse(oil.isFinishing());
        assertEquals("2", state("107", "apply_oil_status"));
        // Scans every live thread's stack for a frame named allUploadSuccess; finding one means a
        // thread is still blocked waiting for the uploads.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                assertFalse("the upload thread still waits", frame.getMethodName().equals("allUploadSuccess"));
            }
        }
    }

    @Test
    public void payingOutMarksTheRewardPaid() throws Exception {
        ApplyRewardFragment page = rewards(login(APPLIER, MainActivity.class));
        // For a row awaiting payout the oil button asks to confirm; after confirming, the button
        // reads "已申请" and apply_oil_status becomes "5".
        click(row(page, "郑洁").findViewById(R.id.tv_oilfilling));
        assertEquals("是否确认放款?", message(dialog()));
        confirm(dialog());
        waitForButton(page, "郑洁", R.id.tv_oilfilling, "已申请");
        assertEquals("成功放款", toast());
        assertEquals("5", state("108", "apply_oil_status"));
    }

    @Test
    public void aRefusedRewardShowsItsReasonAndCanBeAppliedForAgain() throws Exception {
        ApplyRewardFragment page = rewards(login(APPLIER, MainActivity.class));
        // A refused reward shows its reason in a dialog, and confirming that dialog applies again,
        // so the status returns to "3".
        click(row(page, "冯磊").findViewById(R.id.tv_show_reward));
        waitUntil(() -> alert() != null);
        AlertDialog reason = dialog();
        assertEquals("带看奖申请未通过", title(reason));
        assertEquals("带看时长不足，请补充带看记录后重新申请", message(reason));
        confirm(reason);
        waitForButton(page, "冯磊", R.id.tv_show_reward, "待审核");
        assertEquals("3", state("109", "apply_show_status"));
    }

    @Test
    public void aClosedRewardShowsItsReasonWithOnlyAConfirmation() throws Exception {
        ApplyRewardFragment page = rewards(login(APPLIER, MainActivity.class));
        // A closed reward has no negative button, and confirming leaves apply_oil_status at "7".
        click(row(page, "何静").findViewById(R.id.tv_oilfilling));
        waitUntil(() -> alert() != null);
        AlertDialog reason = dialog();
        assertEquals("油补申请失败", title(reason));
        assertEquals("发票抬头与开发商不符，申请关闭", message(reason));
        assertFalse(reason.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        confirm(reason);
        assertEquals("7", state("110", "apply_oil_status"));
    }

    private static String title(AlertDialog dialog) {
        // The title view of an appcompat AlertDialog carries appcompat's own alertTitle id, not
        // the app's.
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }
}
