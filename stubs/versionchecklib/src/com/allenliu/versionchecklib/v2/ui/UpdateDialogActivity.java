// Stand-in for versionchecklib v2: the screen that shows the update dialog and runs the download.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

import java.io.File;

public class UpdateDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DownloadBuilder builder = DownloadBuilder.getCurrent();
        if (builder == null) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(builder.getUiData().getTitle())
                .setMessage(builder.getUiData().getContent())
                .setPositiveButton("立即升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload(builder);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    /** Silent when the mission turned both download dialogs off: the screen closes at once. */
    private void startDownload(final DownloadBuilder builder) {
        final boolean stay = builder.isShowDownloadingDialog() || builder.isShowDownloadFailDialog();
        final ProgressDialog progress;
        if (builder.isShowDownloadingDialog()) {
            // The library's downloading dialog shows how much has been downloaded. This stub shows
            // only a fixed message until the download ends.
            progress = new ProgressDialog(this);
            progress.setMessage("正在下载…");
            progress.setCancelable(false);
            progress.show();
        } else {
            progress = null;
        }
        builder.download(getApplicationContext(), new DownloadBuilder.DownloadListener() {
            @Override
            public void onFinished(File file, Exception error) {
                if (!stay || isFinishing()) {
                    return;
                }
                if (progress != null) {
                    progress.dismiss();
                }
                if (error != null && builder.isShowDownloadFailDialog()) {
                    new AlertDialog.Builder(UpdateDialogActivity.this)
                            .setMessage("下载失败")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    finish();
                }
            }
        });
        if (!stay) {
            finish();
        }
    }
}
