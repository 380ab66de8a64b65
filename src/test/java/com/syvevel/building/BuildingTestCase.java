package com.syvevel.building;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.ui.building.activity.ZCBuildingDetailActivity;
import com.syvevel.ui.building.fragment.BuildingBaseInfoFragment;
import com.syvevel.ui.building.fragment.MyBuildingFragment;
import com.syvevel.ui.main.activity.MainActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logs in, opens the premises tab and its screens as a user does, and reads what their lists show.
 */
@Config(shadows = CityGeocoder.class)
public abstract class BuildingTestCase extends AppTestCase {

    /** The geocoded places of an earlier test are cleared. */
    @Before
    public void forgetPlaces() {
        CityGeocoder.reset();
    }

    /** A tap on the view once the screen has settled (as a user taps after the last one took effect). */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The screen that the app started from this one, created and shown (system permission prompts passed over). */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            intent = shadowOf(from).peekNextStartedActivity();
        }
        return AppTestCase.next(from, type);
    }

    /** Grants location, puts the device at this place and lets the geocoder name its city. */
    protected static void locate(double lat, double lng, String city) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        CityGeocoder.addresses = Collections.singletonList(address);
    }

    /** Switches the location providers off. */
    protected static void serviceOff() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Logs in as this user and taps the third bottom tab, the premises tab. */
    protected MainActivity openPremisesTab(String mobile) throws Exception {
        MainActivity main = login(mobile, MainActivity.class);
        main.findViewById(R.id.linearlayout_03).performClick();
        return main;
    }

    /** The view of the shown fragment of this class (a tab or a page inside a tab). */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = find(activity.getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The RecyclerView of this id inside the given root (the page shown). */
    protected static RecyclerView list(View root, int id) {
        return (RecyclerView) root.findViewById(id);
    }

    /** The texts of the view of this id in each row the list shows. */
    protected static List<String> column(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The row view whose view of this id shows this text. */
    protected static View row(RecyclerView rv, int id, String text) {
        column(rv, id);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + column(rv, id));
    }

    /** The texts that the list shows, its header and footer included. */
    protected static List<String> shownIn(RecyclerView rv) {
        column(rv, 0);
        return texts(rv);
    }

    /** The texts of all visible TextViews under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger drag on the list's refresh layout: down (pull to refresh) or up at its end (load more). */
    protected static void drag(RecyclerView rv, boolean down) {
        // the spinner of the last load settles first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        column(rv, 0);
        View layout = (View) rv.getParent();
        float x = 100;
        float y = 600;
        float to = down ? y + 900 : y - 900;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + (to - y) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Adds premises like the first one (same place, on sale, same staff) named name1..nameN. */
    protected void addPremises(String name, int count) {
        com.google.gson.JsonArray all = server.list("premises");
        com.google.gson.JsonObject first = all.get(0).getAsJsonObject();
        for (int i = 1; i <= count; i++) {
            com.google.gson.JsonObject p = first.deepCopy();
            p.addProperty("id", String.valueOf(100 + i));
            p.addProperty("name", name + i);
            all.add(p);
        }
    }

    /** Opens the drop-down tab of this title and taps these rows, one column after the other. */
    protected static void choose(View menu, String tab, String... rows) {
        View title = find(menu, tab);
        if (title == null) {
            throw new AssertionError("no menu tab " + tab + " in " + texts(menu));
        }
        title.performClick();
        for (String row : rows) {
            tap(menu, row);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof ListView || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view, String row) {
        List<ListView> lists = new ArrayList<>();
        listViews(view, lists);
        List<String> seen = new ArrayList<>();
        for (ListView lv : lists) {
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                View item = lv.getAdapter().getView(i, null, lv);
                String shown = ((TextView) item).getText().toString();
                seen.add(shown);
                if (row.equals(shown)) {
                    lv.performItemClick(item, i, lv.getAdapter().getItemId(i));
                    return;
                }
            }
        }
        throw new AssertionError("no row " + row + " in the open menu: " + seen);
    }

    private static void listViews(View view, List<ListView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected ZCBuildingDetailActivity detail;
    protected View base;

    /** From the start: log in on site, open the premises tab and tap this row of 我的楼盘. */
    protected void openDetail(String mobile, String name) throws Exception {
        locate(30.2741, 120.1201, "杭州市");
        MainActivity main = openPremisesTab(mobile);
        RecyclerView rows = list(page(main, MyBuildingFragment.class), R.id.rv_building);
        waitUntil(() -> column(rows, R.id.tv_name).contains(name));
        click(row(rows, R.id.tv_name, name));
        detail = next(main, ZCBuildingDetailActivity.class);
        base = page(detail, BuildingBaseInfoFragment.class);
        waitUntil(() -> name.equals(text(base, R.id.tv_name)));
        shownIn(list(base, R.id.rv_building_detail));
    }

    /** Taps the detail's tab (1 to 4) and gives the view of its page. */
    protected View tab(int number, Class<? extends android.support.v4.app.Fragment> type) {
        int[] ids = {R.id.linearlayout_01, R.id.linearlayout_02, R.id.linearlayout_03, R.id.linearlayout_04};
        detail.findViewById(ids[number - 1]).performClick();
        assertEquals(number - 1, ((ViewPager) detail.findViewById(R.id.pager_container)).getCurrentItem());
        return page(detail, type);
    }

    /** Removes the orders of these premises. */
    protected void clearOrders(String premisesId) {
        JsonArray orders = server.list("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (premisesId.equals(orders.get(i).getAsJsonObject().get("premises_id").getAsString())) {
                orders.remove(i);
            }
        }
    }

    /** An order of these premises from this store, reported at the time given, then the (status, time) steps given. */
    protected void order(String premisesId, String storeId, String reported, String... steps) {
        JsonArray orders = server.list("orders");
        JsonObject o = orders.get(0).getAsJsonObject().deepCopy();
        o.addProperty("id", String.valueOf(900 + orders.size()));
        o.addProperty("premises_id", premisesId);
        o.addProperty("store_id", storeId);
        o.addProperty("customer_name", "客户" + orders.size());
        o.addProperty("create_time", reported);
        JsonArray history = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("status", "2");
        first.addProperty("updateTime", reported);
        history.add(first);
        for (int i = 0; i < steps.length; i += 2) {
            JsonObject step = new JsonObject();
            step.addProperty("status", steps[i]);
            step.addProperty("updateTime", steps[i + 1]);
            history.add(step);
        }
        o.add("indentProcessList", history);
        o.addProperty("status", steps.length > 0 ? steps[steps.length - 2] : "2");
        o.remove("status_cn");
        orders.add(o);
    }

    /** A date this many days from today, as yyyy-MM-dd. */
    protected static String day(int fromToday) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    protected static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
