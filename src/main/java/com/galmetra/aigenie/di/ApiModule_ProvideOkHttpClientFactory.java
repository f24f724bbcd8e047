/*
 * Dagger factory for ApiModule.provideOkHttpClient (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private ApiModule_ProvideOkHttpClientFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(loggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(loggingInterceptor));
  }
}
