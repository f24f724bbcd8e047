/*
 * Dagger factory for BaseModule.provideApplication (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import android.app.Application;
import com.galmetra.aigenie.MyApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideApplicationFactory implements Factory<MyApplication> {
  private final Provider<Application> applicationProvider;

  private BaseModule_ProvideApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyApplication get() {
    return provideApplication(applicationProvider.get());
  }

  public static BaseModule_ProvideApplicationFactory create(Provider<Application> applicationProvider) {
    return new BaseModule_ProvideApplicationFactory(applicationProvider);
  }

  public static MyApplication provideApplication(Application application) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideApplication(application));
  }
}
