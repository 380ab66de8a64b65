// Stand-in for Matisse (fork): the settings of the current pick, shared with the picker screen.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.Set;

public final class SelectionSpec {

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public boolean countable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int maxSelectable;
    public boolean isCrop;
    public boolean isShowOriginalImage;
    public CropImageView.Style cropStyle;
    public boolean isCropSaveRectangle;
    public int orientation;
    public boolean originalable;
    /** In MB. */
    public int originalMaxSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** Back to the defaults, at the start of each pick. */
    public void reset() {
        mimeTypeSet = null;
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        countable = false;
        capture = false;
        captureStrategy = null;
        maxSelectable = 1;
        isCrop = false;
        isShowOriginalImage = false;
        cropStyle = CropImageView.Style.RECTANGLE;
        isCropSaveRectangle = false;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        originalable = false;
        originalMaxSize = Integer.MAX_VALUE;
        thumbnailScale = 0.5f;
        imageEngine = null;
        onSelectedListener = null;
    }
}
