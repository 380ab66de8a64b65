package com.syvevel.building;

import android.content.Context;
import android.location.Address;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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

    /** Grants location, puts the device at this place and lets the geocoder name its city. */
    protected static void locate(double lat, double lng, String city) {
        locate(lat, lng);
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

    /** Opens the drop-down tab of this title, once the menu shows it, and taps these rows, one column after the other. */
    protected static void choose(View menu, String tab, String... rows) throws Exception {
        waitUntil(() -> find(menu, tab) != null);
        find(menu, tab).performClick();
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
        MainActivity main = openTab(mobile, R.id.linearlayout_03);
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
}
