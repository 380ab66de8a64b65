/*
 * Confirms a phone number in a dialog, then dials it directly, copies it, or reports why it
 * cannot. Both dialog methods share the same positive-button path. isPhoneDevice gates dialing, a
 * missing CALL_PHONE permission triggers a request instead of a call, and only a granted
 * permission leads to ACTION_CALL. The Context passed in must be an Activity, since the permission
 * request casts it.
 */
package com.syvevel.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.syvevel.app.App;

public class PhoneCallHelper {

    /**
     * 电话回调接口
     */
    public interface PhoneCallListener {
        /**
         * 去拨打电话
         */
        void toIntent();
    }

    /**
     * @return boolean
     * @Description: 判断电话设备是否可用
     */
    public static boolean isPhoneDevice(Context aContext) {
        // 得到TelephonyManager对象
        TelephonyManager telephony = (TelephonyManager) aContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Any phone type other than PHONE_TYPE_NONE, such as GSM or CDMA, counts as a phone
        // device.
        int type = telephony.getPhoneType();
        if (type != TelephonyManager.PHONE_TYPE_NONE) {
            return true;
        }
        return false;
    }

    /**
     * @return void
     * @Description: app中调用拨打电话,被拨打电话的号码, activity
     */
    public static void makePhoneCall(final String aTel, final Context aContext, final PhoneCallListener listener) {
        // An empty number skips the dialog and only shows a toast.
        if (StringUtils.isNotEmpty(aTel)) {
            AlertDialog.Builder fail = new AlertDialog.Builder(aContext);
            fail.setTitle("是否拨打电话?");
            fail.setMessage(aTel);
            fail.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!isPhoneDevice(aContext)) {
                        Toast.makeText(aContext, "暂不支持电话拨打功能", Toast.LENGTH_SHORT).show();
                    } else {
                        // The listener runs before the permission check, so it is notified whether
                        // the call is placed now or a permission request is shown instead; the
                        // listener must not be null on this path.
                        listener.toIntent();
                        // Android6.0以上系统判断权限
                        if (ActivityCompat.checkSelfPermission(aContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // This branch only asks for the permission, with request code 0;
                            // nothing in this method dials after the grant.
                            ActivityCompat.requestPermissions((Activity) aContext,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    0);
                        } else {
                            // ACTION_CALL starts the call at once, so the dialog above is the only
                            // confirmation step.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + aTel));
                            aContext.startActivity(intent);
                        }
                    }
                }
            });
            //添加"Cancel"按钮
            fail.setNegativeButton("取消", null);
            fail.show();
        } else {
            ToastUtil.showToast("无可拨打电话");
        }

    }

    /**
     * 拔打电话并复制号码到剪贴板
     *
     * @param phone
     * @param mContext
     */
    public static void makePhoneCallAndCopy(final String phone, final Context mContext) {
        if (StringUtils.isNotEmpty(phone)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("是否拨打电话?");
            builder.setMessage(phone);
            builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // As in makePhoneCall, a device without telephony gets only a toast, and no
                    // permission is requested.
                    if (!isPhoneDevice(mContext)) {
                        Toast.makeText(mContext, "暂不支持电话拨打功能", Toast.LENGTH_SHORT).show();
                    } else {
                        // Android6.0以上系统判断权限
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) mContext,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    0);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            // Here the negative button copies instead of cancelling, and cancelling moves to the
            // neutral button.
            builder.setNegativeButton("复制", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The clipboard service is fetched through App.getInstance().getContext(), not
                    // mContext, and the number is stored as plain text labelled "content".
                    ClipboardManager cm = (ClipboardManager) App.getInstance().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("content", phone);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    com.syvevel.util.ToastUtil.showToast("复制成功！");
                }
            });
            builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            ToastUtil.showToast("无可拨打电话");
        }

    }
}
