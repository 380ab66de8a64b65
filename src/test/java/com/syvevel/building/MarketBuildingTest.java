/*
 * Covers the market staff's premises tab (role 2) as a user reaches it. openTab logs in at a fixed
 * Hangzhou location, opens the tab and waits for the list. It fills the main, tab and rv fields
 * that most tests read. Other tests build on the fake server's premises or drive the city,
 * district and brand pickers, and two tests start without usable location and check that the list
 * still loads. A few tests set up their own path, for example adding premises on the server before
 * the first load.
 */
package com.syvevel.building;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.syvevel.R;
import com.syvevel.ui.building.activity.ChooseCityActivity;
import com.syvevel.ui.building.activity.ChooseCompanyActivity;
import com.syvevel.ui.store.activity.AddStoreActivity;
import com.syvevel.ui.building.activity.MarketBuildingDetailActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.MarketBuildingFragment;
import com.syvevel.widget.CustomSearchEditView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The market staff's premises tab (role 2): the list near the user, paging, search, city choice. */
public class MarketBuildingTest extends BuildingTestCase {

    private MainActivity main;
    private View tab;
    private RecyclerView rv;

    /** Logs in as market staff in Hangzhou and opens the premises tab, until its list shows. */
    private void openTab() throws Exception {
        locate(30.2741, 120.1201, "杭州市");
        main = openTab("13800000002", R.id.linearlayout_03);
        tab = page(main, MarketBuildingFragment.class);
        rv = list(tab, R.id.rv_building);
        // Waits only until at least one name shows, because the list loads asynchronously.
        waitUntil(() -> !column(rv, R.id.tv_name).isEmpty());
    }

    @Test
    public void listsPremisesNearTheUser() throws Exception {
        openTab();
        assertEquals("杭州市", text(tab, R.id.tv_address));
        // Only the three nearby premises appear, in this order.
        assertEquals(Arrays.asList("西溪云庐", "钱江湾府", "滨江天悦"), column(rv, R.id.tv_name));
        // The distance column joins the district and the distance.
        assertEquals("西湖区<0m", column(rv, R.id.tv_distance).get(0));
        // For the second premises the price slot shows 停止报备 instead of a price.
        assertEquals("停止报备", column(rv, R.id.tv_price).get(1));
    }

    @Test
    public void pullsToRefreshAndLoadsMore() throws Exception {
        // Ten copies of the first premises, at the same place, join the three nearby ones: 13 in
        // all. The first page shows 10 rows and loading more brings the other 3.
        addPremises("新楼盘", 10);
        openTab();
        assertEquals(10, column(rv, R.id.tv_name).size());
        pull(rv, false);
        waitUntil(() -> column(rv, R.id.tv_name).size() == 13);

        // The rename happens on the fake server, so the list can show it only after a refresh
        // refetches it. The refresh goes back to a first page of 10 rows.
        server.find("premises", "id", "1").addProperty("name", "西溪云庐二期");
        pull(rv, true);
        waitUntil(() -> column(rv, R.id.tv_name).contains("西溪云庐二期"));
        assertEquals(10, column(rv, R.id.tv_name).size());
    }

    @Test
    public void searchesByNameAndClearingRestoresTheList() throws Exception {
        openTab();
        CustomSearchEditView search = tab.findViewById(R.id.et_search);
        search.getEditText().setText("钱江");
        search.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> column(rv, R.id.tv_name).equals(Arrays.asList("钱江湾府")));

        // Clearing the text restores the full list of three without another search action.
        search.getEditText().setText("");
        waitUntil(() -> column(rv, R.id.tv_name).size() == 3);
    }

    @Test
    public void choosesCityAndDistrict() throws Exception {
        openTab();
        click(tab.findViewById(R.id.lin_location));
        ChooseCityActivity choose = next(main, ChooseCityActivity.class);
        RecyclerView cities = choose.findViewById(R.id.rv_city);
        waitUntil(() -> column(cities, R.id.tv_city).contains("杭州市"));
        assertEquals("杭州市", text(choose, R.id.tv_currentcity));
        click(row(cities, R.id.tv_city, "杭州市"));
        waitUntil(() -> column(cities, R.id.tv_district).contains("上城区"));
        // The first district row is the whole-city choice; districts follow it.
        assertEquals("杭州市全市", column(cities, R.id.tv_district).get(0));
        click(row(cities, R.id.tv_district, "上城区"));

        // Picking a district closes the picker, shows the district on the tab and narrows the list
        // to the premises there.
        assertTrue(choose.isFinishing());
        assertEquals("上城区", text(tab, R.id.tv_address));
        waitUntil(() -> column(rv, R.id.tv_name).equals(Arrays.asList("钱江湾府")));
    }

    @Test
    public void rowOpensThePremisesDetail() throws Exception {
        openTab();
        click(row(rv, R.id.tv_name, "钱江湾府"));
        MarketBuildingDetailActivity detail = next(main, MarketBuildingDetailActivity.class);
        // The row passes its premises id to the detail as a string extra.
        assertEquals("2", detail.getIntent().getStringExtra("premises_id"));
        waitUntil(() -> "钱江湾府".equals(text(detail, R.id.tv_name)));
    }

    @Test
    public void choosesTheBrandOfANewStore() throws Exception {
        // Logs in without opening the premises tab; the add-store button is reached from the main
        // screen.
        main = login("13800000002", MainActivity.class);
        waitUntil(() -> main.findViewById(R.id.img_add_store) != null);
        click(main.findViewById(R.id.img_add_store));
        AddStoreActivity add = next(main, AddStoreActivity.class);
        click(add.findViewById(R.id.lin_choose_pinpai));
        ChooseCompanyActivity brands = next(add, ChooseCompanyActivity.class);
        assertEquals("选择品牌", text(brands, R.id.tv_actionbar_title));
        RecyclerView names = brands.findViewById(R.id.rv_content);
        waitUntil(() -> column(names, R.id.tv_title).size() == 4);
        click(row(names, R.id.tv_title, "链家地产"));
        assertTrue(brands.isFinishing());
        assertEquals("链家地产", text(add, R.id.tv_brand_name));
    }

    @Test
    public void withoutLocationTheListStillLoads() throws Exception {
        locate(30.2741, 120.1201, "杭州市");
        // The providers are switched off after locate, so no location is available; the list then
        // holds all four premises, including 金陵府, which the nearby list leaves out.
        serviceOff();
        main = openTab("13800000002", R.id.linearlayout_03);
        tab = page(main, MarketBuildingFragment.class);
        rv = list(tab, R.id.rv_building);
        waitUntil(() -> column(rv, R.id.tv_name).size() == 4);
        assertTrue(column(rv, R.id.tv_name).contains("金陵府"));
    }

    @Test
    public void aFixAtLatitudeZeroStillLoadsTheList() throws Exception {
        // A location at 0,0 still yields the full list of four.
        locate(0, 0, "杭州市");
        main = openTab("13800000002", R.id.linearlayout_03);
        rv = list(page(main, MarketBuildingFragment.class), R.id.rv_building);
        waitUntil(() -> column(rv, R.id.tv_name).size() == 4);
    }
}
