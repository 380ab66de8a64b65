/*
 * Handles push broadcasts by their action, and logs every one with its extras. A newly arrived
 * notification posts a MsgRefreshEvent on the default EventBus. A tapped notification opens
 * MainActivity with a notice_open extra. isApplicationBroughtToBackground checks whether the
 * foreground task belongs to this package. That check decides whether the refresh event is posted
 * and which launch flags are used.
 */
package com.syvevel.ui.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syvevel.model.bean.event.MsgRefreshEvent;
import com.syvevel.ui.main.activity.MainActivity;
import com.syvevel.util.LogUtil;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-yftx";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown while handling a broadcast ends handling and is logged.
        try {
            // getExtras returns null for an intent with no extras. printBundle then throws, and
            // the broadcast ends in the catch below.
            Bundle bundle = intent.getExtras();
            LogUtil.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // Registration and rich-push callbacks are only logged.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtil.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt yields 0 when the id is missing.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // The refresh event is posted only while the top task belongs to this app or no
                // task info comes back.
                if (isApplicationBroughtToBackground(context)) {
                    EventBus.getDefault().post(new MsgRefreshEvent());
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 用户点击打开了通知");

                noticeOpen(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtil.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtil.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtil.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            LogUtil.e(TAG, "[MyReceiver] onReceive error: " + e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per key. The notification id and the connection flag use getInt and
        // getBoolean because they are not strings. The extra JSON is expanded per top-level key;
        // for example, {"record_id":"7"} adds "key:cn.jpush.android.EXTRA, value: [record_id -
        // 7]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra is skipped with an info log and adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed extra JSON adds no line for this key, but the loop still dumps the
                    // remaining keys.
                    LogUtil.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // getString returns null for a value of another type, so such keys print as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }

    private void noticeOpen(Context context,Bundle bundle) {
        // record_id is only logged. A missing extra becomes {}, so getString throws JSONException;
        // that is printed, and MainActivity is still started below.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(extras != null ? extras : "{}");
            String record_id = jsonObject.getString("record_id");
            LogUtil.e("noticeOpen",record_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // NEW_TASK is required to start an activity from a receiver context. When another app is on
        // top, CLEAR_TOP also finishes anything above an existing MainActivity.
        if(!isApplicationBroughtToBackground(context)){
            Intent i = new Intent(context, MainActivity.class);
            i.putExtra("notice_open","notice_open");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }else{
            // When this app is on top, NEW_TASK is used alone, so activities above MainActivity
            // stay.
            context.startActivity(new Intent(context, MainActivity.class).putExtra("notice_open", "notice_open").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }

    // 栈顶Activity属于本应用(或无任务信息)时返回true
    public boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the topmost running task is requested.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // An empty task list counts as this app being on top.
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            // Only the package name is compared, so any activity of this package at the top gives
            // true.
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }
}
