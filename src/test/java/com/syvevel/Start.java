/*
 * Assigns the backend's local URL to Constants.BASE_URL before the launcher activity is built, so
 * anything the activity reads from that setting during setup already points at the local server.
 * The launched activity's whole decor view is then measured, laid out and drawn at one fixed phone
 * size into a bitmap that is written as a PNG. Last, printTexts walks the same view tree and
 * prints every visible text. The server is stopped only after all of this has finished.
 */
package com.syvevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvevel.app.Constants;
import com.syvevel.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, run by the README's start command: the backend stand-in on a free port of this
 * machine, the base-URL setting pointed at it, the manifest's launcher activity launched under
 * Robolectric, its screen saved to target/start.png and the texts it shows printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        Constants.BASE_URL = "http://localhost:" + server.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the launch intent's component; asSubclass fails with
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so it reaches the state a
        // user would see.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks posted to the main looper during setup, so their changes to the views are
        // in place before the screen is drawn.
        shadowOf(activity.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the bitmap's 1080x1920 size whatever the window
        // reports; without measure and layout the tree keeps zero bounds and draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + " against the backend stand-in at " + Constants.BASE_URL
                + "; screen saved to target/start.png. Texts on screen:");
        printTexts(root);
        server.stop();
    }

    /**
     * Walks the tree depth first and prunes any view that is not VISIBLE together with its whole
     * subtree. A TextView prints its text, or its hint in parentheses when the text is empty, so
     * an empty field with hint "Phone" prints "  (Phone)"; a view with neither prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
