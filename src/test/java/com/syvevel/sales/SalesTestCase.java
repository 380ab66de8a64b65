package com.syvevel.sales;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.ZCSalesFragment;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.search.ZCSearchActivity;
import com.syvevel.widget.CustomSearchEditView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the sales and scene screens: tabs, pages, list rows, dialogs and picked photos. */
abstract class SalesTestCase extends AppTestCase {

    /** Clicks a view as a user taps it, then lets the app handle what the tap posted. */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Logs in and opens the bottom tab with this layout id. */
    protected MainActivity openTab(String mobile, int tab) throws Exception {
        MainActivity main = login(mobile, MainActivity.class);
        click(main.findViewById(tab));
        return main;
    }

    /** The tab page of this type that the main screen holds. */
    protected static <T extends Fragment> T tabPage(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        fail("no " + type.getSimpleName());
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the page the pager shows now. */
    protected static View page(ViewPager pager) {
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertNotNull(f.getView());
        return f.getView();
    }

    /** The rows a list shows, laid out. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** Drags a refresh layout from y0 to y1 and lets go, as a finger pulls a list (after the last pull has settled). */
    protected static void drag(SmartRefreshLayout layout, float y0, float y1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y0, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 0, (y0 + y1) / 2, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 0, y1, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 0, y1, 0));
        idle();
    }

    /** The first list with this id under the root. */
    protected static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        assertNotNull(list);
        return list;
    }

    /** Texts of the TextViews with this id in the rows of a list. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            TextView t = row.findViewById(id);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The row whose view with this id shows this text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            TextView t = row.findViewById(id);
            if (t != null && text.equals(t.getText().toString())) {
                return row;
            }
        }
        fail("no row shows " + text + " in " + column(list, id));
        return null;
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

    /** The first visible TextView under the root that shows exactly this text. */
    protected static TextView withText(View root, String text) {
        TextView found = findText(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the button of the latest dialog with this text (as a user answers it). */
    protected static void answer(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        click(withText(dialog.getWindow().getDecorView(), button));
    }

    /** The message of the latest AlertDialog. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView message = dialog.getWindow().getDecorView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The activity of this type that the app started, created and shown (other starts, such as permission requests, skipped). */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The intent that started an activity of this type, skipping other starts. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        fail("expected " + type.getSimpleName() + " to start");
        return null;
    }

    /** Makes small image files, as photos on the device. */
    protected static ArrayList<String> photos(String... names) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        for (String name : names) {
            File file = new File(dir, name);
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(name.hashCode() | 0xFF000000);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    /** Answers the picker that the screen opened with these photos (original switch off). */
    protected static void pick(Activity activity, String... names) throws Exception {
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("no picker opened", request);
        } while (request.intent.getComponent() == null
                || !MatisseActivity.class.getName().equals(request.intent.getComponent().getClassName()));
        Intent result = new Intent();
        result.putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, photos(names));
        result.putExtra(MatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, false);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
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
        click(tabPage(main, ZCSalesFragment.class).getView().findViewById(R.id.img_search));
        ZCSearchActivity search = open(main, ZCSearchActivity.class);
        CustomSearchEditView box = search.findViewById(R.id.et_search);
        box.getEditText().setText(customer);
        box.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(waitRow(search.findViewById(R.id.rv_content), R.id.tv_customer_name, customer));
        OrderDetailActivity detail = open(search, OrderDetailActivity.class);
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
