package com.syvevel.store;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;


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
            shadowOf(Looper.getMainLooper()).idle();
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

    /** True once no loading dialog shows. */
    protected static boolean loaded() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && showsText(d.getWindow().getDecorView(), "加载中...")) {
                return false;
            }
        }
        return true;
    }

    /** The device: location, phone and storage permissions granted and a GPS fix in Hangzhou. */
    protected void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2786);
        fix.setLongitude(120.1440);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Logs in as the market user and waits for the store tab's list. */
    protected MainActivity home() throws Exception {
        device();
        MainActivity main = login(MARKET, MainActivity.class);
        waitUntil(() -> shown(main, R.id.lin_content) && rows(list(main, R.id.rv_stores)).size() > 0);
        return main;
    }

    protected static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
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

    /** The view of the first fragment of this type, searched through every fragment manager. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = find(activity.getSupportFragmentManager(), type);
        if (f == null) {
            fail("no " + type.getSimpleName());
        }
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The laid-out rows of a list. */
    protected static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view of this id inside a row. */
    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The texts of this id in the rows of a list, top to bottom. */
    protected static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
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

    /** The first shown view whose text is exactly this. */
    protected static TextView withText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
        }
        fail("no view shows " + text);
        return null;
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean showsText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The next screen of this type started from this one (other starts, e.g. permission requests, skipped), created and shown. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, i).setup().get();
            }
        }
        fail(type.getSimpleName() + " not started");
        return null;
    }

    /** Puts a photo on the device, where the picker finds it, and returns its file name. */
    protected static String photo(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "jpg", new File(dir, name));
        return name;
    }

    /** Picks this photo in the picker the screen opened and brings the choice back to the screen. */
    protected static void pick(Activity from, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && MatisseActivity.class.getName().equals(i.getComponent().getClassName())) {
                MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, i).setup().get();
                tap(root(picker), name);
                tap(root(picker), "确定(1/1)");
                shadowOf(from).receiveResult(i, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
                return;
            }
        }
        fail("no picker opened");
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

    /** The next activity started from this one with this action (others, e.g. permission requests, skipped). */
    protected static Intent started(Activity from, String action) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        fail("nothing started with " + action);
        return null;
    }

    /** Drags a SmartRefreshLayout down (refresh) or up (load more) and lets go. */
    protected static void pull(View layout, boolean down) {
        // let an earlier refresh or load-more finish sliding back first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float step = (down ? 1 : -1) * layout.getResources().getDisplayMetrics().density * 40;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
