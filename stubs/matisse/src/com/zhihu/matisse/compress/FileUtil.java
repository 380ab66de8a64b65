// Stand-in for Matisse fork's compress helpers: file lookups.
package com.zhihu.matisse.compress;

import java.io.File;

public class FileUtil {

    /** The file at the path, or null for an empty path. */
    public static File getFileByPath(String filePath) {
        return StringUtil.isEmpty(filePath) ? null : new File(filePath);
    }
}
