// Stand-in for versionchecklib v2: entry point of the update check.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {

    private static AllenVersionChecker sInstance;

    public static synchronized AllenVersionChecker getInstance() {
        if (sInstance == null) {
            sInstance = new AllenVersionChecker();
        }
        return sInstance;
    }

    /** A mission that offers the version described by {@code uiData}, without asking a server first. */
    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
