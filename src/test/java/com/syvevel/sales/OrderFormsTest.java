/*
 * Covers the forms the order detail launches and how what they submit lands in the stored order:
 * the deal form, the performance receipt upload, and the customer confirmation upload, which a
 * scanned code can also reach. Each test opens a detail and triggers a form, then fills it through
 * type, pickDate and photo picking. After committing, it waits for the form to finish and the
 * detail status to change, then reads fields back with order and get. Validation order is checked
 * by committing with gaps and reading each toast. The private helpers walk a dialog's view tree to
 * find its NumberPicker wheels and its first EditText.
 */
package com.syvevel.sales;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.sales.activity.FillOrderDataActivity;
import com.syvevel.ui.scene.activity.OrderDetailActivity;
import com.syvevel.ui.scene.activity.UploadConfirmReceiptActivity;
import com.syvevel.ui.scene.activity.UploadCustomerConfirmReceiptActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The forms the order detail opens: deal data, performance receipt, customer confirmation. */
public class OrderFormsTest extends SalesTestCase {

    /**
     * Gson returns null for a missing key, so an absent field fails here with a
     * NullPointerException instead of comparing as null.
     */
    private static String get(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /**
     * Fills the six text fields of the deal form. The date and the contract photos are left to
     * each caller, so tests can leave those out.
     */
    private static void fillDeal(FillOrderDataActivity fill) {
        type(fill, R.id.custom_editview_customer_name, "郑洁");
        type(fill, R.id.custom_editview_area, "98");
        type(fill, R.id.custom_editview_house_num, "3-1201");
        type(fill, R.id.custom_editview_deal_num, "1200000");
        type(fill, R.id.custom_editview_brokerage, "20000");
        type(fill, R.id.custom_editview_contract_num, "HT001");
    }

    /** Turns the wheels of the open date picker to this day and confirms it. */
    private static void pickDate(int year, int month, int day) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheels are collected depth-first in layout order, and indexes 0, 1 and 2 are taken as
        // year, month and day.
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // The values are the calendar numbers themselves, so (2026, 12, 1) shows as "2026-12-01",
        // with month 12 set directly rather than as 11.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        click(withText(picker.getWindow().getDecorView(), "确定"));
    }

    /**
     * NumberPicker is itself a ViewGroup, so it is matched first and its own inner views are not
     * searched.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void aDealFilledWithContractPhotosMakesTheOrderSold() throws Exception {
        grantAll();
        OrderDetailActivity detail = openOrder("13800000003", "许涛"); // 已认筹
        // Passing the deal confirmation opens the form with the order's premises already filled
        // in.
        click(detail.findViewById(R.id.tv_deal));
        assertEquals("确认通过成交吗?", message(dialog()));
        answer("确定");
        FillOrderDataActivity fill = next(detail, FillOrderDataActivity.class);
        assertText("滨江天悦", fill, R.id.tv_premises_name);
        fillDeal(fill);
        click(fill.findViewById(R.id.img_signed_date));
        pickDate(2026, 12, 1);
        assertText("2026-12-01", fill, R.id.tv_signed_date);
        RecyclerView photos = fill.findViewById(R.id.rv_order_contract);
        tapAdd(photos);
        pick(fill, photo("contract1.jpg"), photo("contract2.jpg"));
        // Two picked photos show as two thumbnails.
        assertEquals(2, thumbnails(photos));

        // Commit asks whether to save. Choosing 保存 submits, closes the form and moves the detail
        // to 已成交, and the stored order then holds the date, the contract number and two trade
        // pictures.
        click(fill.findViewById(R.id.commit));
        assertEquals("是否保存已填的内容?", message(dialog()));
        answer("保存");
        waitUntil(fill::isFinishing);
        assertEquals("成交添加成功", toast());
        waitStatus(detail, "已成交");
        JsonObject sold = order("111");
        assertEquals("2026-12-01", get(sold, "contract_date"));
        assertEquals("HT001", get(sold, "contract_number"));
        assertEquals(2, sold.getAsJsonObject("lastPicture").getAsJsonArray("tradePictureList").size());
        // After a sale the receipt upload is offered, while contract data stays hidden until a
        // receipt is uploaded, as the receipt test shows.
        assertTrue(shown(detail, R.id.tv_upload_confirm_receipt));
        assertFalse(shown(detail, R.id.tv_fill_signing_data));
        assertFalse(shown(detail, R.id.tv_deal));
    }

    @Test
    public void aDealNeedsContractPhotosAndEveryField() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "郑洁");
        click(detail.findViewById(R.id.tv_deal));
        answer("确定");
        FillOrderDataActivity fill = next(detail, FillOrderDataActivity.class);
        fillDeal(fill);
        // Permissions are not yet granted here. With every field filled but no photos, the commit
        // reports the missing contract photos.
        click(fill.findViewById(R.id.commit));
        assertEquals("合同图片不能为空", toast());
        grantAll();
        tapAdd(fill.findViewById(R.id.rv_order_contract));
        pick(fill, photo("contract3.jpg"));
        // After one photo is added, clearing brokerage makes the commit fail on that field. The
        // form stays open and the stored status stays "8".
        type(fill, R.id.custom_editview_brokerage, "");
        click(fill.findViewById(R.id.commit));
        assertEquals("佣金不能为空", toast());
        assertFalse(fill.isFinishing());
        assertEquals("8", status("108"));
    }

    @Test
    public void approvingADealApplicationKeepsItsContractPhotos() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "马丽");
        // Approving a deal application opens the form preloaded with the application's two
        // contract photos and its house number.
        click(detail.findViewById(R.id.tv_yes_deal));
        FillOrderDataActivity fill = next(detail, FillOrderDataActivity.class);
        assertEquals(2, rows(fill.findViewById(R.id.rv_order_contract)).size());
        assertEquals("3-1201", ((com.syvevel.widget.CustomEditView) fill.findViewById(R.id.custom_editview_house_num)).getText());
        type(fill, R.id.custom_editview_customer_name, "马丽");
        type(fill, R.id.custom_editview_area, "120");
        type(fill, R.id.custom_editview_brokerage, "54750");
        // This commit submits without a save dialog.
        click(fill.findViewById(R.id.commit));
        waitUntil(fill::isFinishing);
        waitStatus(detail, "已成交");
        assertText("订单详情", detail, R.id.tv_actionbar_title);
        assertFalse(shown(detail, R.id.lin_apply_deal));
        // The stored trade pictures are the same two file names the application already had, so
        // the kept photos are not uploaded again.
        assertEquals("[\"contract_112_1.jpg\",\"contract_112_2.jpg\"]",
                order("112").getAsJsonObject("lastPicture").get("tradePictureList").toString());
    }

    @Test
    public void aReconsideredDealIsFilledAgain() throws Exception {
        OrderDetailActivity detail = openOrder("13800000003", "高峰");
        // A reconsidered deal opens the form with the flag extra "zc" and the signing date picker
        // shown.
        click(detail.findViewById(R.id.tv_deal_again2));
        FillOrderDataActivity fill = next(detail, FillOrderDataActivity.class);
        assertEquals("zc", fill.getIntent().getStringExtra("flag"));
        assertTrue(shown(fill, R.id.img_signed_date));
    }

    @Test
    public void thePerformanceReceiptThenTheContractDataCompleteASale() throws Exception {
        grantAll();
        OrderDetailActivity detail = openOrder("13800000003", "林晓");
        // Contract data is hidden until a performance receipt exists; committing the upload empty
        // reports the missing receipt first.
        assertFalse(shown(detail, R.id.tv_fill_signing_data));
        click(detail.findViewById(R.id.tv_upload_confirm_receipt));
        UploadConfirmReceiptActivity upload = next(detail, UploadConfirmReceiptActivity.class);
        click(upload.findViewById(R.id.tv_commit));
        assertEquals("请选择业绩确认单", toast());
        tapAdd(upload.findViewById(R.id.rv_photo));
        pick(upload, photo("receipt1.jpg"), photo("receipt2.jpg"));
        waitUntil(() -> thumbnails(upload.findViewById(R.id.rv_photo)) == 2);
        click(upload.findViewById(R.id.tv_commit));
        waitUntil(upload::isFinishing);
        assertEquals("业绩确认单上传成功", toast());
        waitUntil(() -> shown(detail, R.id.tv_fill_signing_data));
        // Sub status "1" marks the uploaded receipt; saving contract data later moves it to "2".
        assertEquals("1", get(order("114"), "sub_status"));

        click(detail.findViewById(R.id.tv_fill_signing_data));
        FillOrderDataActivity fill = next(detail, FillOrderDataActivity.class);
        assertText("填写签约资料", fill, R.id.tv_actionbar_title);
        type(fill, R.id.custom_editview_customer_name, "林晓");
        type(fill, R.id.custom_editview_area, "89");
        type(fill, R.id.custom_editview_brokerage, "44700");
        // The signing form checks the contract price before the contract date, so each commit
        // reveals one gap at a time.
        click(fill.findViewById(R.id.commit));
        assertEquals("请输入签约金额", toast());
        type(fill, R.id.custom_editview_contract_price, "33500");
        click(fill.findViewById(R.id.commit));
        assertEquals("请选择签约日期", toast());
        // lin_contract_date opens the date picker that pickDate then drives.
        click(fill.findViewById(R.id.lin_contract_date));
        pickDate(2026, 12, 12);
        click(fill.findViewById(R.id.commit));
        waitUntil(fill::isFinishing);
        assertEquals("签约资料保存成功", toast());
        JsonObject sold = order("114");
        assertEquals("2", get(sold, "sub_status"));
        assertEquals("33500", get(sold, "sales_price"));
        assertEquals("2026-12-12", get(sold, "sales_date"));
    }

    @Test
    public void contractDataOpensFilledWithWhatTheOrderHolds() throws Exception {
        // Contract data opens with the stored signing and contract dates and without the contract
        // photo section.
        OrderDetailActivity detail = openOrder("13800000003", "罗斌");
        click(detail.findViewById(R.id.tv_fill_signing_data));
        FillOrderDataActivity fill = next(detail, FillOrderDataActivity.class);
        assertText("2026-12-08", fill, R.id.tv_signed_date);
        assertText("2026-12-09", fill, R.id.tv_contract_date);
        assertFalse(shown(fill, R.id.lin_order_contract));
        type(fill, R.id.custom_editview_note, "全款");
        // Saving only a note leaves the stored sales price as it was.
        click(fill.findViewById(R.id.commit));
        waitUntil(fill::isFinishing);
        assertEquals("全款", get(order("115"), "trade_note"));
        assertEquals("37800", get(order("115"), "sales_price"));
    }

    @Test
    public void approvingAShowingUploadsTheCustomerConfirmation() throws Exception {
        grantAll();
        OrderDetailActivity detail = openOrder("13800000003", "孙伟");
        // Approving a showing opens the customer confirmation upload. An empty commit is refused,
        // and one photo completes it, storing one order picture and setting the detail to 带看成功.
        click(detail.findViewById(R.id.tv_yes_daikan));
        UploadCustomerConfirmReceiptActivity upload = next(detail, UploadCustomerConfirmReceiptActivity.class);
        click(upload.findViewById(R.id.tv_commit));
        assertEquals("请选择客户确认单", toast());
        tapAdd(upload.findViewById(R.id.rv_photo));
        pick(upload, photo("confirm1.jpg"));
        waitUntil(() -> thumbnails(upload.findViewById(R.id.rv_photo)) == 1);
        click(upload.findViewById(R.id.tv_commit));
        waitUntil(upload::isFinishing);
        assertEquals("带看审核通过", toast());
        waitStatus(detail, "带看成功");
        assertEquals(1, order("105").getAsJsonObject("lastPicture").getAsJsonArray("orderPictureList").size());
    }

    @Test
    public void aScannedValidateCodeConfirmsTheShowingAndOpensTheOrder() throws Exception {
        grantAll();
        MainActivity main = openTab("13800000003", R.id.linearlayout_01);
        View scene = page(main, SceneFragment.class);
        // The scan icon opens the QR scanner activity from the main screen.
        click(scene.findViewById(R.id.img_scan_icon));
        cn.bertsir.zbar.QRActivity scanner = next(main, cn.bertsir.zbar.QRActivity.class);
        ((android.widget.EditText) firstEditText(scanner.getWindow().getDecorView())).setText("{\"validateCode\":\"103|q7m2\"}");
        // The scanned text is typed into the scanner's first EditText. Its code begins with the
        // order id that the opened detail later carries.
        click(withText(scanner.getWindow().getDecorView(), "确定"));
        UploadCustomerConfirmReceiptActivity upload = next(main, UploadCustomerConfirmReceiptActivity.class);
        tapAdd(upload.findViewById(R.id.rv_photo));
        pick(upload, photo("confirm2.jpg"));
        waitUntil(() -> thumbnails(upload.findViewById(R.id.rv_photo)) == 1);
        click(upload.findViewById(R.id.tv_commit));
        waitUntil(upload::isFinishing);
        assertEquals("带看确认成功", toast());
        // After the upload, the detail is started from the upload activity with that id as its
        // "id" extra.
        OrderDetailActivity detail = next(upload, OrderDetailActivity.class);
        assertEquals("103", detail.getIntent().getStringExtra("id"));
        waitStatus(detail, "带看成功");
    }

    /**
     * Searches depth-first and returns null when the tree has no EditText; the caller casts and
     * calls setText, so a null would fail there.
     */
    private static View firstEditText(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
