/*
 * Builds GeneratingViewModel instances for Dagger from three providers that are captured once, at
 * construction. Each call to get pulls a value from every provider, in the order saved state,
 * application, repository. It then passes them to newInstance, which is the one place the
 * constructor is called.
 */
package com.galmetra.aigenie.ui.screen.generate;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.repository.GenAiRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneratingViewModel_Factory implements Factory<GeneratingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<GenAiRepository> genAiRepositoryProvider;

  private GeneratingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<GenAiRepository> genAiRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myApplicationProvider = myApplicationProvider;
    this.genAiRepositoryProvider = genAiRepositoryProvider;
  }

  @Override
  public GeneratingViewModel get() {
    // The providers are queried on every call and nothing is cached here, so whether the
    // dependencies are shared is up to the providers themselves.
    return newInstance(savedStateHandleProvider.get(), myApplicationProvider.get(), genAiRepositoryProvider.get());
  }

  /**
   * This is the only way to obtain a factory, because the constructor is private; the providers
   * are stored as given and are not invoked yet.
   */
  public static GeneratingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<GenAiRepository> genAiRepositoryProvider) {
    return new GeneratingViewModel_Factory(savedStateHandleProvider, myApplicationProvider, genAiRepositoryProvider);
  }

  public static GeneratingViewModel newInstance(SavedStateHandle savedStateHandle,
      MyApplication myApplication, GenAiRepository genAiRepository) {
    return new GeneratingViewModel(savedStateHandle, myApplication, genAiRepository);
  }
}
