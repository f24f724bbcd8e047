/*
 * Dagger factory for BaseModule.providePhotoStorage (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.storage.PhotoStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvidePhotoStorageFactory implements Factory<PhotoStorage> {
  private final Provider<MyApplication> myApplicationProvider;

  private BaseModule_ProvidePhotoStorageFactory(Provider<MyApplication> myApplicationProvider) {
    this.myApplicationProvider = myApplicationProvider;
  }

  @Override
  public PhotoStorage get() {
    return providePhotoStorage(myApplicationProvider.get());
  }

  public static BaseModule_ProvidePhotoStorageFactory create(Provider<MyApplication> myApplicationProvider) {
    return new BaseModule_ProvidePhotoStorageFactory(myApplicationProvider);
  }

  public static PhotoStorage providePhotoStorage(MyApplication myApplication) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.providePhotoStorage(myApplication));
  }
}
