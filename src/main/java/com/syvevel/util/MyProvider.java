/*
 * Subclasses FileProvider without adding members, so every behavior comes from FileProvider.
 */
package com.syvevel.util;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {
}
