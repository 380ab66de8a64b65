package com.syvevel.account;

import android.app.Activity;

import com.syvevel.AppTestCase;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.util.Map;

/** Helpers of the account and message tests. */
abstract class AccountTestCase extends AppTestCase {

    /** How many pictures the server holds (its seed pictures and the uploads). */
    protected int pictureCount() throws Exception {
        Field pictures = server.getClass().getDeclaredField("pictures");
        pictures.setAccessible(true);
        return ((Map<?, ?>) pictures.get(server)).size();
    }

    /** The alias the app gave the push stand-in, or null. */
    protected static String alias() throws Exception {
        Field alias = JPushInterface.class.getDeclaredField("sAlias");
        alias.setAccessible(true);
        return (String) alias.get(null);
    }

    /** Clicks the view, then lets the main looper run (ButterKnife ignores a second click until it has). */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }
}
