// Stand-in for the Umeng share SDK: the members this app uses.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * Collects what to share and where, then opens the share board: a dialog listing the display
 * targets. Choosing one reports onStart and then, on the next main-thread turn, onResult to the
 * callback. Nothing leaves the device.
 */
public class ShareAction {
    private final Activity mActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UMWeb mMedia;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        mMedia = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void open(ShareBoardConfig config) {
        final SHARE_MEDIA[] targets = mDisplayList;
        String[] names = new String[targets.length];
        for (int i = 0; i < targets.length; i++) {
            names[i] = nameOf(targets[i]);
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        share(targets[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void share(final SHARE_MEDIA platform) {
        if (mCallback == null) {
            return;
        }
        // Unlike the Umeng SDK, which hands the link to the chosen platform's app and reports how
        // that went, this stub sends nothing and ignores the media. It always reports success
        // through onResult and never calls onError or onCancel.
        mCallback.onStart(platform);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onResult(platform);
            }
        });
    }

    private static String nameOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            default:
                return platform.name();
        }
    }
}
