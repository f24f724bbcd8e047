/*
 * Dagger factory for BaseModule.provideDailyMissionManager (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import android.content.Context;
import com.galmetra.aigenie.util.crystals.DailyMissionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideDailyMissionManagerFactory implements Factory<DailyMissionManager> {
  private final Provider<Context> contextProvider;

  private BaseModule_ProvideDailyMissionManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyMissionManager get() {
    return provideDailyMissionManager(contextProvider.get());
  }

  public static BaseModule_ProvideDailyMissionManagerFactory create(Provider<Context> contextProvider) {
    return new BaseModule_ProvideDailyMissionManagerFactory(contextProvider);
  }

  public static DailyMissionManager provideDailyMissionManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideDailyMissionManager(context));
  }
}
