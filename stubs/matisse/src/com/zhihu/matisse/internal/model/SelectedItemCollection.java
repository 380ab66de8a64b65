// Stand-in for Matisse (fork): the app only declares a field of this type.
package com.zhihu.matisse.internal.model;

public class SelectedItemCollection {
}
