/*
 * A Dagger factory that builds LanguageViewmodel from a single LanguageRepositoryImpl provider
 * held since creation. Its get method asks the provider on each call and passes the value to
 * newInstance, which is the only constructor call site.
 */
package com.galmetra.aigenie.ui.screen.language;

import com.galmetra.aigenie.data.repository.repositoryImpl.LanguageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageViewmodel_Factory implements Factory<LanguageViewmodel> {
  private final Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private LanguageViewmodel_Factory(
      Provider<LanguageRepositoryImpl> languageRepositoryImplProvider) {
    this.languageRepositoryImplProvider = languageRepositoryImplProvider;
  }

  @Override
  public LanguageViewmodel get() {
    return newInstance(languageRepositoryImplProvider.get());
  }

  /**
   * Because the constructor is private, this is the entry point; it stores the provider without
   * calling it.
   */
  public static LanguageViewmodel_Factory create(
      Provider<LanguageRepositoryImpl> languageRepositoryImplProvider) {
    return new LanguageViewmodel_Factory(languageRepositoryImplProvider);
  }

  public static LanguageViewmodel newInstance(LanguageRepositoryImpl languageRepositoryImpl) {
    return new LanguageViewmodel(languageRepositoryImpl);
  }
}
