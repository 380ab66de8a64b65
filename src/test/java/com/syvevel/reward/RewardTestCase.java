/*
 * Shared base for the reward tests. Before each test it grants storage and camera permissions and
 * sets a location fix. It opens the scene tab's reward page and offers lookups of rows and buttons
 * that retry through waitUntil until the adapter has laid them out. These lookups read only
 * laid-out children, and the h2000dp qualifier gives a screen tall enough for the fixture rows to
 * be laid out together. The dialog helpers press a button and then idle, so callers see the
 * effects of the click.
 */
package com.syvevel.reward;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvevel.AppTestCase;
import com.syvevel.R;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.ui.main.fragment.SceneFragment;
import com.syvevel.ui.scene.fragment.ApplyRewardFragment;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The scene tab's 奖励申请 page and the screens behind it, with location and photo permissions granted. */
@Config(qualifiers = "h2000dp")
public abstract class RewardTestCase extends AppTestCase {
    /**
     * The applicant and reviewer logins that the subclasses pass to login.
     */
    protected static final String APPLIER = "13800000003", REVIEWER = "13800000004";

    @Before
    public void grantAndLocate() {
        // Granted before each test, so the photo pickers can open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The location fix that the reward applications send.
        locate(30.27, 120.12);
    }

    /** Opens the scene tab's 奖励申请 page of the main screen; returns it once its rows show. */
    protected ApplyRewardFragment rewards(MainActivity main) throws Exception {
        ViewGroup indicator = main.findViewById(R.id.indicator);
        // The third tab of the indicator is the scene tab.
        indicator.getChildAt(2).performClick();
        ApplyRewardFragment page = null;
        // The reward page is a child of SceneFragment's own fragment manager, so the search goes
        // through both managers.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SceneFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof ApplyRewardFragment) {
                        page = (ApplyRewardFragment) c;
                    }
                }
            }
        }
        assertNotNull(page);
        RecyclerView list = page.getView().findViewById(R.id.rv_content);
        // Rows load asynchronously, so the page is returned only once at least one row shows.
        waitUntil(() -> list.getChildCount() > 0);
        return page;
    }

    protected static RecyclerView list(ApplyRewardFragment page) {
        return page.getView().findViewById(R.id.rv_content);
    }

    /** The customers of the rows shown, top down. */
    protected static String customers(ApplyRewardFragment page) {
        RecyclerView list = list(page);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Names are joined with bare commas, the form the tests compare against.
            out.append(i > 0 ? "," : "").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_customer_name)).getText());
        }
        return out.toString();
    }

    /** The row of this customer, laid out. */
    protected static View row(ApplyRewardFragment page, String customer) throws Exception {
        RecyclerView list = list(page);
        View[] found = new View[1];
        // The loop retries because rows are rebound after each refresh; the one-element array
        // carries the match out of the lambda.
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (customer.equals(((TextView) row.findViewById(R.id.tv_customer_name)).getText().toString())) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The text of a row's button (R.id.tv_show_reward or R.id.tv_oilfilling) once laid out again. */
    protected static String button(ApplyRewardFragment page, String customer, int id) throws Exception {
        return ((TextView) row(page, customer).findViewById(id)).getText().toString();
    }

    protected static void waitForButton(ApplyRewardFragment page, String customer, int id, String text) throws Exception {
        // Polls until the button text matches, which covers the list refreshing after a request.
        waitUntil(() -> text.equals(button(page, customer, id)));
    }

    /** Whether a dialog of this screen (its loading dialog) still shows. */
    protected static boolean dialogShown(Activity screen) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs are matched by the base context of their context wrapper; isShowing is
            // checked because getShownDialogs can still list a dialog that has since been
            // dismissed.
            if (((ContextWrapper) d.getContext()).getBaseContext() == screen && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs the click's callback and anything it posts before the caller checks the
        // result.
        idle();
    }

    protected static void confirm(AlertDialog dialog) {
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
