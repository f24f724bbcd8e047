/*
 * Builds the network chain for the generation API. A logging interceptor goes into an OkHttp
 * client, the client backs a Retrofit instance, and Retrofit creates the GenAiApiService
 * implementation. Dagger resolves each provider's parameter from the one before it, so build order
 * follows that chain rather than the order of declaration.
 */
package com.galmetra.aigenie.di

import com.galmetra.aigenie.data.remote.api.GenAiApiService
import com.galmetra.aigenie.util.Constants
import com.galmetra.aigenie.util.Secrets
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // NONE keeps the interceptor in the chain but logs nothing, so no headers or bodies
            // are written out.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // A limit of one minute each for connecting, writing and reading gives long requests room
        // to finish before OkHttp gives up.
        return OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.getDomainApiUrl().ifEmpty { Secrets.getDomainApiUrl() })
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideGenAiApiService(retrofit: Retrofit): GenAiApiService {
        return retrofit.create(GenAiApiService::class.java)
    }
}
