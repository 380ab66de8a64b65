package com.syvevel.util;

import android.widget.Toast;

import com.syvevel.app.App;

/**
 * Toasts through the application context, so they outlive the screen that shows them. Call on
 * the main thread.
 */
public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
