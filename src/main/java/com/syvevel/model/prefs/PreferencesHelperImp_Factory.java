/*
 * Dagger factory held as a single enum constant; each get() builds a fresh PreferencesHelperImp
 * and caches nothing.
 */
package com.syvevel.model.prefs;

import dagger.internal.Factory;

public enum PreferencesHelperImp_Factory implements Factory<PreferencesHelperImp> {
    INSTANCE;

    @Override
    public PreferencesHelperImp get() {
        return new PreferencesHelperImp();
    }

    public static Factory<PreferencesHelperImp> create() {
        return INSTANCE;
    }
}
