/*
 * Dagger factory for BaseModule.provideCrystalsConfig (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import android.content.Context;
import com.galmetra.aigenie.datastore.CrystalsConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideCrystalsConfigFactory implements Factory<CrystalsConfig> {
  private final Provider<Context> contextProvider;

  private BaseModule_ProvideCrystalsConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrystalsConfig get() {
    return provideCrystalsConfig(contextProvider.get());
  }

  public static BaseModule_ProvideCrystalsConfigFactory create(Provider<Context> contextProvider) {
    return new BaseModule_ProvideCrystalsConfigFactory(contextProvider);
  }

  public static CrystalsConfig provideCrystalsConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideCrystalsConfig(context));
  }
}
