// Stand-in for Matisse (fork): the media types a picker may offer, matched by file extension.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public enum MimeType {

    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mMimeTypeName;
    private final List<String> mExtensions;

    MimeType(String mimeTypeName, String... extensions) {
        mMimeTypeName = mimeTypeName;
        mExtensions = Arrays.asList(extensions);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** Whether the file name has one of this type's extensions. */
    public boolean checkType(String path) {
        int dot = path.lastIndexOf('.');
        return dot >= 0 && mExtensions.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
