/*
 * Dagger factory for ApiModule.provideGenAiApiService (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import com.galmetra.aigenie.data.remote.api.GenAiApiService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideGenAiApiServiceFactory implements Factory<GenAiApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideGenAiApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenAiApiService get() {
    return provideGenAiApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideGenAiApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGenAiApiServiceFactory(retrofitProvider);
  }

  public static GenAiApiService provideGenAiApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGenAiApiService(retrofit));
  }
}
