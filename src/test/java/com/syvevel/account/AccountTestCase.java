package com.syvevel.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account and message tests. */
abstract class AccountTestCase extends AppTestCase {

    /** Logs in with this password and returns the screen that login started. */
    protected <T extends Activity> T login(String mobile, String password, Class<T> expected) throws Exception {
        LoginActivity login = launchLogin();
        type(login, R.id.et_input_phone, mobile);
        type(login, R.id.et_hide_password, password);
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(login::isFinishing);
        return next(login, expected);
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

    /** How many pictures the server holds (its seed pictures and the uploads). */
    protected int pictureCount() throws Exception {
        Field pictures = server.getClass().getDeclaredField("pictures");
        pictures.setAccessible(true);
        return ((Map<?, ?>) pictures.get(server)).size();
    }

    /** The alias the app gave the push stand-in, or null. */
    protected static String alias() throws Exception {
        Field alias = JPushInterface.class.getDeclaredField("sAlias");
        alias.setAccessible(true);
        return (String) alias.get(null);
    }

    /** The first view of this type (and text, when given) under the root. */
    protected static <T extends View> T find(View root, Class<T> type, String... text) {
        if (type.isInstance(root) && (text.length == 0 || text[0].equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the main screen's tab page at this index. */
    protected static View page(MainActivity main, int index) {
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next screen started from anywhere in the app, once it has been started. */
    protected static <T extends Activity> T started(Class<T> type) throws Exception {
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        });
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view, then lets the main looper run (ButterKnife ignores a second click until it has). */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragging the view down from its top, as a user pulls to refresh. */
    protected static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 1200; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
    }

    /** A finger dragging the view up from its bottom, as a user loads more. */
    protected static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        int bottom = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, bottom, 0));
        for (int y = 40; y <= 1200; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, bottom - y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, bottom - 1200, 0));
    }
}
