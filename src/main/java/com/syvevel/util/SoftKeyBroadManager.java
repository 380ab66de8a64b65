package com.syvevel.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a view (e.g. the login button) above the soft keyboard.
 */
public class SoftKeyBroadManager {

    /**
     * While the keyboard covers part of the window, root scrolls up just enough to show the
     * bottom of keepVisible; when the keyboard goes, root scrolls back.
     */
    public static void controlKeyboardLayout(final View root, final View keepVisible) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getRootView().getHeight();
                int covered = rootHeight - visible.bottom;
                // More than a quarter of the window covered: the keyboard is up.
                if (covered > rootHeight / 4) {
                    int[] location = new int[2];
                    keepVisible.getLocationInWindow(location);
                    // The location includes the current scroll; take it out.
                    int bottom = location[1] + root.getScrollY() + keepVisible.getHeight();
                    int scroll = Math.max(0, bottom - visible.bottom);
                    if (root.getScrollY() != scroll) {
                        root.scrollTo(0, scroll);
                    }
                } else if (root.getScrollY() != 0) {
                    root.scrollTo(0, 0);
                }
            }
        });
    }
}
