/*
 * Builds CropPhotoViewModel from three providers: a SavedStateHandle, the MyApplication instance
 * and a CrystalsConfigRepository. create stores the providers. get resolves each provider once per
 * call and hands the three values to newInstance, which calls the constructor in the same order.
 */
package com.galmetra.aigenie.ui.screen.crop;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CropPhotoViewModel_Factory implements Factory<CropPhotoViewModel> {
  /**
   * This provider is read again on every get, so each view model receives whatever handle the
   * provider returns at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<CrystalsConfigRepository> crystalsConfigRepositoryProvider;

  private CropPhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<CrystalsConfigRepository> crystalsConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myApplicationProvider = myApplicationProvider;
    this.crystalsConfigRepositoryProvider = crystalsConfigRepositoryProvider;
  }

  @Override
  public CropPhotoViewModel get() {
    // Arguments follow the constructor's parameter order, so any change to that order must be
    // matched here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), myApplicationProvider.get(), crystalsConfigRepositoryProvider.get());
  }

  public static CropPhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<CrystalsConfigRepository> crystalsConfigRepositoryProvider) {
    return new CropPhotoViewModel_Factory(savedStateHandleProvider, myApplicationProvider, crystalsConfigRepositoryProvider);
  }

  /**
   * Skips the providers, so the caller must supply all three dependencies itself.
   */
  public static CropPhotoViewModel newInstance(SavedStateHandle savedStateHandle,
      MyApplication myApplication, CrystalsConfigRepository crystalsConfigRepository) {
    return new CropPhotoViewModel(savedStateHandle, myApplication, crystalsConfigRepository);
  }
}
