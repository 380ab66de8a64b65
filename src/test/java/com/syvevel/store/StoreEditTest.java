/*
 * Tests the screens that change a store. It covers renaming with a licence photo, editing base
 * info with the region picker, adding a store with licences and a brand, adding a follow record,
 * and handing a store to other staff. detail keeps the home activity in main so a test can later
 * pull its store list to refresh. operation opens the detail's operation sheet, taps an item by
 * its text and returns the screen that starts. Accepted changes are checked by a toast, the screen
 * finishing, and the new value in the detail view or in server data. Refused input is checked by a
 * toast and unchanged server data.
 */
package com.syvevel.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syvevel.R;
import com.syvevel.model.bean.StoreDetailBean;
import com.syvevel.ui.building.activity.ChooseCompanyActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.store.activity.AddFollowRecordActivity;
import com.syvevel.ui.store.activity.AddStoreActivity;
import com.syvevel.ui.store.activity.ChangeBaseInfoActivity;
import com.syvevel.ui.store.activity.ChangeStoreNameActivity;
import com.syvevel.ui.store.activity.StoreDetailActivity;
import com.syvevel.ui.store.activity.StoreDetailTransferActivity;
import com.syvevel.ui.store.fragment.StoreDetailFollowChildFragment1;
import com.syvevel.widget.CustomSearchEditView;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The screens that change a store, add one, add a follow record or hand a store over. */
public class StoreEditTest extends StoreTestCase {

    /**
     * Set by detail and by the add-store tests, and used to pull the home list to refresh after a
     * change.
     */
    MainActivity main;

    StoreDetailActivity detail(String store) throws Exception {
        main = home();
        tap(list(root(main), R.id.rv_stores), store);
        StoreDetailActivity detail = next(main, StoreDetailActivity.class);
        waitUntil(() -> showsText(root(detail), "销售记录"));
        return detail;
    }

    <T extends android.app.Activity> T operation(StoreDetailActivity detail, String item, Class<T> screen) {
        // The sheet is opened again on every call, so operation can be used twice on the same
        // detail, as the rename test does.
        detail.findViewById(R.id.tv_operation).performClick();
        tap(dialogWith(item), item);
        return next(detail, screen);
    }

    @Test
    public void storeNameAndLicenceAreChanged() throws Exception {
        device();
        // The photo file is prepared before any screen opens and is later picked for the
        // enterprise licence.
        String file = photo("licence.jpg");
        StoreDetailActivity detail = detail("西湖文三路店");
        ChangeStoreNameActivity change = operation(detail, "修改店名", ChangeStoreNameActivity.class);
        assertEquals("西湖文三路店", ((com.syvevel.widget.CustomEditView) change.findViewById(R.id.custom_editview)).getText());
        type(change, R.id.custom_editview, "西湖文三路旗舰店");
        change.findViewById(R.id.lin_enterprise_license).performClick();
        pick(change, file);
        change.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "店名更新成功".equals(toast()));
        assertTrue(change.isFinishing());
        waitUntil(() -> "西湖文三路旗舰店".equals(text(detail, R.id.tv_store_name)));
        // Reopening the rename screen reads the bean the detail now holds. The enterprise licence
        // value differs from the seeded "license_e11.jpg", while the account-opening licence keeps
        // "license_a11.jpg".
        ChangeStoreNameActivity again = operation(detail, "修改店名", ChangeStoreNameActivity.class);
        StoreDetailBean.InfoBean info = ((StoreDetailBean) again.getIntent().getSerializableExtra("store_bean")).getInfo();
        assertNotEquals("license_e11.jpg", info.getEnterprise_license_md5());
        assertEquals("license_a11.jpg", info.getAccount_opening_license_md5());
    }

    @Test
    public void storeNameIsRequired() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        ChangeStoreNameActivity change = operation(detail, "修改店名", ChangeStoreNameActivity.class);
        // An empty name is refused with a toast, the screen stays open, and store 11 keeps its old
        // name on the server.
        type(change, R.id.custom_editview, "");
        change.findViewById(R.id.tv_confirm).performClick();
        assertEquals("门店名称不能为空", toast());
        assertFalse(change.isFinishing());
        assertEquals("西湖文三路店", server.find("stores", "id", "11").get("store_name").getAsString());
    }

    @Test
    public void baseInfoIsChangedWithTheRegionPicker() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        ChangeBaseInfoActivity change = operation(detail, "修改基础信息", ChangeBaseInfoActivity.class);
        assertEquals("浙江省 杭州市 西湖区", text(change, R.id.tv_location));
        // The region data has to be loaded before the picker opens. pickDistrict(2) then moves the
        // location to another district of the same city.
        waitUntil(StoreTestCase::loaded);
        change.findViewById(R.id.tv_location).performClick();
        pickDistrict(2);
        assertEquals("浙江省 杭州市 滨江区", text(change, R.id.tv_location));
        type(change, R.id.et_address, "江南大道 100 号");
        type(change, R.id.et_bank, "招商银行杭州分行");
        change.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "更新成功".equals(toast()));
        assertTrue(change.isFinishing());
        waitUntil(() -> "浙江省 杭州市 滨江区".equals(text(detail, R.id.tv_address)));
        assertEquals("江南大道 100 号", text(detail, R.id.tv_address_detail));
        // The new bank name reaches the server's record for store 11, not just the screen.
        assertEquals("招商银行杭州分行", server.find("stores", "id", "11").get("bank").getAsString());
    }

    @Test
    public void baseInfoNeedsAddressAndBankDetails() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        ChangeBaseInfoActivity change = operation(detail, "修改基础信息", ChangeBaseInfoActivity.class);
        // Each pair holds a field id name and the toast its emptiness gives. The ids are resolved
        // by name at run time through getIdentifier.
        String[][] fields = {{"et_address", "详细地址不能为空"}, {"et_bank_account", "开户名不能为空"},
                {"et_bank", "开户银行不能为空"}, {"et_bank_card_num", "银行卡号不能为空"}};
        for (String[] f : fields) {
            int id = change.getResources().getIdentifier(f[0], "id", change.getPackageName());
            String before = ((com.syvevel.widget.CustomEditView) change.findViewById(id)).getText();
            // Only one field is emptied at a time. After confirm is tried, its old text is
            // restored and settle runs before the next field, so each toast belongs to that field.
            // The server's address is unchanged after all four.
            type(change, id, "");
            change.findViewById(R.id.tv_confirm).performClick();
            assertEquals(f[1], toast());
            type(change, id, before);
            settle();
        }
        assertEquals("文三路 259 号", server.find("stores", "id", "11").get("address").getAsString());
    }

    @Test
    public void storeIsAddedWithRegionLicencesAndBrand() throws Exception {
        device();
        main = home();
        main.findViewById(R.id.img_add_store).performClick();
        AddStoreActivity add = next(main, AddStoreActivity.class);
        // The region data must be loaded before tv_location is tapped.
        waitUntil(StoreTestCase::loaded);
        type(add, R.id.et_store_name, "滨江星光店");
        type(add, R.id.et_manager_name, "蒋丽");
        type(add, R.id.et_manager_phone, "13912349999");
        type(add, R.id.et_phone, "057188889999");
        add.findViewById(R.id.tv_location).performClick();
        pickDistrict(2);
        type(add, R.id.et_address, "星光大道 1 号");
        type(add, R.id.et_bank_account, "滨江星光店");
        type(add, R.id.et_bank, "中国银行");
        type(add, R.id.et_bank_card_num, "6216000011112222");
        type(add, R.id.et_size, "8");
        type(add, R.id.et_area, "90");
        // Each licence link is resolved by name, tapped, given a photo, and settled before the
        // next one.
        String[][] licences = {{"lin_enterprise_license", "a.jpg"}, {"lin_open_license", "b.jpg"},
                {"lin_cooperative_license", "c.jpg"}};
        for (String[] l : licences) {
            add.findViewById(add.getResources().getIdentifier(l[0], "id", add.getPackageName())).performClick();
            pick(add, photo(l[1]));
            settle();
        }
        add.findViewById(R.id.lin_choose_pinpai).performClick();
        // The brand comes from the company list. Tapping a company finishes that screen and writes
        // its name into tv_brand_name.
        ChooseCompanyActivity brands = next(add, ChooseCompanyActivity.class);
        waitUntil(() -> showsText(root(brands), "中原地产"));
        tap(root(brands), "中原地产");
        assertTrue(brands.isFinishing());
        assertEquals("中原地产", text(add, R.id.tv_brand_name));
        add.findViewById(R.id.lin_pinpai).performClick();
        settle();
        // With a brand company chosen, tapping the attach switch leaves cb_guakao checked.
        add.findViewById(R.id.lin_guakao).performClick();
        settle();
        assertTrue(((CheckBox) add.findViewById(R.id.cb_guakao)).isChecked());
        add.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "申请提交成功，请耐心等待审核".equals(toast()));
        assertTrue(add.isFinishing());
        JsonObject store = server.find("stores", "store_name", "滨江星光店");
        // The server record holds district "330108" for the picked district, brand "3", is_attach
        // "1", and a non-empty cooperative licence value.
        assertEquals("330108", store.get("district_id").getAsString());
        assertEquals("3", store.get("brand_id").getAsString());
        assertEquals("1", store.get("is_attach").getAsString());
        assertFalse(store.get("cooperative_agreements_md5").getAsString().isEmpty());
        // Pulling the home list down refreshes it, and the new store comes first.
        pull(main.findViewById(R.id.refreshlayout), true);
        waitUntil(() -> "滨江星光店".equals(first(list(root(main), R.id.rv_stores), R.id.tv_store_name)));
        // a new store has no position yet, so no distance
        assertEquals("", text(rows(list(root(main), R.id.rv_stores)).get(0), R.id.tv_distance));
    }

    @Test
    public void addStoreChecksItsRules() throws Exception {
        main = home();
        main.findViewById(R.id.img_add_store).performClick();
        AddStoreActivity add = next(main, AddStoreActivity.class);
        waitUntil(StoreTestCase::loaded);
        // Confirming a blank form reports the store-name rule first.
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("门店名称不能为空", toast());
        settle();
        // brand and attach need a brand company first
        add.findViewById(R.id.lin_pinpai).performClick();
        // The brand switch asks for a brand company first, and with no brand chosen the attach
        // checkbox stays unchecked.
        assertEquals("请先选择品牌公司", toast());
        settle();
        add.findViewById(R.id.lin_guakao).performClick();
        assertFalse(((CheckBox) add.findViewById(R.id.cb_guakao)).isChecked());
        settle();
        // everything but the enterprise licence
        type(add, R.id.et_store_name, "滨江星光店");
        type(add, R.id.et_manager_name, "蒋丽");
        type(add, R.id.et_manager_phone, "13912349999");
        add.findViewById(R.id.tv_location).performClick();
        pickDistrict(0);
        type(add, R.id.et_address, "星光大道 1 号");
        type(add, R.id.et_bank_account, "滨江星光店");
        type(add, R.id.et_bank, "中国银行");
        type(add, R.id.et_bank_card_num, "6216000011112222");
        // The text fields of this form are filled and a region is picked, but no enterprise
        // licence is given. The toast asks for it, and no store with this name reaches the server.
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传营业执照", toast());
        assertEquals(null, server.find("stores", "store_name", "滨江星光店"));
    }

    @Test
    public void followRecordIsAddedWithPickedTypeAndMethod() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        detail.findViewById(R.id.tv_follow).performClick();
        AddFollowRecordActivity add = next(detail, AddFollowRecordActivity.class);
        // The form opens with a default type and method. Each is changed through a dialog found by
        // its item text.
        waitUntil(() -> "首次拜访".equals(text(add, R.id.tv_type)));
        assertEquals("上门拜访", text(add, R.id.tv_method));
        add.findViewById(R.id.lin_type).performClick();
        tap(dialogWith("问题处理"), "问题处理");
        add.findViewById(R.id.lin_way).performClick();
        tap(dialogWith("短信通知"), "短信通知");
        assertEquals("问题处理", text(add, R.id.tv_type));
        assertEquals("短信通知", text(add, R.id.tv_method));
        type(add, R.id.custom_editview, "通知店长参加培训");
        add.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "添加成功".equals(toast()));
        assertTrue(add.isFinishing());
        // The detail's follow list grows from two to three, with the new record first.
        RecyclerView records = (RecyclerView) page(detail, StoreDetailFollowChildFragment1.class).findViewById(R.id.rv_content);
        waitUntil(() -> rows(records).size() == 3);
        View first = rows(records).get(0);
        assertEquals("问题处理", text(first, R.id.tv_title));
        assertEquals("短信通知", text(first, R.id.tv_type));
        assertEquals("通知店长参加培训", text(first, R.id.tv_content));
    }

    @Test
    public void transferListsAndSearchesMarketStaff() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        detail.findViewById(R.id.tv_transfer).performClick();
        StoreDetailTransferActivity transfer = next(detail, StoreDetailTransferActivity.class);
        RecyclerView staff = list(root(transfer), R.id.rv_market);
        // Three market staff are listed in this order. Searching "刘" leaves one.
        waitUntil(() -> rows(staff).size() == 3);
        assertEquals(Arrays.asList("陈晓", "刘洋", "周婷"), column(staff, R.id.tv_name));
        EditText field = ((CustomSearchEditView) transfer.findViewById(R.id.custom_del_editview)).getEditText();
        field.setText("刘");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> column(staff, R.id.tv_name).equals(Arrays.asList("刘洋")));
        // Clearing the field brings all three back without another search action.
        field.setText("");
        waitUntil(() -> rows(staff).size() == 3);
    }

    @Test
    public void tappingAPersonTransfersTheStore() throws Exception {
        StoreDetailActivity detail = detail("西湖文三路店");
        detail.findViewById(R.id.tv_transfer).performClick();
        StoreDetailTransferActivity transfer = next(detail, StoreDetailTransferActivity.class);
        RecyclerView staff = list(root(transfer), R.id.rv_market);
        waitUntil(() -> rows(staff).size() == 3);
        tap(staff, "刘洋");
        waitUntil(() -> "转让成功".equals(toast()));
        // The transfer screen stays open after success. Pulling the home list then shows four
        // stores, and the handed-over store is no longer among them.
        assertFalse(transfer.isFinishing());
        pull(main.findViewById(R.id.refreshlayout), true);
        waitUntil(() -> rows(list(root(main), R.id.rv_stores)).size() == 4);
        assertFalse(column(list(root(main), R.id.rv_stores), R.id.tv_store_name).contains("西湖文三路店"));
    }
}
