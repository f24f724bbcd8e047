/*
 * Dagger factory for BaseModule.provideLanguageStorage (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.storage.LanguageStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideLanguageStorageFactory implements Factory<LanguageStorage> {
  private final Provider<MyApplication> myApplicationProvider;

  private BaseModule_ProvideLanguageStorageFactory(Provider<MyApplication> myApplicationProvider) {
    this.myApplicationProvider = myApplicationProvider;
  }

  @Override
  public LanguageStorage get() {
    return provideLanguageStorage(myApplicationProvider.get());
  }

  public static BaseModule_ProvideLanguageStorageFactory create(Provider<MyApplication> myApplicationProvider) {
    return new BaseModule_ProvideLanguageStorageFactory(myApplicationProvider);
  }

  public static LanguageStorage provideLanguageStorage(MyApplication myApplication) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideLanguageStorage(myApplication));
  }
}
