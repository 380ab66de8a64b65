// Stand-in for Matisse (fork): only the crop shapes, which the picker builder takes.
package com.zhihu.matisse.internal.ui.widget;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
