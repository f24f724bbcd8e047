/*
 * Builds PreviewStyleViewModel instances for Dagger from three providers that are captured once,
 * at construction. Each call to get pulls a value from every provider, in the order saved state,
 * application, category repository. It then passes them to newInstance, which is the one place the
 * constructor is called.
 */
package com.galmetra.aigenie.ui.screen.preview;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreviewStyleViewModel_Factory implements Factory<PreviewStyleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private PreviewStyleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myApplicationProvider = myApplicationProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public PreviewStyleViewModel get() {
    // The providers are queried on every call and nothing is cached here, so whether the
    // dependencies are shared is up to the providers themselves.
    return newInstance(savedStateHandleProvider.get(), myApplicationProvider.get(), categoryRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private; the three
   * providers are stored as given and are not invoked until get is called.
   */
  public static PreviewStyleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new PreviewStyleViewModel_Factory(savedStateHandleProvider, myApplicationProvider, categoryRepositoryProvider);
  }

  public static PreviewStyleViewModel newInstance(SavedStateHandle savedStateHandle,
      MyApplication myApplication, CategoryRepository categoryRepository) {
    return new PreviewStyleViewModel(savedStateHandle, myApplication, categoryRepository);
  }
}
