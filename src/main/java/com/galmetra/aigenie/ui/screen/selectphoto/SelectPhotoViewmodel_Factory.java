/*
 * Builds SelectPhotoViewmodel objects for Dagger. create stores two providers. Each get call then
 * pulls a SavedStateHandle and the concrete PhotoRepositoryImpl from those providers and passes
 * both to newInstance, which runs the constructor.
 */
package com.galmetra.aigenie.ui.screen.selectphoto;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.data.repository.repositoryImpl.PhotoRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectPhotoViewmodel_Factory implements Factory<SelectPhotoViewmodel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed to the implementation class rather than an interface, so the graph must be able to
   * provide PhotoRepositoryImpl itself.
   */
  private final Provider<PhotoRepositoryImpl> photoRepositoryImplProvider;

  private SelectPhotoViewmodel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhotoRepositoryImpl> photoRepositoryImplProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.photoRepositoryImplProvider = photoRepositoryImplProvider;
  }

  /**
   * Both providers are read on each call and no result is cached, so every request constructs a
   * new view model.
   */
  @Override
  public SelectPhotoViewmodel get() {
    return newInstance(savedStateHandleProvider.get(), photoRepositoryImplProvider.get());
  }

  public static SelectPhotoViewmodel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhotoRepositoryImpl> photoRepositoryImplProvider) {
    return new SelectPhotoViewmodel_Factory(savedStateHandleProvider, photoRepositoryImplProvider);
  }

  /**
   * Static, letting callers that already hold both dependencies skip the providers.
   */
  public static SelectPhotoViewmodel newInstance(SavedStateHandle savedStateHandle,
      PhotoRepositoryImpl photoRepositoryImpl) {
    return new SelectPhotoViewmodel(savedStateHandle, photoRepositoryImpl);
  }
}
