package com.syvevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syvevel.app.Constants;
import com.syvevel.server.BackendServer;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.util.LocationUtils;
import com.syvevel.util.Singleton;
import com.syvevel.widget.CustomEditView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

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
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** The activity that the app started from this one, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
        LoginActivity login = launchLogin();
        type(login, R.id.et_input_phone, mobile);
        type(login, R.id.et_hide_password, "123456");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> login.isFinishing());
        return next(login, expected);
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
