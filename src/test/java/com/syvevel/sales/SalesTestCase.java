package com.syvevel.sales;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;
import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.ZCSalesFragment;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.widget.CustomSearchEditView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the sales and scene screens: tabs, pages, list rows, dialogs and picked photos. */
abstract class SalesTestCase extends AppTestCase {

    /** The view of the page the pager shows now. */
    protected static View page(ViewPager pager) {
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertNotNull(f.getView());
        return f.getView();
    }

    /** Waits until the rows of a list show these texts, in this order. */
    protected static void waitColumn(RecyclerView list, int id, String... expected) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!column(list, id).equals(Arrays.asList(expected))) {
            idle();
            if (System.currentTimeMillis() > end) {
                assertEquals(Arrays.asList(expected), column(list, id));
            }
            Thread.sleep(20);
        }
    }

    /** Waits until a list shows a row with this text. */
    protected static View waitRow(RecyclerView list, int id, String text) throws Exception {
        waitUntil(() -> column(list, id).contains(text));
        return row(list, id, text);
    }

    /** Clicks the button of the latest dialog with this text (as a user answers it). */
    protected static void answer(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(withText(dialog.getWindow().getDecorView(), button));
    }

    /** Lets the app read and write pictures and use the camera, location and phone. */
    protected static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The photo thumbnails a picking list shows (its rows but the add footer). */
    protected static int thumbnails(RecyclerView list) {
        int n = 0;
        for (View row : rows(list)) {
            if (row.findViewById(R.id.img_item) != null) {
                n++;
            }
        }
        return n;
    }

    /** Taps the add button at the end of a picking list. */
    protected static void tapAdd(RecyclerView list) {
        for (View row : rows(list)) {
            if (row.findViewById(R.id.img_item) == null) {
                click(tappable(row));
                return;
            }
        }
        fail("no add button");
    }

    /** The view itself or the first view inside it that reacts to a tap. */
    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in, searches the on-site sales tab for a customer and opens their order. */
    protected OrderDetailActivity openOrder(String mobile, String customer) throws Exception {
        MainActivity main = openTab(mobile, TAB_2);
        click(page(main, ZCSalesFragment.class).findViewById(R.id.img_search));
        ZCSearchActivity search = next(main, ZCSearchActivity.class);
        CustomSearchEditView box = search.findViewById(R.id.et_search);
        box.getEditText().setText(customer);
        box.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(waitRow(search.findViewById(R.id.rv_content), R.id.tv_customer_name, customer));
        OrderDetailActivity detail = next(search, OrderDetailActivity.class);
        waitUntil(() -> shown(detail, R.id.root_layout));
        return detail;
    }

    /** Waits until the detail shows this status. */
    protected static void waitStatus(Activity detail, String status) throws Exception {
        waitUntil(() -> status.equals(text(detail, R.id.tv_status)));
    }

    /** The order as the backend stand-in stores it now. */
    protected JsonObject order(String id) {
        return server.find("orders", "id", id);
    }

    protected String status(String id) {
        return order(id).get("status").getAsString();
    }

    protected static void assertText(String expected, Activity activity, int id) {
        assertEquals(expected, text(activity, id));
    }

    static final int TAB_2 = R.id.linearlayout_02;
}
