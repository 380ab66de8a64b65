/*
 * Drives the brokerage screens end to end against the fake server of the shared test base. The
 * applicant logs in, finds an order through the scene tab's search, and reaches the order
 * timeline's traded row, which leads either to the list of existing applications or to a new
 * application form. The reviewer opens the same order and approves or rejects it. Helpers chain in
 * a fixed order: order, then tradeStep, then progress or newApplication, with review for the
 * reviewer. After each action the records are read back through server.find, so the tests check
 * what the app sent as well as what the screens show.
 */
package com.syvevel.reward;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.activity.SettlementingCheckActivity;
import com.syvevel.ui.scene.activity.SettlementingRefusedResonActivity;
import com.syvevel.ui.scene.activity.WaitPayApplyActivity;
import com.syvevel.ui.scene.activity.WaitPayProgressActivity;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.widget.CustomSearchEditView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Brokerage (结佣) progress, application, editing and review. */
public class BrokerageTest extends RewardTestCase {

    /**
     * Looks up a brokerage record by its sid; the validation test relies on this returning null
     * when no such record exists.
     */
    private JsonObject entry(String sid) {
        return server.find("brokerages", "sid", sid);
    }

    /** Logs in, finds the customer's order through the scene tab's search and opens it. */
    private OrderDetailActivity order(String mobile, String customer) throws Exception {
        // The class argument is the screen expected after signing in.
        MainActivity main = login(mobile, MainActivity.class);
        // The search icon belongs to the scene tab's fragment, so the loop clicks it in whichever
        // attached fragment is the SceneFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SceneFragment) {
                click(f.getView().findViewById(R.id.img_search));
            }
        }
        ZCSearchActivity search = next(main, ZCSearchActivity.class);
        EditText field = ((CustomSearchEditView) search.findViewById(R.id.et_search)).getEditText();
        // Setting the text and then firing IME_ACTION_SEARCH starts the search the way the
        // keyboard's search key does.
        field.setText(customer);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.rv_content);
        // Results arrive asynchronously; the search is expected to match exactly one row, which is
        // then opened.
        waitUntil(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        OrderDetailActivity detail = next(search, OrderDetailActivity.class);
        // The detail loads after the screen opens, so waiting for the customer name makes sure
        // later lookups see the loaded order rather than an empty layout.
        waitUntil(() -> customer.equals(text(detail, R.id.tv_customer_name)));
        return detail;
    }

    /** The order timeline's 已成交 row, which holds 结算进度 and 我也要申请. */
    private View tradeStep(OrderDetailActivity detail) throws Exception {
        RecyclerView steps = detail.findViewById(R.id.rv_progress);
        // A lambda can capture only effectively final locals, so this one-element array carries
        // the matched row out of the waitUntil predicate.
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < steps.getChildCount(); i++) {
                // Rows are matched by their tv_name text; until the timeline is bound no row
                // matches and the wait keeps polling.
                if ("已成交".equals(((TextView) steps.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                    found[0] = steps.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private WaitPayProgressActivity progress(OrderDetailActivity detail) throws Exception {
        click(tradeStep(detail).findViewById(R.id.tv_wait_pay_progress));
        WaitPayProgressActivity progress = next(detail, WaitPayProgressActivity.class);
        RecyclerView rows = progress.findViewById(R.id.rv_content);
        // The progress fixture for this order holds three applications, and the wait ends only
        // once all three rows are laid out.
        waitUntil(() -> rows.getChildCount() == 3);
        return progress;
    }

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String field(android.app.Activity screen, int id) {
        // CustomEditView exposes its own getText, which returns a String here, so no toString call
        // is needed.
        return ((com.syvevel.widget.CustomEditView) screen.findViewById(id)).getText();
    }

    @Test
    public void theProgressListShowsEachApplicationAndOpensItReadOnly() throws Exception {
        WaitPayProgressActivity progress = progress(order(APPLIER, "梁宇"));
        RecyclerView rows = progress.findViewById(R.id.rv_content);
        // Rows come in the server's order: a pending application, a voided one that shows its
        // rejection reason, and a paid one.
        assertEquals("待审核", cell(rows.getChildAt(0), R.id.tv_status));
        assertEquals("作废", cell(rows.getChildAt(1), R.id.tv_status));
        assertEquals("结佣金额与开发商回款不符", cell(rows.getChildAt(1), R.id.tv_rejection_reason));
        assertEquals("已放款", cell(rows.getChildAt(2), R.id.tv_status));

        // A paid application opens read-only: the amount is filled in, the advance choice shows as
        // text, the paid-amount block is visible, and neither the commit button nor the action
        // bar's edit button is shown.
        click(rows.getChildAt(2));
        WaitPayApplyActivity paid = next(progress, WaitPayApplyActivity.class);
        waitUntil(() -> "8000".equals(field(paid, R.id.et_pay_money_all)));
        assertEquals("是", field(paid, R.id.et_is_dianyong));
        assertTrue(paid.findViewById(R.id.lin_pay_money).isShown());
        assertFalse(paid.findViewById(R.id.tv_commit).isShown());
        assertFalse(paid.findViewById(R.id.tv_actionbar_right_text).isShown());
    }

    private WaitPayApplyActivity newApplication(String customer) throws Exception {
        OrderDetailActivity detail = order(APPLIER, customer);
        click(tradeStep(detail).findViewById(R.id.tv_wait_pay_apply));
        WaitPayApplyActivity apply = next(detail, WaitPayApplyActivity.class);
        // The visible commit button marks the form as a new, editable application rather than a
        // read-only one.
        waitUntil(() -> apply.findViewById(R.id.tv_commit).isShown());
        return apply;
    }

    @Test
    public void applyingForBrokerageWithAnAdvanceSendsTheDevelopersAmounts() throws Exception {
        WaitPayApplyActivity apply = newApplication("罗斌");
        type(apply, R.id.et_pay_money_all, "5000");
        ((RadioButton) apply.findViewById(R.id.rb_yes)).setChecked(true);
        // Once the advance is set to yes, the developer's paid and unpaid amounts become part of
        // the submission, as the validation test below shows.
        type(apply, R.id.et_developer_pay, "10000");
        type(apply, R.id.et_developer_wait_pay, "49535");
        type(apply, R.id.et_mark, "首期");
        click(apply.findViewById(R.id.tv_commit));
        // Submitting successfully closes the screen, so its finishing stands for the request
        // having completed.
        waitUntil(apply::isFinishing);
        assertEquals("提交成功", toast());
        // The new record is expected under sid 5, linked to indent 115, with the yes choice stored
        // as is_spotted "1" and the status shown as pending.
        JsonObject added = entry("5");
        assertEquals("115", added.get("indent_id").getAsString());
        assertEquals("5000", added.get("settlement_amount").getAsString());
        assertEquals("1", added.get("is_spotted").getAsString());
        assertEquals("49535", added.get("developer_unsettled_amount").getAsString());
        assertEquals("待审核", added.get("status_name").getAsString());
    }

    @Test
    public void anApplicationNeedsItsAmountAndWithAnAdvanceTheDevelopersAmounts() throws Exception {
        WaitPayApplyActivity apply = newApplication("罗斌");
        // Validation runs in a fixed order: the amount first, then, only with the advance set to
        // yes, the developer's paid amount and then the unpaid one; each failing click shows one
        // toast and sends nothing.
        click(apply.findViewById(R.id.tv_commit));
        assertEquals("结算金额不能为空", toast());
        type(apply, R.id.et_pay_money_all, "5000");
        ((RadioButton) apply.findViewById(R.id.rb_yes)).setChecked(true);
        click(apply.findViewById(R.id.tv_commit));
        assertEquals("开发商已结金额不能为空", toast());
        type(apply, R.id.et_developer_pay, "10000");
        click(apply.findViewById(R.id.tv_commit));
        assertEquals("开发商未结金额不能为空", toast());
        // None of the three failed submits may create a record.
        assertEquals(null, entry("5"));
    }

    @Test
    public void aPendingApplicationCanBeEdited() throws Exception {
        WaitPayProgressActivity progress = progress(order(APPLIER, "梁宇"));
        // The first row is the pending application, which can still be edited.
        click(((RecyclerView) progress.findViewById(R.id.rv_content)).getChildAt(0));
        WaitPayApplyActivity pending = next(progress, WaitPayApplyActivity.class);
        waitUntil(() -> "6000".equals(field(pending, R.id.et_pay_money_all)));
        // The action bar's right button switches the form into edit mode, which reveals the radio
        // group in place of the text field.
        click(pending.findViewById(R.id.tv_actionbar_right_text));
        assertTrue(pending.findViewById(R.id.rg_is_dianyong).isShown());
        type(pending, R.id.et_pay_money_all, "6500");
        ((RadioButton) pending.findViewById(R.id.rb_yes)).setChecked(true);
        click(pending.findViewById(R.id.tv_commit));
        // Saving keeps the screen open and returns it to read-only, with the new choice shown as
        // text again.
        waitUntil(() -> "修改成功".equals(toast()));
        waitUntil(() -> "是".equals(field(pending, R.id.et_is_dianyong)) && pending.findViewById(R.id.et_is_dianyong).isShown());
        assertEquals("6500", field(pending, R.id.et_pay_money_all));
        // The server record must carry both edited values, not only the screen.
        assertEquals("6500", entry("3").get("settlement_amount").getAsString());
        assertEquals("1", entry("3").get("is_spotted").getAsString());
    }

    private SettlementingCheckActivity review() throws Exception {
        OrderDetailActivity detail = order(REVIEWER, "梁宇");
        // The review entry is a button on the order detail that the reviewer login sees.
        click(detail.findViewById(R.id.tv_brokerage_check));
        SettlementingCheckActivity check = next(detail, SettlementingCheckActivity.class);
        // The amount of the pending application shows once the review has loaded.
        waitUntil(() -> "6000".equals(text(check, R.id.et_pay_money_all)));
        return check;
    }

    @Test
    public void theReviewApprovesWithTheEditedAdvanceChoice() throws Exception {
        SettlementingCheckActivity check = review();
        // The stored application has no advance; the reviewer switches it through the action bar's
        // edit button before approving.
        assertEquals("否", text(check, R.id.et_is_dianyong));
        click(check.findViewById(R.id.tv_actionbar_right_text));
        ((RadioButton) check.findViewById(R.id.rb_yes)).setChecked(true);
        click(check.findViewById(R.id.tv_brokerage_yes));
        // Approving first asks for confirmation, and nothing is sent until the dialog's positive
        // button is pressed.
        assertEquals("确认结佣吗?", message(dialog()));
        confirm(dialog());
        waitUntil(check::isFinishing);
        assertEquals("确认结佣成功", toast());
        // Approval updates two records: the brokerage application's status and the
        // brokerage_status of its order.
        assertEquals("待放款", entry("3").get("status_name").getAsString());
        assertEquals("1", entry("3").get("is_spotted").getAsString());
        assertEquals("3", server.find("orders", "id", "116").get("brokerage_status").getAsString());
    }

    @Test
    public void theReviewRejectsWithAReason() throws Exception {
        SettlementingCheckActivity check = review();
        // Rejecting opens a separate reason screen, and its commit sends the reason along with the
        // rejection.
        click(check.findViewById(R.id.tv_brokerage_no));
        SettlementingRefusedResonActivity refuse = next(check, SettlementingRefusedResonActivity.class);
        ((EditText) refuse.findViewById(R.id.et_reson)).setText("金额有误");
        click(refuse.findViewById(R.id.tv_commit));
        waitUntil(refuse::isFinishing);
        assertEquals("已拒绝结佣申请", toast());
        assertEquals("作废", entry("3").get("status_name").getAsString());
        assertEquals("金额有误", entry("3").get("rejection_reason").getAsString());
    }
}
