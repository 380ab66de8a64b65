package com.syvevel.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.syvevel.di.component.AppComponent;
import com.syvevel.di.component.DaggerAppComponent;
import com.syvevel.di.module.AppModule;
import com.syvevel.di.module.HttpModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The application: holds the app-wide Dagger component and the stack of open activities, which
 * BaseActivity and SimpleActivity fill.
 */
public class App extends Application {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static App instance;
    private static AppComponent appComponent;

    private final List<Activity> mActivities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        SDKInitializer.initialize(this);
        JPushInterface.init(this);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Encodes the map as a JSON request body. Values may nest (maps, lists).
     */
    public static RequestBody mapToRequestBody(Map<String, ?> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public void popAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }

    /**
     * Finishes the open activities of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }
}
