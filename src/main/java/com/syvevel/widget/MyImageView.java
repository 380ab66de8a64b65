/*
 * setImageURL marks its URL as the latest, then a new thread downloads and decodes it. The bitmap
 * is posted to the main thread and set only if that URL is still the latest. Any failure, from a
 * malformed URL to bytes that are not an image, leaves the current image as it is.
 */
package com.syvevel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.syvevel.di.module.HttpModule;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * ImageView that loads a URL through the app's shared OkHttpClient, so the request carries the
 * session cookie (a captcha image must belong to the same session as the form that sends its
 * code). When several loads overlap, only the latest one is shown.
 */
public class MyImageView extends ImageView {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read on the main thread to drop outdated results; volatile makes the latest write visible
     * there.
     */
    private volatile String mCurrentUrl;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageURL(final String path) {
        mCurrentUrl = path;
        // Earlier downloads are not cancelled; they finish and are dropped by the check below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(path);
                if (bitmap == null) {
                    return;
                }
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // E.g. load A, then B: if A arrives last, mCurrentUrl is B and A's bitmap
                        // is discarded.
                        if (path.equals(mCurrentUrl)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap download(String path) {
        Request request;
        try {
            // A malformed URL makes the builder throw; this counts as a failed load.
            request = new Request.Builder().url(path).build();
        } catch (IllegalArgumentException e) {
            return null;
        }
        try (Response response = HttpModule.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // Non-2xx replies and missing bodies give no bitmap.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            byte[] bytes = body.bytes();
            // decodeByteArray returns null for undecodable data, which the caller skips.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }
}
