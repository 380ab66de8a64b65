// Stand-in for Matisse (fork): the chained settings of one pick; forResult opens the picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {

    private final Matisse mMatisse;
    private final SelectionSpec mSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSpec = SelectionSpec.getInstance();
        mSpec.reset();
        mSpec.mimeTypeSet = mimeTypes;
        mSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mSpec.countable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // This stub has no range check, unlike Matisse, which throws IllegalArgumentException for
        // a value below 1.
        mSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator isCrop(boolean isCrop) {
        mSpec.isCrop = isCrop;
        return this;
    }

    public SelectionCreator isShowOriginalImage(boolean isShowOriginalImage) {
        mSpec.isShowOriginalImage = isShowOriginalImage;
        return this;
    }

    public SelectionCreator cropStyle(CropImageView.Style style) {
        mSpec.cropStyle = style;
        return this;
    }

    public SelectionCreator isCropSaveRectangle(boolean isCropSaveRectangle) {
        mSpec.isCropSaveRectangle = isCropSaveRectangle;
        return this;
    }

    /** An {@code ActivityInfo.SCREEN_ORIENTATION_*} value for the picker screen. */
    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    /** Offers the "original image" switch. */
    public SelectionCreator originalEnable(boolean enable) {
        mSpec.originalable = enable;
        return this;
    }

    /** Largest file, in MB, that may be sent as original. */
    public SelectionCreator maxOriginalSize(int size) {
        mSpec.originalMaxSize = size;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // This stub has no range check, unlike Matisse, which throws IllegalArgumentException
        // unless the scale is above 0 and at most 1.
        mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        mSpec.onSelectedListener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
