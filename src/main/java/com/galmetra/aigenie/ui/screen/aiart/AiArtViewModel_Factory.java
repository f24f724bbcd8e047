/*
 * Builds AiArtViewModel for Dagger. create wraps a CategoryRepository provider, and get pulls one
 * repository from it and passes it to newInstance, which calls the constructor.
 */
package com.galmetra.aigenie.ui.screen.aiart;

import com.galmetra.aigenie.data.repository.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AiArtViewModel_Factory implements Factory<AiArtViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private AiArtViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public AiArtViewModel get() {
    // The provider is asked again on every get, so whether view models share one repository
    // depends only on that provider's scope.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static AiArtViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new AiArtViewModel_Factory(categoryRepositoryProvider);
  }

  public static AiArtViewModel newInstance(CategoryRepository categoryRepository) {
    return new AiArtViewModel(categoryRepository);
  }
}
