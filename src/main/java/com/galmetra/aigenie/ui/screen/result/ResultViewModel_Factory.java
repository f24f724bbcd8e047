/*
 * Builds ResultViewModel objects for Dagger. create stores two providers. Each get call then pulls
 * a SavedStateHandle and a CategoryRepository from those providers and hands them to newInstance,
 * which runs the constructor.
 */
package com.galmetra.aigenie.ui.screen.result;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.data.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResultViewModel_Factory implements Factory<ResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private ResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * The providers are queried on every call, not when the factory is built, and nothing is cached
   * here. Each view model therefore receives whatever the graph supplies at the moment it is
   * requested.
   */
  @Override
  public ResultViewModel get() {
    return newInstance(savedStateHandleProvider.get(), categoryRepositoryProvider.get());
  }

  public static ResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new ResultViewModel_Factory(savedStateHandleProvider, categoryRepositoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the view model without going
   * through providers.
   */
  public static ResultViewModel newInstance(SavedStateHandle savedStateHandle,
      CategoryRepository categoryRepository) {
    return new ResultViewModel(savedStateHandle, categoryRepository);
  }
}
