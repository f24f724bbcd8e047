/*
 * Builds LanguageRepositoryImpl objects for Dagger. create wraps the two providers once. Every get
 * call then pulls a MyApplication and a LanguageStorage from them and passes both to newInstance.
 * Nothing is cached here, so each get yields a new repository unless the providers or an enclosing
 * scope share it.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.storage.LanguageStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<LanguageStorage> languageStorageProvider;

  private LanguageRepositoryImpl_Factory(Provider<MyApplication> myApplicationProvider,
      Provider<LanguageStorage> languageStorageProvider) {
    this.myApplicationProvider = myApplicationProvider;
    this.languageStorageProvider = languageStorageProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // The application is resolved first and the storage second, matching the constructor's
    // parameter order.
    return newInstance(myApplicationProvider.get(), languageStorageProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(
      Provider<MyApplication> myApplicationProvider,
      Provider<LanguageStorage> languageStorageProvider) {
    return new LanguageRepositoryImpl_Factory(myApplicationProvider, languageStorageProvider);
  }

  public static LanguageRepositoryImpl newInstance(MyApplication myApplication,
      LanguageStorage languageStorage) {
    return new LanguageRepositoryImpl(myApplication, languageStorage);
  }
}
