/*
 * Dagger factory for BaseModule.provideRewardWatchManager (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import android.content.Context;
import com.galmetra.aigenie.util.crystals.RewardWatchManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideRewardWatchManagerFactory implements Factory<RewardWatchManager> {
  private final Provider<Context> contextProvider;

  private BaseModule_ProvideRewardWatchManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardWatchManager get() {
    return provideRewardWatchManager(contextProvider.get());
  }

  public static BaseModule_ProvideRewardWatchManagerFactory create(Provider<Context> contextProvider) {
    return new BaseModule_ProvideRewardWatchManagerFactory(contextProvider);
  }

  public static RewardWatchManager provideRewardWatchManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideRewardWatchManager(context));
  }
}
