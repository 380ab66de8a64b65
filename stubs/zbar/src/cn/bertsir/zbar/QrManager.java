// Stand-in for QrCodeScan (zbar): starts the scanner screen and hands its result to the callback.
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

public class QrManager {

    private static QrManager sInstance;

    private QrConfig mConfig;
    private OnScanResultCallback mResultCallback;

    public static synchronized QrManager getInstance() {
        if (sInstance == null) {
            sInstance = new QrManager();
        }
        return sInstance;
    }

    public QrManager init(QrConfig config) {
        mConfig = config;
        return this;
    }

    QrConfig getConfig() {
        return mConfig == null ? new QrConfig() : mConfig;
    }

    OnScanResultCallback getResultCallback() {
        return mResultCallback;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        mResultCallback = callback;
        activity.startActivity(new Intent(activity, QRActivity.class));
    }

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }
}
