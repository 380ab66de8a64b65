/*
 * Exercises the login-side account screens against the backend the inherited `server` field holds,
 * whose JSON records sit in server.data. Each test drives the UI through inherited helpers (login,
 * click, type, next, page, pull), then waits with waitUntil for the asynchronous result before
 * asserting on views, toasts or the server's records. Several tests edit server.data in the middle
 * of a run, so later requests within the same test see the changed values. The captcha is read
 * from the server session through session(), and pictureCount and alias from AccountTestCase read
 * the server's picture store and the push alias.
 */
package com.syvevel.account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.ui.UpdateDialogActivity;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonElement;

import com.syvevel.R;
import com.syvevel.ui.login.activity.ForgetPwdActivity;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.MineFragment;
import com.syvevel.ui.mine.activity.AboutActivity;
import com.syvevel.ui.mine.activity.ChangePersonalInfoActivity;
import com.syvevel.ui.mine.activity.ChangePwdActivity;
import com.syvevel.ui.mine.activity.SettingActivity;
import com.syvevel.util.SharedPreferenceUtil;
import com.syvevel.widget.CustomEditView;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AccountTestCase {

    /**
     * Waits until both the captcha image has been drawn and the server session holds
     * "sms_captcha", so callers can type the value the server expects straight away.
     */
    private ForgetPwdActivity openForgetPwd() throws Exception {
        LoginActivity login = launchLogin();
        click(login, R.id.tv_forget_password);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        ImageView captcha = forget.findViewById(R.id.iv_picture_code);
        waitUntil(() -> captcha.getDrawable() != null && session("sms_captcha") != null);
        return forget;
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCode() throws Exception {
        ForgetPwdActivity forget = openForgetPwd();
        type(forget, R.id.et_input_phone, "13800000003");
        // The correct captcha is copied from the server session, so the server accepts this send.
        type(forget, R.id.et_input_code, session("sms_captcha"));
        click(forget, R.id.tv_get_identify_code);
        waitUntil(() -> "发送成功".equals(toast()));
        // After a successful send the button is disabled and its label turns into a countdown, so
        // the same code cannot be requested twice.
        assertFalse(forget.findViewById(R.id.tv_get_identify_code).isEnabled());
        assertTrue(text(forget, R.id.tv_get_identify_code).startsWith("重新发送("));

        // The server keeps each code it sends in the "sms" object, keyed by phone number; that key
        // only exists after the send above.
        type(forget, R.id.et_input_identify_code, server.data.getAsJsonObject("sms").get("13800000003").getAsString());
        type(forget, R.id.et_input_new_pwd, "abc12345");
        click(forget, R.id.tv_next_step);
        // Finishing the activity marks a successful reset; logging in with the new password then
        // proves that the server stored it.
        waitUntil(forget::isFinishing);
        assertEquals("密码修改成功", toast());
        assertNotNull(login("13800000003", "abc12345", MainActivity.class));
    }

    @Test
    public void forgotPasswordChecksItsFieldsAndRefreshesTheCaptchaOnAFailedSend() throws Exception {
        ForgetPwdActivity forget = openForgetPwd();
        type(forget, R.id.et_input_phone, "13800000003");
        click(forget, R.id.tv_get_identify_code);
        // No captcha was typed, so the app rejects the send on its own and the toast is already
        // there without waiting.
        assertEquals(forget.getString(R.string.intput_code_hint), toast());

        String first = session("sms_captcha");
        click(forget, R.id.iv_picture_code);
        // Clicking the image asks for a new captcha; a change in the session value confirms the
        // server issued one.
        waitUntil(() -> !first.equals(session("sms_captcha")));
        // Picks a code that cannot match the current captcha: if the captcha is "XXXX" it types
        // "YYYY", otherwise it types "XXXX".
        type(forget, R.id.et_input_code, "XXXX".equals(session("sms_captcha")) ? "YYYY" : "XXXX");
        click(forget, R.id.tv_get_identify_code);
        // The failed send must both show the error and leave a captcha in the session again, so
        // the user can retry.
        waitUntil(() -> "请输入正确的图形验证码".equals(toast()) && session("sms_captcha") != null);
        assertTrue(forget.findViewById(R.id.tv_get_identify_code).isEnabled());
        // A rejected send creates no "sms" entry on the server and starts no countdown.
        assertNull(server.data.get("sms"));

        type(forget, R.id.et_input_identify_code, "123456");
        // "abcd" is refused before any request goes out: the password hint is shown and the screen
        // stays open.
        type(forget, R.id.et_input_new_pwd, "abcd");
        click(forget, R.id.tv_next_step);
        assertEquals(forget.getString(R.string.intput_pwd_hint), toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void mineTabShowsTheUserAndCountersRefreshesAndSwitchesTabs() throws Exception {
        MainActivity main = login("13800000002", MainActivity.class);
        click(main, R.id.linearlayout_05);
        View mine = page(main, MineFragment.class);
        waitUntil(() -> "张明".equals(text(mine, R.id.tv_name)));
        assertEquals("城东分公司", text(mine, R.id.tv_branch_name));
        // Counts are taken from the server's records rather than fixed numbers, so the assertions
        // follow any change to the seed data.
        assertEquals(count("stores", "marketer_id", "2"), text(mine, R.id.tv_my_store));
        assertEquals(count("orders", "status", "17"), text(mine, R.id.tv_trade_num));
        assertEquals("1", text(mine, R.id.tv_clearing)); // of the two settling orders, one is another's
        assertTrue(mine.findViewById(R.id.lin_market).isShown());
        // Before any upload the avatar is a plain BitmapDrawable 300 px wide, not the Glide
        // crossfade the avatar test waits for.
        Bitmap letter = ((BitmapDrawable) ((ImageView) mine.findViewById(R.id.img_personal_icon)).getDrawable()).getBitmap();
        assertEquals(300, letter.getWidth());

        // Changing the user record on the server only shows on screen if the pull-to-refresh
        // really requests the user again.
        server.find("users", "id", "2").addProperty("branch_name", "城南分公司");
        pull(mine.findViewById(R.id.smart_refresh_layout), true);
        waitUntil(() -> "城南分公司".equals(text(mine, R.id.tv_branch_name)));

        ViewPager pager = main.findViewById(R.id.pager_container);
        // Each row pairs a shortcut on the Mine page with the pager index it should open. The tab
        // is clicked again on every pass because each shortcut moves the pager away from Mine.
        int[][] rows = {{R.id.lin_jump_store, 0}, {R.id.lin_jump_sale, 1}, {R.id.lin_jump_building, 2}};
        for (int[] row : rows) {
            click(main, R.id.linearlayout_05);
            click(mine.findViewById(row[0]));
            assertEquals(row[1], pager.getCurrentItem());
        }
    }

    @Test
    public void mineTabHidesTheMarketRowFromOnSiteStaff() throws Exception {
        // This account's role hides the market row; the wait on the name makes sure the user has
        // loaded before visibility is checked.
        MainActivity main = login("13800000004", MainActivity.class);
        click(main, R.id.linearlayout_05);
        View mine = page(main, MineFragment.class);
        waitUntil(() -> "王强".equals(text(mine, R.id.tv_name)));
        assertFalse(mine.findViewById(R.id.lin_market).isShown());
    }

    /**
     * Reaches settings by opening the Mine tab, then tapping its settings icon.
     */
    private SettingActivity openSettings(MainActivity main) throws Exception {
        click(main, R.id.linearlayout_05);
        click(page(main, MineFragment.class).findViewById(R.id.img_setting));
        return next(main, SettingActivity.class);
    }

    @Test
    public void settingsShowTheVersionCheckForUpdatesAndOpenAbout() throws Exception {
        SettingActivity settings = openSettings(login("13800000002", MainActivity.class));
        assertEquals("V1.0.0", text(settings, R.id.tv_version));
        click(settings, R.id.lin_check_update);
        // The server's "version" record matches the installed version at first, so the check
        // reports that the app is up to date.
        waitUntil(() -> "当前为最新版本".equals(toast()));

        // Raising the server's version to 1.0.1 makes the next check open the library's update
        // dialog, whose message is the release notes.
        server.data.getAsJsonObject("version").addProperty("version", "1.0.1");
        click(settings, R.id.lin_check_update);
        next(settings, UpdateDialogActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("修复已知问题\n优化体验", shadowOf(dialog).getMessage().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "yftx/app.apk");
        // The positive button starts the download, and the test waits until the file appears at
        // that external-storage path.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(apk::exists);

        click(settings, R.id.lin_about_us);
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals("V1.0.0", text(about, R.id.tv_version));
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        SettingActivity settings = openSettings(login("13800000003", MainActivity.class));
        click(settings, R.id.lin_change_pwd);
        ChangePwdActivity pwd = next(settings, ChangePwdActivity.class);
        // "123456" is the stored old password, as the server record read in the mismatch test
        // shows.
        type(pwd, R.id.et_input_old_pwd, "123456");
        type(pwd, R.id.et_input_new_pwd, "new5678");
        type(pwd, R.id.et_input_new_pwd_again, "new5678");
        click(pwd, R.id.tv_next_step);
        waitUntil(pwd::isFinishing);
        assertEquals("密码修改成功", toast());
        assertNotNull(login("13800000003", "new5678", MainActivity.class));
    }

    @Test
    public void changePasswordRefusesAMismatchAndAWrongOldPassword() throws Exception {
        SettingActivity settings = openSettings(login("13800000003", MainActivity.class));
        click(settings, R.id.lin_change_pwd);
        ChangePwdActivity pwd = next(settings, ChangePwdActivity.class);
        type(pwd, R.id.et_input_old_pwd, "wrong1");
        type(pwd, R.id.et_input_new_pwd, "new5678");
        type(pwd, R.id.et_input_new_pwd_again, "new5679");
        click(pwd, R.id.tv_next_step);
        // The mismatch is caught on the device, before any request, so the toast can be checked
        // immediately.
        assertEquals("两次输入的新密码不一致", toast());

        // With matching new passwords the request reaches the server, which rejects the old
        // password; the screen stays open and the stored password is unchanged.
        type(pwd, R.id.et_input_new_pwd_again, "new5678");
        click(pwd, R.id.tv_next_step);
        waitUntil(() -> "原密码错误".equals(toast()));
        assertFalse(pwd.isFinishing());
        assertEquals("123456", server.find("users", "id", "3").get("password").getAsString());
    }

    @Test
    public void logOutReturnsToLoginAndClearsTheLoginAndTheAlias() throws Exception {
        MainActivity main = login("13800000002", MainActivity.class);
        // Login registers the mobile number as the push alias.
        assertEquals("13800000002", alias());
        SettingActivity settings = openSettings(main);
        click(settings, R.id.tv_logout);
        next(settings, LoginActivity.class);
        assertEquals("退出成功", toast());
        assertTrue(main.isFinishing() && settings.isFinishing());
        // Logging out empties the stored mobile and role to "" and clears the push alias to null.
        assertEquals("", SharedPreferenceUtil.getStringValue(settings, "sp_mobile"));
        assertEquals("", SharedPreferenceUtil.getStringValue(settings, "role_type"));
        assertNull(alias());
    }

    @Test
    public void changedNameAndAvatarShowOnTheMineTab() throws Exception {
        MainActivity main = login("13800000002", MainActivity.class);
        click(main, R.id.linearlayout_05);
        View mine = page(main, MineFragment.class);
        waitUntil(() -> "张明".equals(text(mine, R.id.tv_name)));
        click(mine.findViewById(R.id.lin_personal_info));
        ChangePersonalInfoActivity info = next(main, ChangePersonalInfoActivity.class);
        waitUntil(() -> "13800000002".equals(text(info, R.id.tv_phone)));
        assertEquals("张明", ((CustomEditView) info.findViewById(R.id.et_name)).getText());

        // A 40x40 PNG in the public pictures directory gives the picker at least one item to list.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The permission is granted before the click, and the test then expects an activity
        // started for a result rather than a permission prompt.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The server's picture count before the upload; a larger count afterwards shows the new
        // avatar reached the server.
        int pictures = pictureCount();
        click(info, R.id.lin_personal_icon);
        // Robolectric does not run the started activity itself. The picker is built from the
        // intent the app sent, its first file is chosen and confirmed, and its result intent is
        // handed back to the info screen.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        ListView files = find(picker.getWindow().getDecorView(), ListView.class);
        files.performItemClick(files.getChildAt(0), 0, 0);
        find(picker.getWindow().getDecorView(), TextView.class, "确定(1/1)").performClick();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitUntil(() -> pictureCount() > pictures);

        type(info, R.id.et_name, "张明远");
        click(info, R.id.tv_confirm);
        waitUntil(info::isFinishing);
        assertEquals("修改成功", toast());
        waitUntil(() -> "张明远".equals(text(mine, R.id.tv_name)));
        ImageView avatar = mine.findViewById(R.id.img_personal_icon);
        // Glide's crossfade leaves a TransitionDrawable whose layer 1 is the newly loaded image,
        // so this waits for the uploaded avatar to finish loading.
        waitUntil(() -> avatar.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) avatar.getDrawable()).getDrawable(1) instanceof GlideDrawable);
    }

    @Test
    public void aLoginTimeoutBringsTheUserBackToLogin() throws Exception {
        MainActivity main = login("13800000002", MainActivity.class);
        // Removing "user" from every server session makes the next request look unauthenticated;
        // the refresh below sends one and should take the app back to login.
        for (Map<String, Object> session : sessions().values()) {
            session.remove("user");
        }
        click(main, R.id.linearlayout_05);
        pull(page(main, MineFragment.class).findViewById(R.id.smart_refresh_layout), true);
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    /**
     * Counts the records in a server collection whose field, read as a string, equals value. It
     * returns the count as a string so it can be compared directly with a TextView, e.g. two
     * matching orders give "2".
     */
    private String count(String collection, String field, String value) {
        int n = 0;
        for (JsonElement e : server.list(collection)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) {
                n++;
            }
        }
        return String.valueOf(n);
    }
}
