/*
 * Supplies PhotoStorage objects for Dagger: get resolves the MyApplication provider each time and
 * constructs a new storage through newInstance.
 */
package com.galmetra.aigenie.data.storage;

import com.galmetra.aigenie.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoStorage_Factory implements Factory<PhotoStorage> {
  private final Provider<MyApplication> myApplicationProvider;

  private PhotoStorage_Factory(Provider<MyApplication> myApplicationProvider) {
    this.myApplicationProvider = myApplicationProvider;
  }

  @Override
  public PhotoStorage get() {
    return newInstance(myApplicationProvider.get());
  }

  public static PhotoStorage_Factory create(Provider<MyApplication> myApplicationProvider) {
    return new PhotoStorage_Factory(myApplicationProvider);
  }

  /**
   * Usable without providers when the application object is already at hand; it does nothing
   * beyond calling the constructor.
   */
  public static PhotoStorage newInstance(MyApplication myApplication) {
    return new PhotoStorage(myApplication);
  }
}
