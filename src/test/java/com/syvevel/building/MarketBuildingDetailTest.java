/*
 * Drives the market premises detail screen (role 2) through the running app. Every test first
 * calls openDetail, which logs in, opens the premises tab, taps a row and waits for the detail to
 * load; this sets the detail and rv fields that the checks then read. Each test then checks texts
 * on the screen, a dialog or sheet it opens, or the intents it starts. These two fields hide the
 * inherited fields of the same names, so inherited code that reads those fields does not see the
 * activity opened here.
 */
package com.syvevel.building;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syvevel.R;
import com.syvevel.ui.building.activity.MapViewActivity;
import com.syvevel.ui.building.activity.MarketBuildingDetailActivity;
import com.syvevel.ui.building.activity.PhotoViewActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.MarketBuildingFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market premises detail (role 2): what it shows, call, navigation, photos, map and share. */
public class MarketBuildingDetailTest extends BuildingTestCase {

    /**
     * Set by openDetail; this is the market detail activity, not the activity type held by the
     * inherited field of the same name.
     */
    private MarketBuildingDetailActivity detail;
    /**
     * The detail's RecyclerView of tags, unit types and rules, read with shownIn and row.
     */
    private RecyclerView rv;

    /** From the start: log in, open the premises tab and tap the row of this premises. */
    private void openDetail(String name) throws Exception {
        // Sets the location and the city the geocoder shadow returns before the app opens, so the
        // tab lists premises around this point.
        locate(30.2741, 120.1201, "杭州市");
        MainActivity main = openTab("13800000002", R.id.linearlayout_03);
        RecyclerView rows = list(page(main, MarketBuildingFragment.class), R.id.rv_building);
        // The list fills asynchronously; tapping before the row exists would find no row to click.
        waitUntil(() -> column(rows, R.id.tv_name).contains(name));
        click(row(rows, R.id.tv_name, name));
        detail = next(main, MarketBuildingDetailActivity.class);
        rv = detail.findViewById(R.id.rv_building_detail);
        // The header name changes only once the detail data has arrived, so every later check
        // reads loaded data.
        waitUntil(() -> name.equals(text(detail, R.id.tv_name)));
    }

    @Test
    public void showsTheDetail() throws Exception {
        openDetail("西溪云庐");
        // shownIn returns a flat list of every visible text in the list, header and footer
        // included, so tags and unit rows are checked by membership rather than by position.
        List<String> shown = shownIn(rv);
        assertEquals("38000", text(detail, R.id.tv_price));
        assertEquals("元/m²起", text(detail, R.id.tv_price2));
        assertEquals("地址：西湖区天目山路 398 号", text(detail, R.id.tv_address));
        assertEquals("0m", text(detail, R.id.tv_distance));
        assertEquals("王强", text(detail, R.id.tv_manage_name));
        assertEquals("总价 1.5%", text(detail, R.id.tv_brokerage));
        assertEquals("30天", text(detail, R.id.tv_reporting_protection_day));
        assertEquals("15天", text(detail, R.id.tv_showing_protection_day));
        assertTrue(shown.containsAll(Arrays.asList("地铁口", "精装修", "名校旁", "三室", "A 户型", "89", "四室", "C 户型")));
        assertTrue(text(detail, R.id.tv_showing_rule).contains("报备后 30 天内有效"));
        assertTrue(text(detail, R.id.tv_around_desc).contains("西溪印象城"));
    }

    @Test
    public void callsTheOnSiteManager() throws Exception {
        // CALL_PHONE is granted up front so the tap leads to the confirm dialog and the call
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openDetail("西溪云庐");
        click(detail.findViewById(R.id.lin_call_phone));
        // The confirm dialog's message is the on-site manager's number.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("13800000004", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        idle();
        // Other activities may have been started first; this skips them up to the first
        // ACTION_CALL intent. If there is none, call ends as null and the assert below throws.
        Intent call = shadowOf(detail).getNextStartedActivity();
        while (call != null && !Intent.ACTION_CALL.equals(call.getAction())) {
            call = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000004", call.getDataString());
    }

    @Test
    public void offersNavigationApps() throws Exception {
        openDetail("西溪云庐");
        click(detail.findViewById(R.id.tv_distance));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        click(sheet.findViewById(R.id.tv_baidu));
        // With no Baidu Maps package installed, the option shows this toast and closes the sheet.
        assertEquals("未安装百度地图", toast());
        assertTrue(!sheet.isShowing());

        // A fake package under the Baidu Maps name, with an ApplicationInfo naming the same
        // package, so the second tap finds it installed.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        shadowOf(detail.getPackageManager()).installPackage(baidu);
        click(detail.findViewById(R.id.tv_distance));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu));
        // Skips started intents that carry no URI and takes the first one that has one.
        Intent navi = shadowOf(detail).getNextStartedActivity();
        while (navi != null && navi.getData() == null) {
            navi = shadowOf(detail).getNextStartedActivity();
        }
        // Only the scheme and path prefix are fixed; the coordinates after location= are not
        // checked.
        assertTrue(navi.getDataString().startsWith("baidumap://map/navi?location="));
    }

    @Test
    public void opensPhotosFullScreen() throws Exception {
        openDetail("西溪云庐");
        shownIn(rv);
        // The banner's first child holds the photo views; tapping the first photo opens the viewer
        // at 1 of the 3 images.
        ViewGroup banner = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner_head)).getChildAt(0);
        click(banner.getChildAt(0));
        PhotoViewActivity photos = next(detail, PhotoViewActivity.class);
        assertEquals("1/3", text(photos, R.id.hint));

        // The unit row with area 105 has a single plan image, so the viewer shows 1/1, and its
        // images extra ends with that file name.
        click(row(rv, R.id.tv_area, "105"));
        PhotoViewActivity plan = next(detail, PhotoViewActivity.class);
        assertEquals("1/1", text(plan, R.id.hint));
        assertTrue(((ArrayList<?>) plan.getIntent().getSerializableExtra("images")).get(0).toString().endsWith("premises1_h01.jpg"));
    }

    @Test
    public void theSurroundingsMapMarksNearbyPlacesAndTellsTheirDistance() throws Exception {
        openDetail("西溪云庐");
        shownIn(rv);
        click(detail.findViewById(R.id.lin_icon));
        MapViewActivity map = next(detail, MapViewActivity.class);
        assertEquals("西溪云庐", map.getIntent().getStringExtra("map_building_name"));
        click(map.findViewById(R.id.map_traffic));
        // The traffic label turns to the click colour, which shows that the category was selected.
        assertEquals(map.getResources().getColor(R.color.map_click_color),
                ((android.widget.TextView) map.findViewById(R.id.tv_map_traffic)).getCurrentTextColor());
        // Runs pending tasks so the markers are placed before the taps below.
        idle();
        // Taps across the map until one lands on a place's marker (the premises' own carries no place).
        View mapView = map.findViewById(R.id.baidu_map_view);
        // Scans the map view in 8-pixel steps and stops once the place panel shows. If no tap hits
        // a place marker, or the view has zero size, the loops end and the assert below fails.
        for (int y = 0; y < mapView.getHeight() && !shown(map, R.id.lin_place_detail); y += 8) {
            for (int x = 0; x < mapView.getWidth() && !shown(map, R.id.lin_place_detail); x += 8) {
                long t = android.os.SystemClock.uptimeMillis();
                // A down and an up at the same point, 50 ms apart, make up one tap.
                mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        assertEquals("天目山路古荡公交站", text(map, R.id.tv_place_detail));
        // The panel also gives the distance from the premises to that stop.
        assertEquals("319米", text(map, R.id.tv_distance));

        click(map.findViewById(R.id.map_medical)); // no hospital within 2 km of this premises
        // The search for nearby places answers asynchronously, so the test waits for the toast.
        waitUntil(() -> "附近2公里没有相关的配置信息".equals(toast()));
    }

    @Test
    public void sharesToWeChat() throws Exception {
        openDetail("西溪云庐");
        click(detail.findViewById(R.id.tv_actionbar_right_img));
        // The share board appears asynchronously; item 0 is the first share target, and the
        // success toast confirms the share went through.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("分享到", shadowOf(board).getTitle().toString());
        shadowOf(board).clickOnItem(0);
        waitUntil(() -> "分享成功".equals(toast()));
    }
}
