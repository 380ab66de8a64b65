/*
 * Covers the reviewer's side of the rewards. From the list, the reviewer opens RewardCheckActivity
 * for a row's reward, then passes it with tv_yes, refuses it with tv_no or closes it with
 * tv_no_apply. Refusing and closing go through RefusedResonActivity, which rejects a blank reason.
 * Results are checked on the list's row buttons and on the order's status fields on the fake
 * server. The last test logs in as the applicant instead and opens the uploaded photos from the
 * order's oil timeline.
 */
package com.syvevel.reward;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvevel.R;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.scene.activity.CheckRewardApplyDataActivity;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.activity.RefusedResonActivity;
import com.syvevel.ui.scene.activity.RewardCheckActivity;
import com.syvevel.ui.scene.fragment.ApplyRewardFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Role 4 reviews an application; the applicant's photos. */
public class RewardReviewTest extends RewardTestCase {

    /**
     * Reads one field of an order record on the fake server as a string.
     */
    private String state(String order, String key) {
        return server.find("orders", "id", order).get(key).getAsString();
    }

    /** Role 4 opens the review of a row's reward (R.id.tv_show_reward or R.id.tv_oilfilling). */
    private RewardCheckActivity review(MainActivity main, ApplyRewardFragment page, String customer, int button) throws Exception {
        // Which button is clicked decides whether the review screen opens for the showing reward
        // or for the oil subsidy.
        click(row(page, customer).findViewById(button));
        RewardCheckActivity check = next(main, RewardCheckActivity.class);
        // The screen has loaded once the customer's name shows.
        waitUntil(() -> customer.equals(text(check, R.id.tv_customer_name)));
        return check;
    }

    /**
     * Returns the reason screen so callers can wait for it to finish or check that it stays open.
     */
    private RefusedResonActivity reason(RewardCheckActivity check, int button, String reason) throws Exception {
        click(check.findViewById(button));
        RefusedResonActivity screen = next(check, RefusedResonActivity.class);
        ((android.widget.EditText) screen.findViewById(R.id.et_reson)).setText(reason);
        click(screen.findViewById(R.id.tv_commit));
        return screen;
    }

    @Test
    public void passingTheShowingRewardLeavesItWaitingForPayment() throws Exception {
        MainActivity main = login(REVIEWER, MainActivity.class);
        ApplyRewardFragment page = rewards(main);
        // 郑洁's order also carries oil receipts, which the showing-reward review does not show.
        RewardCheckActivity check = review(main, page, "郑洁", R.id.tv_show_reward);
        assertEquals("带看奖审核", text(check, R.id.tv_actionbar_title));
        // The showing-reward review hides the invoice section even though this order has oil
        // receipts.
        assertEquals(View.GONE, check.findViewById(R.id.lin_invoice).getVisibility());

        click(check.findViewById(R.id.tv_yes));
        waitUntil(check::isFinishing);
        waitForButton(page, "郑洁", R.id.tv_show_reward, "待放款");
        // Passing sets apply_show_status to "4", and the row button reads as awaiting payout.
        assertEquals("4", state("108", "apply_show_status"));
    }

    @Test
    public void theOilReviewShowsTheApplicantsPhotosAndRefusesWithAReason() throws Exception {
        // The fixture is changed before login, so the list loads this order in status "3" and
        // offers the oil review.
        server.find("orders", "id", "110").addProperty("apply_oil_status", "3");
        MainActivity main = login(REVIEWER, MainActivity.class);
        ApplyRewardFragment page = rewards(main);
        RewardCheckActivity check = review(main, page, "何静", R.id.tv_oilfilling);
        assertEquals("油补审核", text(check, R.id.tv_actionbar_title));
        // The review shows the amount that was applied for.
        assertEquals("280", ((com.syvevel.widget.CustomEditView) check.findViewById(R.id.et_oil_money_now)).getText());
        RecyclerView receipts = check.findViewById(R.id.rv_invoice);
        RecyclerView scenes = check.findViewById(R.id.rv_take_photo);
        // One receipt and one scene photo are expected, and tapping a photo opens the full-size
        // viewer.
        waitUntil(() -> receipts.getChildCount() == 1 && scenes.getChildCount() == 1);
        click(scenes.getChildAt(0));
        next(check, PhotoViewActivity.class);

        RefusedResonActivity screen = reason(check, R.id.tv_no, "发票金额不符");
        waitUntil(screen::isFinishing);
        assertEquals("已拒绝奖励申请", toast());
        // A refusal sets apply_oil_status to "6", and the applicant's row button reads "重新申请".
        waitForButton(page, "何静", R.id.tv_oilfilling, "重新申请");
        assertEquals("6", state("110", "apply_oil_status"));
        // The reason is stored as the desc of the first entry in the order's oilRewardProcessList.
        assertEquals("发票金额不符", server.find("orders", "id", "110").getAsJsonArray("oilRewardProcessList")
                .get(0).getAsJsonObject().get("desc").getAsString());
    }

    @Test
    public void closingTheShowingRewardEndsItWithAReason() throws Exception {
        MainActivity main = login(REVIEWER, MainActivity.class);
        ApplyRewardFragment page = rewards(main);
        // Closing uses tv_no_apply instead of tv_no and ends with apply_show_status "7".
        RefusedResonActivity screen = reason(review(main, page, "郑洁", R.id.tv_show_reward), R.id.tv_no_apply, "重复申请");
        waitUntil(screen::isFinishing);
        assertEquals("已关闭奖励申请", toast());
        waitForButton(page, "郑洁", R.id.tv_show_reward, "申请失败");
        assertEquals("7", state("108", "apply_show_status"));
    }

    @Test
    public void aReasonIsRequiredToRefuseOrClose() throws Exception {
        MainActivity main = login(REVIEWER, MainActivity.class);
        // A reason of only spaces counts as empty.
        RefusedResonActivity screen = reason(review(main, rewards(main), "郑洁", R.id.tv_show_reward), R.id.tv_no, "  ");
        assertEquals("原因不能为空", toast());
        // The sleep and idle give any request time to complete; afterwards the screen must still
        // be open and the status still "3".
        Thread.sleep(200);
        idle();
        assertEquals(false, screen.isFinishing());
        assertEquals("3", state("108", "apply_show_status"));
    }

    @Test
    public void theOrdersRewardTimelineOpensTheOilApplicationsPhotos() throws Exception {
        MainActivity main = login(APPLIER, MainActivity.class);
        click(row(rewards(main), "郑洁"));
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        waitUntil(() -> "郑洁".equals(text(detail, R.id.tv_customer_name)));
        // The oil timeline loads its steps after this click, and the second of its two steps links
        // to the uploaded data.
        click(detail.findViewById(R.id.lin_check_oil_progress));
        RecyclerView steps = detail.findViewById(R.id.rv_reward_oil_progress);
        waitUntil(() -> steps.getChildCount() == 2);
        click(steps.getChildAt(1).findViewById(R.id.lin_see_apply_data));
        CheckRewardApplyDataActivity data = next(detail, CheckRewardApplyDataActivity.class);
        RecyclerView receipts = data.findViewById(R.id.rv_invoice);
        RecyclerView scenes = data.findViewById(R.id.rv_take_photo);
        // This order's application holds one receipt and two scene photos.
        waitUntil(() -> receipts.getChildCount() == 1 && scenes.getChildCount() == 2);
        click(scenes.getChildAt(1));
        next(data, PhotoViewActivity.class);
    }
}
