/*
 * Drives the owner's operation bar of the premises detail. Each test opens the detail as mobile
 * 13800000004, taps one control and fills the screen it opens, then checks a toast, the edited
 * list row, or the top entry of the change log. The settings screens share the settings field:
 * openSettings sets it and edit uses it as the parent activity, so edit only works after
 * openSettings. Date screens are driven through pickYearsAhead, which walks the latest dialog's
 * view tree for NumberPicker wheels and taps the confirm label. logShows then pulls the log tab
 * and reads its first row to check what the change recorded.
 */
package com.syvevel.building;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.syvevel.R;
import com.syvevel.ui.building.activity.ActivityRecordActivity;
import com.syvevel.ui.building.activity.BuildingSettingActivity;
import com.syvevel.ui.building.activity.ChangBuildingSettingActivity;
import com.syvevel.ui.building.activity.ChangeActivityActivity;
import com.syvevel.ui.building.activity.ChangeBrokerageActivity;
import com.syvevel.ui.building.activity.ChangeBuildingStatusActivity;
import com.syvevel.ui.building.activity.ChangeContractTimeActivity;
import com.syvevel.ui.building.activity.ChooseCompanyActivity;
import com.syvevel.ui.building.fragment.BuildingLogFragment;
import com.syvevel.widget.CustomSearchEditView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The owner's bar of the on-site detail (role 4 owning the premises) and the screens it opens. */
public class OwnerBarTest extends BuildingTestCase {

    /**
     * Set by openSettings and used by edit as the activity the edit screen is started from; it is
     * null until openSettings runs.
     */
    private BuildingSettingActivity settings;

    /**
     * Opens the 西溪云庐 detail with this mobile; every test here starts either from this or from
     * openSettings, which calls it.
     */
    private void openAsOwner() throws Exception {
        openDetail("13800000004", "西溪云庐");
    }

    /** The owner's branch settings list, once loaded. */
    private RecyclerView openSettings() throws Exception {
        openAsOwner();
        // On the base page, tv_change_money leads to the per-branch settings list
        // (BuildingSettingActivity), not to a direct money edit.
        click(base.findViewById(R.id.tv_change_money));
        settings = next(detail, BuildingSettingActivity.class);
        RecyclerView rv = settings.findViewById(R.id.rv_content);
        // Returning only once two branch names are listed lets callers find rows by name;
        // editsABranchSettingWithTheCompanyChooser later expects this count to grow to three.
        waitUntil(() -> column(rv, R.id.tv_name).size() == 2);
        return rv;
    }

    /** The edit screen of one branch's setting. */
    private ChangBuildingSettingActivity edit(RecyclerView rv, String branch) {
        // The row is matched on the exact tv_name text, so branch must be one of the names already
        // loaded; the tap goes to that row's edit icon.
        click(row(rv, R.id.tv_name, branch).findViewById(R.id.img_edit));
        // Uses settings as the parent, so openSettings must have run first or this looks under a
        // null activity.
        return next(settings, ChangBuildingSettingActivity.class);
    }

    /** In the date picker that is showing, turns the year wheel this many years on and confirms. */
    private static void pickYearsAhead(int years) {
        // Expects the tapped field to have opened its dialog by the time this runs; the assert
        // fails fast if nothing is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        // wheels collects pickers depth-first in child order, so index 0 is the first NumberPicker
        // in the layout, which is taken to be the year.
        wheels(dialog.getWindow().getDecorView(), wheels);
        // The target year comes from the device clock (current year plus years, e.g. Y+1 for 1),
        // so callers compare with the same clock rather than with a fixed year.
        wheels.get(0).setValue(Calendar.getInstance().get(Calendar.YEAR) + years);
        // Tapping by label avoids depending on the dialog's button ids.
        tapText(dialog.getWindow().getDecorView(), "确定");
    }

    /**
     * A NumberPicker is collected without looking inside it, so its own child widgets never add
     * entries; any other ViewGroup is searched child by child in order.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void tapText(View root, String text) {
        // Only touchable views are scanned; touchables that are not TextViews are skipped, and the
        // first whose whole text equals the label is clicked.
        for (View v : root.getTouchables()) {
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                click(v);
                return;
            }
        }
        // Reached only when no touchable shows the text, so a relabelled button fails the test
        // with this message instead of silently doing nothing.
        throw new AssertionError("nothing to tap shows " + text);
    }

    /** The change log, pulled to refresh, shows this type with this new content first. */
    private void logShows(String type, String content) throws Exception {
        View log = tab(4, BuildingLogFragment.class);
        RecyclerView rv = list(log, R.id.rv_content);
        // The first load has to finish before the pull; otherwise the refresh and the initial
        // request could overlap.
        waitUntil(() -> !column(rv, R.id.tv_change_type).isEmpty());
        // The pull fetches the log again so that the entry written by the change just committed is
        // included.
        pull(rv, true);
        // indexOf(type) == 0 holds only when the newest entry of this type is at the top; a match
        // further down keeps the wait going.
        waitUntil(() -> column(rv, R.id.tv_change_type).indexOf(type) == 0);
        // Only row 0 is checked, which the wait above has made the row of this type.
        assertEquals(content, column(rv, R.id.tv_new_content).get(0));
    }

    /**
     * Moves the 城西分公司 setting to 南京分公司 through the chooser, where a search for 南京 narrows three
     * companies to one, then saves a new brokerage. The list grows from two rows to three, so
     * saving under another company adds a row, and that row shows 季结 as its settlement type.
     */
    @Test
    public void editsABranchSettingWithTheCompanyChooser() throws Exception {
        RecyclerView rv = openSettings();
        ChangBuildingSettingActivity edit = edit(rv, "城西分公司");
        assertEquals("修改设置", text(edit, R.id.tv_actionbar_title));
        assertEquals("城西分公司", text(edit, R.id.tv_company));
        click(edit.findViewById(R.id.tv_company));
        ChooseCompanyActivity companies = next(edit, ChooseCompanyActivity.class);
        RecyclerView names = companies.findViewById(R.id.rv_content);
        waitUntil(() -> column(names, R.id.tv_title).size() == 3);
        CustomSearchEditView search = companies.findViewById(R.id.et_search);
        search.getEditText().setText("南京");
        // Typing alone does not run the search; firing the IME search action does, the way the
        // keyboard's search key would.
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> column(names, R.id.tv_title).equals(Collections.singletonList("南京分公司")));
        click(row(names, R.id.tv_title, "南京分公司"));
        // Picking a row finishes the chooser and hands the company name back to the edit screen's
        // tv_company.
        assertTrue(companies.isFinishing());
        assertEquals("南京分公司", text(edit, R.id.tv_company));

        type(edit, R.id.et_brokerage, "总价 2%");
        click(edit.findViewById(R.id.tv_commit));
        // The toast and the refreshed list are read only after the edit screen has finished.
        waitUntil(edit::isFinishing);
        assertEquals("设置成功", toast());
        waitUntil(() -> column(rv, R.id.tv_name).size() == 3);
        View nanjing = row(rv, R.id.tv_name, "南京分公司");
        assertEquals("总价 2%", text(nanjing, R.id.tv_brokerage));
        assertEquals("季结", text(nanjing, R.id.tv_brokerage_type));
    }

    /**
     * Re-saving 城东分公司 with only the brokerage changed must leave its show and oil reward texts
     * exactly as they were.
     */
    @Test
    public void editingKeepsTheRewardsThatWereSet() throws Exception {
        RecyclerView rv = openSettings();
        ChangBuildingSettingActivity edit = edit(rv, "城东分公司");
        type(edit, R.id.et_brokerage, "总价 1.6%");
        click(edit.findViewById(R.id.tv_commit));
        waitUntil(edit::isFinishing);
        // Waiting for the new brokerage text makes sure the list reflects the save before the
        // reward columns are read.
        waitUntil(() -> column(rv, R.id.tv_brokerage).contains("总价 1.6%"));
        View east = row(rv, R.id.tv_name, "城东分公司");
        assertEquals("金额200元  案场时长1小时  项目间隔30天", text(east, R.id.tv_show_reward));
        assertEquals("金额100元  案场时长1小时", text(east, R.id.tv_oil_reward));
    }

    /**
     * Builds ChangeBrokerageActivity directly with premisesId 1 instead of going through the bar.
     * It checks the empty-brokerage toast first, then saves and expects 佣金变更 with the new value at
     * the top of the log.
     */
    @Test
    public void changesTheBrokerage() throws Exception {
        openAsOwner();
        Intent intent = new Intent(detail, ChangeBrokerageActivity.class).putExtra("premisesId", "1");
        // setup() runs the full create, start and resume cycle so the views exist before they are
        // clicked.
        ChangeBrokerageActivity change = Robolectric.buildActivity(ChangeBrokerageActivity.class, intent).setup().get();
        click(change.findViewById(R.id.tv_complete));
        assertEquals("佣金不能为空", toast());
        type(change, R.id.et_input_brokerage, "总价 1.8%");
        type(change, R.id.et_input_remark, "开发商上调");
        click(change.findViewById(R.id.tv_complete));
        waitUntil(change::isFinishing);
        assertEquals("佣金修改成功", toast());
        logShows("佣金变更", "总价 1.8%");
    }

    /**
     * An empty brokerage blocks the save with a toast, and the edit screen stays open.
     */
    @Test
    public void aSettingNeedsItsBrokerage() throws Exception {
        RecyclerView rv = openSettings();
        ChangBuildingSettingActivity edit = edit(rv, "城东分公司");
        type(edit, R.id.et_brokerage, "");
        click(edit.findViewById(R.id.tv_commit));
        assertEquals("佣金不能为空", toast());
        assertTrue(!edit.isFinishing());
    }

    /**
     * Adds an activity whose end is picked one year ahead. No start is picked, yet the record row
     * begins at day(0).
     */
    @Test
    public void addsAnActivity() throws Exception {
        openAsOwner();
        click(base.findViewById(R.id.tv_change_activity));
        ChangeActivityActivity add = next(detail, ChangeActivityActivity.class);
        type(add, R.id.et_input_content, "元旦特惠");
        click(add.findViewById(R.id.tv_end_time));
        pickYearsAhead(1);
        // The end is read back from the field so the record check uses whatever format the screen
        // writes; only its first four characters, the year, are checked against the clock.
        String end = text(add, R.id.tv_end_time);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1), end.substring(0, 4));
        click(add.findViewById(R.id.tv_complete));
        waitUntil(add::isFinishing);

        click(base.findViewById(R.id.rl_jump_activity_record));
        ActivityRecordActivity records = next(detail, ActivityRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_content);
        waitUntil(() -> column(rv, R.id.tv_content).contains("元旦特惠"));
        assertEquals(day(0) + "至" + end, text(row(rv, R.id.tv_content, "元旦特惠"), R.id.tv_time));
    }

    /**
     * Compares the size of the server's premises_activities list before and after, to show that a
     * rejected submit sends nothing.
     */
    @Test
    public void anActivityNeedsItsContent() throws Exception {
        openAsOwner();
        int before = server.list("premises_activities").size();
        click(base.findViewById(R.id.tv_change_activity));
        ChangeActivityActivity add = next(detail, ChangeActivityActivity.class);
        click(add.findViewById(R.id.tv_complete));
        assertEquals("活动内容不能为空", toast());
        // Lets pending work run before the count is compared, so a request sent late would still
        // be caught.
        idle();
        assertEquals(before, server.list("premises_activities").size());
    }

    /**
     * Picks an end two years ahead and expects the log to record 合作时间 as day(0) to that end, so
     * the start stays at day(0).
     */
    @Test
    public void changesTheContractDates() throws Exception {
        openAsOwner();
        click(base.findViewById(R.id.tv_change_time));
        ChangeContractTimeActivity contract = next(detail, ChangeContractTimeActivity.class);
        click(contract.findViewById(R.id.tv_end_time));
        pickYearsAhead(2);
        String end = text(contract, R.id.tv_end_time);
        click(contract.findViewById(R.id.tv_complete));
        waitUntil(contract::isFinishing);
        assertEquals("合同时间修改成功", toast());
        logShows("合作时间", day(0) + "至" + end);
    }

    /**
     * Only the start is moved a year ahead, which the test expects to put it after the current
     * end. The save is then refused with a toast and the screen stays open.
     */
    @Test
    public void contractStartMayNotFollowItsEnd() throws Exception {
        openAsOwner();
        click(base.findViewById(R.id.tv_change_time));
        ChangeContractTimeActivity contract = next(detail, ChangeContractTimeActivity.class);
        click(contract.findViewById(R.id.tv_start_time));
        pickYearsAhead(1);
        click(contract.findViewById(R.id.tv_complete));
        assertEquals("开始时间大于结束时间", toast());
        assertTrue(!contract.isFinishing());
    }

    /**
     * The status list offers exactly 下架 and 停售. Choosing 停售 asks for confirmation, and only after
     * confirming does its row show the check mark and the log gain a 楼盘状态 entry.
     */
    @Test
    public void changesTheSaleStatus() throws Exception {
        openAsOwner();
        click(base.findViewById(R.id.tv_change_status));
        ChangeBuildingStatusActivity status = next(detail, ChangeBuildingStatusActivity.class);
        RecyclerView rv = status.findViewById(R.id.rv_content);
        assertEquals(java.util.Arrays.asList("下架", "停售"), column(rv, R.id.tv_title));
        click(row(rv, R.id.tv_title, "停售"));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定修改楼盘状态为“停售”吗？",
                ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> "状态修改成功".equals(toast()));
        assertTrue(row(rv, R.id.tv_title, "停售").findViewById(R.id.img_select).isShown());
        // The status screen is closed before the log is read, since the log lives on the detail
        // screen beneath it.
        status.finish();
        logShows("楼盘状态", "停售");
    }
}
