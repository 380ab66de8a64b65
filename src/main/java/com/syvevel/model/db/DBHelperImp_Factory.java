/*
 * create() returns the single INSTANCE, and each get() call constructs a fresh DBHelperImp, so
 * nothing is cached.
 */
package com.syvevel.model.db;

import dagger.internal.Factory;

public enum DBHelperImp_Factory implements Factory<DBHelperImp> {
  INSTANCE;

  @Override
  public DBHelperImp get() {
    return new DBHelperImp();
  }

  public static Factory<DBHelperImp> create() {
    return INSTANCE;
  }
}
