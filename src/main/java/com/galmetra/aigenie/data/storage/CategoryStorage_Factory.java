/*
 * Builds CategoryStorage objects with its no-argument constructor. It has no dependencies, so one
 * shared factory instance is enough, yet each get still returns a new storage.
 */
package com.galmetra.aigenie.data.storage;

import dagger.internal.Factory;

public final class CategoryStorage_Factory implements Factory<CategoryStorage> {
  @Override
  public CategoryStorage get() {
    return newInstance();
  }

  public static CategoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryStorage newInstance() {
    return new CategoryStorage();
  }

  private static final class InstanceHolder {
    static final CategoryStorage_Factory INSTANCE = new CategoryStorage_Factory();
  }
}
