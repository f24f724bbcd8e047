/*
 * Dagger factory for BaseModule.provideGenAiRepository (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.remote.api.GenAiApiService;
import com.galmetra.aigenie.data.repository.GenAiRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a GenAiRepository from the application and the API service by delegating to
 * BaseModule.provideGenAiRepository; nothing is cached here, so each get() call runs the module
 * method again.
 */
public final class BaseModule_ProvideGenAiRepositoryFactory implements Factory<GenAiRepository> {
  private final Provider<MyApplication> myApplicationProvider;
  private final Provider<GenAiApiService> genAiApiServiceProvider;

  private BaseModule_ProvideGenAiRepositoryFactory(Provider<MyApplication> myApplicationProvider, Provider<GenAiApiService> genAiApiServiceProvider) {
    this.myApplicationProvider = myApplicationProvider;
    this.genAiApiServiceProvider = genAiApiServiceProvider;
  }

  @Override
  public GenAiRepository get() {
    // Both providers are read on every get() call, the application first and then the service.
    return provideGenAiRepository(myApplicationProvider.get(), genAiApiServiceProvider.get());
  }

  /**
   * create only keeps the two providers; no dependency is resolved at this point.
   */
  public static BaseModule_ProvideGenAiRepositoryFactory create(Provider<MyApplication> myApplicationProvider, Provider<GenAiApiService> genAiApiServiceProvider) {
    return new BaseModule_ProvideGenAiRepositoryFactory(myApplicationProvider, genAiApiServiceProvider);
  }

  public static GenAiRepository provideGenAiRepository(MyApplication myApplication, GenAiApiService genAiApiService) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideGenAiRepository(myApplication, genAiApiService));
  }
}
