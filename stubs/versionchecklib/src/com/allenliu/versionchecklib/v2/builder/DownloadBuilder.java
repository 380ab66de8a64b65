// Stand-in for versionchecklib v2: one update mission (dialog, then download of the new version).
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.allenliu.versionchecklib.v2.ui.UpdateDialogActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {

    /** The mission whose dialog is showing; read by {@link UpdateDialogActivity}. */
    private static DownloadBuilder sCurrent;

    private final UIData uiData;
    private boolean showDownloadFailDialog = true;
    private boolean showDownloadingDialog = true;
    private boolean forceRedownload;
    private String downloadAPKPath;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public static DownloadBuilder getCurrent() {
        return sCurrent;
    }

    public UIData getUiData() {
        return uiData;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        showDownloadFailDialog = show;
        return this;
    }

    public boolean isShowDownloadFailDialog() {
        return showDownloadFailDialog;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public boolean isShowDownloadingDialog() {
        return showDownloadingDialog;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        forceRedownload = force;
        return this;
    }

    /** Directory the file is saved into. */
    public DownloadBuilder setDownloadAPKPath(String path) {
        downloadAPKPath = path;
        return this;
    }

    /** Shows the update dialog; confirming it starts the download. */
    public void executeMission(Context context) {
        sCurrent = this;
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The file the download is written to: the URL's last path segment in the download directory. */
    private File getDownloadFile(Context context) {
        String dir = TextUtils.isEmpty(downloadAPKPath)
                ? context.getCacheDir().getAbsolutePath() : downloadAPKPath;
        String url = uiData.getDownloadUrl() == null ? "" : uiData.getDownloadUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.isEmpty()) {
            name = context.getPackageName() + ".apk";
        }
        return new File(dir, name);
    }

    public interface DownloadListener {
        void onFinished(File file, Exception error);
    }

    /**
     * Downloads {@link UIData#getDownloadUrl()} on a background thread; the listener (may be null)
     * is called on the main thread. An existing file is kept unless a re-download is forced.
     */
    public void download(Context context, final DownloadListener listener) {
        final File target = getDownloadFile(context);
        final String url = uiData.getDownloadUrl();
        final Handler main = new Handler(Looper.getMainLooper());
        if (!forceRedownload && target.exists() && target.length() > 0) {
            if (listener != null) {
                listener.onFinished(target, null);
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                HttpURLConnection connection = null;
                try {
                    File dir = target.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode());
                    }
                    File partial = new File(target.getPath() + ".part");
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(partial);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!partial.renameTo(target)) {
                        throw new java.io.IOException("cannot write " + target);
                    }
                } catch (Exception e) {
                    error = e;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final Exception result = error;
                // The listener is this stub's only output. It shows no download notification and
                // never installs the file, whereas the library by default shows download progress
                // in a notification and starts installing the APK when the download ends.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFinished(target, result);
                        }
                    }
                });
            }
        }).start();
    }
}
