/*
 * Builds DownloadedViewmodel instances for Dagger from three providers: a SavedStateHandle, the
 * MyApplication and a CategoryRepository. create stores the providers. Each get call resolves all
 * three again and hands them to newInstance, which calls the constructor in that same order.
 * Sharing between view models depends only on the providers' own scoping.
 */
package com.galmetra.aigenie.ui.screen.download;

import androidx.lifecycle.SavedStateHandle;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadedViewmodel_Factory implements Factory<DownloadedViewmodel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<CategoryRepository> repoProvider;

  private DownloadedViewmodel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider,
      Provider<CategoryRepository> repoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.myApplicationProvider = myApplicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DownloadedViewmodel get() {
    // Resolves the providers in constructor order. A failing provider stops construction before
    // any DownloadedViewmodel exists.
    return newInstance(savedStateHandleProvider.get(), myApplicationProvider.get(), repoProvider.get());
  }

  public static DownloadedViewmodel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MyApplication> myApplicationProvider, Provider<CategoryRepository> repoProvider) {
    return new DownloadedViewmodel_Factory(savedStateHandleProvider, myApplicationProvider, repoProvider);
  }

  public static DownloadedViewmodel newInstance(SavedStateHandle savedStateHandle,
      MyApplication myApplication, CategoryRepository repo) {
    // The arguments are passed in the constructor's declared order: handle, application, then
    // repository.
    return new DownloadedViewmodel(savedStateHandle, myApplication, repo);
  }
}
