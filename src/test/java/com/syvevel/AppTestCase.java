package com.syvevel;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvevel.app.Constants;
import com.syvevel.server.BackendServer;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.Singleton;
import com.syvevel.widget.CustomEditView;
import com.zhihu.matisse.ui.MatisseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import q.rorbin.badgeview.QBadgeView;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a backend stand-in of its own, started for each test on
 * a free port of this machine, with the base-URL setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        Constants.BASE_URL = "http://localhost:" + server.start();
    }

    /**
     * Screens of earlier tests are never destroyed: they stay subscribed to the default EventBus,
     * ButterKnife may still wait to take clicks again, the Singleton keeps their location and
     * filters, and LocationUtils their application. Each test starts with a fresh bus, clicks
     * taken, no Singleton and no location listener.
     */
    @Before
    public void freshAppState() throws Exception {
        reset(EventBus.class, "defaultInstance", null);
        reset(DebouncingOnClickListener.class, "enabled", true);
        reset(Singleton.class, "mInstance", null);
        LocationUtils.getInstance(RuntimeEnvironment.getApplication()).remove();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static void reset(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds: the network answers on other threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** The next activity of this type that the app started (other starts, e.g. permission requests, skipped), created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type.getName())).setup().get();
    }

    /** The next start whose activity class or action is this (others skipped), once the app has made it. */
    protected static Intent started(Activity from, String name) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; idle()) {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (name.equals(i.getAction()) || i.getComponent() != null && name.equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
        }
        fail(name + " not started");
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a user does, then lets the main looper run (ButterKnife takes no second tap until it has). */
    protected static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((CustomEditView) activity.findViewById(id)).setText(text);
    }

    protected static LoginActivity launchLogin() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    /** Logs in from the launcher as the given user, and returns the screen that login started. */
    protected <T extends Activity> T login(String mobile, Class<T> expected) throws Exception {
        return login(mobile, "123456", expected);
    }

    protected <T extends Activity> T login(String mobile, String password, Class<T> expected) throws Exception {
        LoginActivity login = launchLogin();
        type(login, R.id.et_input_phone, mobile);
        type(login, R.id.et_hide_password, password);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> login.isFinishing());
        return next(login, expected);
    }

    /** Logs in and opens the bottom tab with this layout id. */
    protected MainActivity openTab(String mobile, int tab) throws Exception {
        MainActivity main = login(mobile, MainActivity.class);
        click(main.findViewById(tab));
        return main;
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The view of the first fragment of this type (a tab or a page inside one), searched through every fragment manager. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = fragment(activity.getSupportFragmentManager(), type);
        if (f == null) {
            fail("no " + type.getSimpleName());
        }
        return f.getView();
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = type.isInstance(f) ? f : f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static RecyclerView list(View root, int id) {
        return root.findViewById(id);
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

    /** The texts of the TextViews of this id in the rows of a list, top to bottom. */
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

    /** The row whose view of this id shows this text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            View v = row.findViewById(id);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return row;
            }
        }
        fail("no row shows " + text + " in " + column(list, id));
        return null;
    }

    /** The first view of this type (and text, when given) under the root, or null. */
    protected static <T extends View> T find(View root, Class<T> type, String... text) {
        if (type.isInstance(root) && (text.length == 0 || text[0].equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first visible TextView under the root that shows exactly this text. */
    protected static TextView withText(View root, String text) {
        TextView found = shownText(root, text);
        if (found == null) {
            fail("no view shows " + text);
        }
        return found;
    }

    protected static TextView shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A small JPEG file of this name, as a photo on the device; returns its path. */
    protected static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }

    /** Answers the photo picker that the screen opened with these files; returns the request code it was opened with. */
    protected static int pick(Activity screen, String... paths) {
        idle();
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(screen).getNextStartedActivityForResult();
            if (request == null) {
                fail("no picker opened");
            }
        } while (request.intent.getComponent() == null
                || !MatisseActivity.class.getName().equals(request.intent.getComponent().getClassName()));
        Intent result = new Intent();
        result.putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(paths)));
        result.putExtra(MatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, false);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        return request.requestCode;
    }

    /**
     * Drags a SmartRefreshLayout (or the one around this list, laid out in full) from its middle down (refresh)
     * or up (load more) and lets go, once the last pull has settled.
     */
    protected static void pull(View view, boolean down) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View layout = view instanceof RecyclerView ? (View) view.getParent() : view;
        if (view instanceof RecyclerView) {
            rows((RecyclerView) view);
        }
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float step = (down ? 40 : -40) * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        idle();
    }

    /** The sessions the server holds for the app, by reflection (the field is the server's own). */
    @SuppressWarnings("unchecked")
    protected Map<String, Map<String, Object>> sessions() throws Exception {
        Field sessions = server.getClass().getDeclaredField("sessions");
        sessions.setAccessible(true);
        return (Map<String, Map<String, Object>>) sessions.get(server);
    }

    /** A value the server keeps in the app's session, or null. */
    protected String session(String key) throws Exception {
        for (Map<String, Object> session : sessions().values()) {
            if (session.get(key) != null) {
                return session.get(key).toString();
            }
        }
        return null;
    }

    /** The newest alert still showing; loading dialogs of other pages may have opened after it. */
    protected static AlertDialog dialog() {
        AlertDialog alert = alert();
        if (alert == null) {
            fail("no dialog shown");
        }
        return alert;
    }

    protected static AlertDialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    protected static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The number the badge of the main screen shows, or null. */
    protected static String badge(MainActivity main) throws Exception {
        Field text = QBadgeView.class.getDeclaredField("mBadgeText");
        text.setAccessible(true);
        QBadgeView badge = find(main.getWindow().getDecorView(), QBadgeView.class);
        return badge == null ? null : (String) text.get(badge);
    }

    /** Grants location, switches GPS on and puts the device at this place. */
    protected static void locate(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
}
