/*
 * Checks login against the test server: which tabs each role reaches, the unread badge, remembered
 * credentials, mobile validation before any request, the captcha after repeated wrong passwords,
 * the password visibility toggle and the hidden environment switch. assertTabs walks the five
 * bottom-bar items and checks each one's label, pager position, page view and selected state.
 * unread counts the fixture messages that the badge must match.
 */
package com.syvevel.login;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.app.Constants;
import com.syvevel.ui.login.activity.LoginActivity;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.widget.CustomEditView;
import com.syvevel.widget.MyImageView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * 13800000002 reaches 门店 as its first tab. The badge must equal the count of unread messages
     * for user_id 2, computed from server data rather than fixed.
     */
    @Test
    public void marketStaffLogInToTheStoreTabsWithTheUnreadBadge() throws Exception {
        MainActivity main = login("13800000002", MainActivity.class);
        assertEquals("登录成功", toast());
        assertTabs(main, "门店", "销售", "楼盘", "消息", "我的");
        waitUntil(() -> String.valueOf(unread("2")).equals(badge(main)));
    }

    @Test
    public void onSiteStaffLogInToTheSceneTabs() throws Exception {
        MainActivity main = login("13800000003", MainActivity.class);
        assertTabs(main, "现场", "销售", "楼盘", "消息", "我的");
    }

    @Test
    public void rememberedPasswordFillsTheNextStart() throws Exception {
        LoginActivity login = launchLogin();
        type(login, R.id.et_input_phone, "13800000003");
        type(login, R.id.et_hide_password, "123456");
        // Ticking remember before logging in is what makes the second launch fill in both fields.
        login.findViewById(R.id.tv_remember_pwd).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishes on success, so the remembered values are in place before the
        // relaunch.
        waitUntil(login::isFinishing);

        LoginActivity again = launchLogin();
        assertEquals("13800000003", ((CustomEditView) again.findViewById(R.id.et_input_phone)).getText());
        assertEquals("123456", ((CustomEditView) again.findViewById(R.id.et_hide_password)).getText());
    }

    @Test
    public void anEmptyOrShortMobileIsRefusedWithoutARequest() throws Exception {
        LoginActivity login = launchLogin();
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.intput_phone_hint), toast());
        // 138000 has only six digits and draws the same hint as an empty mobile.
        type(login, R.id.et_input_phone, "138000");
        type(login, R.id.et_hide_password, "123456");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.intput_phone_hint), toast());
        // Sleeping and idling the looper give any request and its callbacks time to run, so a
        // login that slipped through would be caught below.
        Thread.sleep(300);
        shadowOf(login.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * The first wrong password shows the server's message and no captcha; after two more, the
     * captcha row appears with a loaded image. A wrong code is refused, and the code the server
     * keeps in the session is then accepted.
     */
    @Test
    public void repeatedWrongPasswordsShowTheServersMessageThenTheCaptcha() throws Exception {
        LoginActivity login = launchLogin();
        type(login, R.id.et_input_phone, "13800000002");
        type(login, R.id.et_hide_password, "wrong");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(shown(login, R.id.lin_identify_code));

        // Two more taps make three failures in all, which brings up the captcha.
        for (int i = 0; i < 2; i++) {
            login.findViewById(R.id.tv_login).performClick();
        }
        MyImageView captcha = login.findViewById(R.id.iv_picture_code);
        waitUntil(() -> shown(login, R.id.lin_identify_code) && captcha.getDrawable() != null);

        type(login, R.id.et_hide_password, "123456");
        type(login, R.id.et_input_code, "XXXX");
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> "请输入正确的图形验证码".equals(toast()));

        // The right code is taken from the server session, not read from the image.
        waitUntil(() -> session("captcha") != null);
        type(login, R.id.et_input_code, session("captcha"));
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(login::isFinishing);
        assertNotNull(next(login, MainActivity.class));
    }

    @Test
    public void showPasswordTogglesBetweenVisibleAndHiddenText() {
        LoginActivity login = launchLogin();
        CustomEditView password = login.findViewById(R.id.et_hide_password);
        TextView toggle = password.findViewById(R.id.tv_show_password);
        toggle.performClick();
        // The visible and hidden input types differ only in the variation bits, so each click must
        // swap them.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                password.getEditeText().getInputType());
        // After the first click, the toggle's label offers to hide the password again.
        assertEquals(login.getString(R.string.hide_password), toggle.getText().toString());
        toggle.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                password.getEditeText().getInputType());
    }

    @Test
    public void tenTapsOnTheGreetingSwitchToTheTestEnvironment() {
        // Exactly ten taps on tv_hello switch Constants.BASE_URL to TEST_BASE_URL and show the
        // switch toast.
        LoginActivity login = launchLogin();
        for (int i = 0; i < 10; i++) {
            login.findViewById(R.id.tv_hello).performClick();
        }
        assertEquals("已切换为测试环境", toast());
        assertEquals(Constants.TEST_BASE_URL, Constants.BASE_URL);
    }

    private static void assertTabs(MainActivity main, String... titles) {
        // tabs and texts are parallel arrays: entry i is the bar item and its label id for page i.
        int[] tabs = {R.id.linearlayout_01, R.id.linearlayout_02, R.id.linearlayout_03, R.id.linearlayout_04,
                R.id.linearlayout_05};
        int[] texts = {R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05};
        ViewPager pager = main.findViewById(R.id.pager_container);
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // The bar is taken as the last child of the content root, and ids are looked up inside it
        // so that views elsewhere with the same ids are not hit.
        View bar = root.getChildAt(root.getChildCount() - 1);
        for (int i = 0; i < tabs.length; i++) {
            View tab = bar.findViewById(tabs[i]);
            assertEquals(titles[i], ((TextView) tab.findViewById(texts[i])).getText().toString());
            tab.performClick();
            // Idling after each click settles the pager and fragment state before it is read.
            shadowOf(main.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // Assumes the fragment manager lists the pages in tab order, so index i is page i.
            Fragment page = main.getSupportFragmentManager().getFragments().get(i);
            assertNotNull(page.getView());
            assertTrue(tab.findViewById(texts[i]).isSelected());
        }
    }

    private int unread(String userId) {
        int n = 0;
        for (JsonElement e : server.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            // Both user_id and is_read are compared as strings, so only messages whose is_read is
            // "0" count as unread.
            if (userId.equals(m.get("user_id").getAsString()) && "0".equals(m.get("is_read").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
