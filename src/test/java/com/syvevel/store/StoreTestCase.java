package com.syvevel.store;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.NumberPicker;

import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Logs in as the market user (role 2) and drives the store screens through their views. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class StoreTestCase extends AppTestCase {
    static final String MARKET = "13800000002";

    /** Runs what the main looper holds, e.g. the task that reopens the click guard after a click. */
    @After
    public void settle() {
        try {
            idle();
        } catch (RuntimeException ignored) {
        }
    }

    /** The shown dialog that holds this text. */
    protected static View dialogWith(String text) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && showsText(dialogs.get(i).getWindow().getDecorView(), text)) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        fail("no dialog shows " + text);
        return null;
    }

    /** True once no dialog (the screen's loading dialog) shows. */
    protected static boolean loaded() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** The device: location, phone and storage permissions granted and a GPS fix in Hangzhou. */
    protected void device() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        locate(30.2786, 120.1440);
    }

    /** Logs in as the market user and waits for the store tab's list. */
    protected MainActivity home() throws Exception {
        device();
        MainActivity main = login(MARKET, MainActivity.class);
        waitUntil(() -> shown(main, R.id.lin_content) && rows(list(root(main), R.id.rv_stores)).size() > 0);
        return main;
    }

    /** The shown list inside the page that holds this text (e.g. a tab's own list). */
    protected static RecyclerView shownList(View root, int id) {
        for (View v : all(root)) {
            if (v.getId() == id && v.isShown()) {
                return (RecyclerView) v;
            }
        }
        fail("no shown list");
        return null;
    }

    /** The text of this id in the top row of a list, "" when the list is empty. */
    protected static String first(RecyclerView list, int id) {
        List<String> texts = column(list, id);
        return texts.isEmpty() ? "" : texts.get(0);
    }

    /** All views of a tree. */
    protected static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Taps the shown text as a user does: an item of a list view is clicked through its list,
     * anything else through its nearest clickable ancestor (or itself).
     */
    protected static void tap(View root, String text) {
        View view = withText(root, text);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (v.isClickable()) {
                v.performClick();
                break;
            }
        }
        idle();
    }

    protected static boolean showsText(View root, String text) {
        return shownText(root, text) != null;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Turns the region picker's district wheel to this row and confirms (the first province and city stay). */
    protected static void pickDistrict(int row) {
        View picker = dialogWith("选择地区");
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : all(picker)) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        wheels.get(2).setValue(row);
        tap(picker, "确定");
    }
}
