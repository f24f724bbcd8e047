/*
 * Builds StylesViewModel objects for Dagger. create stores two providers. Each get call then pulls
 * a SavedStateHandle and a CategoryRepository from those providers and hands them to newInstance,
 * which runs the constructor.
 */
package com.galmetra.aigenie.ui.screen.styles;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.data.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StylesViewModel_Factory implements Factory<StylesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private StylesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * The providers are queried on every call, not when the factory is built, and nothing is cached.
   * Each view model receives whatever the graph supplies at that moment.
   */
  @Override
  public StylesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), categoryRepositoryProvider.get());
  }

  public static StylesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new StylesViewModel_Factory(savedStateHandleProvider, categoryRepositoryProvider);
  }

  /**
   * Static so that code already holding both dependencies can build the view model without going
   * through providers.
   */
  public static StylesViewModel newInstance(SavedStateHandle savedStateHandle,
      CategoryRepository categoryRepository) {
    return new StylesViewModel(savedStateHandle, categoryRepository);
  }
}
