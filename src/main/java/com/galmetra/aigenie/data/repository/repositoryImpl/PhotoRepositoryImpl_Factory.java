/*
 * Builds PhotoRepositoryImpl objects for Dagger. create stores the application and PhotoStorage
 * providers. Each get resolves both and hands them to newInstance, which calls the constructor
 * directly. No instance is kept here, so any sharing depends on the providers or an enclosing
 * scope.
 */
package com.galmetra.aigenie.data.repository.repositoryImpl;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.storage.PhotoStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoRepositoryImpl_Factory implements Factory<PhotoRepositoryImpl> {
  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<PhotoStorage> photoStorageProvider;

  private PhotoRepositoryImpl_Factory(Provider<MyApplication> myApplicationProvider,
      Provider<PhotoStorage> photoStorageProvider) {
    this.myApplicationProvider = myApplicationProvider;
    this.photoStorageProvider = photoStorageProvider;
  }

  @Override
  public PhotoRepositoryImpl get() {
    return newInstance(myApplicationProvider.get(), photoStorageProvider.get());
  }

  public static PhotoRepositoryImpl_Factory create(Provider<MyApplication> myApplicationProvider,
      Provider<PhotoStorage> photoStorageProvider) {
    return new PhotoRepositoryImpl_Factory(myApplicationProvider, photoStorageProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a repository without any
   * providers.
   */
  public static PhotoRepositoryImpl newInstance(MyApplication myApplication,
      PhotoStorage photoStorage) {
    return new PhotoRepositoryImpl(myApplication, photoStorage);
  }
}
