/*
 * Supplies LanguageStorage objects for Dagger by resolving the MyApplication provider on every get
 * and passing the result to the constructor through newInstance.
 */
package com.galmetra.aigenie.data.storage;

import com.galmetra.aigenie.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageStorage_Factory implements Factory<LanguageStorage> {
  private final Provider<MyApplication> myApplicationProvider;

  private LanguageStorage_Factory(Provider<MyApplication> myApplicationProvider) {
    this.myApplicationProvider = myApplicationProvider;
  }

  @Override
  public LanguageStorage get() {
    return newInstance(myApplicationProvider.get());
  }

  /**
   * Each call wraps the provider in a new factory, and no storage instance is shared between
   * calls.
   */
  public static LanguageStorage_Factory create(Provider<MyApplication> myApplicationProvider) {
    return new LanguageStorage_Factory(myApplicationProvider);
  }

  public static LanguageStorage newInstance(MyApplication myApplication) {
    return new LanguageStorage(myApplication);
  }
}
