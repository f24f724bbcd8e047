/*
 * Builds DownloadViewmodel instances for Dagger. It pulls a SavedStateHandle, the MyApplication, a
 * CategoryRepository and a CrystalsConfigRepository from four providers and passes them to the
 * constructor in that order. create wraps the providers once. Each later get call asks every
 * provider again, so whether a dependency is shared or new depends on that provider's own scoping.
 * newInstance does only the construction and can be called directly with ready values.
 */
package com.galmetra.aigenie.ui.screen.download;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.repository.CategoryRepository;
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadViewmodel_Factory implements Factory<DownloadViewmodel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when get runs rather than
   * when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CrystalsConfigRepository> crystalsConfigRepositoryProvider;

  private DownloadViewmodel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CrystalsConfigRepository> crystalsConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myApplicationProvider = myApplicationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.crystalsConfigRepositoryProvider = crystalsConfigRepositoryProvider;
  }

  @Override
  public DownloadViewmodel get() {
    // Resolves the four providers in constructor-argument order. If any provider throws, the
    // exception propagates and no view model is built.
    return newInstance(savedStateHandleProvider.get(), myApplicationProvider.get(), categoryRepositoryProvider.get(), crystalsConfigRepositoryProvider.get());
  }

  public static DownloadViewmodel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CrystalsConfigRepository> crystalsConfigRepositoryProvider) {
    return new DownloadViewmodel_Factory(savedStateHandleProvider, myApplicationProvider, categoryRepositoryProvider, crystalsConfigRepositoryProvider);
  }

  public static DownloadViewmodel newInstance(SavedStateHandle savedStateHandle,
      MyApplication myApplication, CategoryRepository categoryRepository,
      CrystalsConfigRepository crystalsConfigRepository) {
    // The argument order must match the DownloadViewmodel constructor. The four parameter types
    // all differ, so a swapped argument fails to type-check.
    return new DownloadViewmodel(savedStateHandle, myApplication, categoryRepository, crystalsConfigRepository);
  }
}
