/*
 * Dagger factory for BaseModule.provideDailyGifsDialogManager (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import android.content.Context;
import com.galmetra.aigenie.util.crystals.DailyGifDialogManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideDailyGifsDialogManagerFactory implements Factory<DailyGifDialogManager> {
  private final Provider<Context> contextProvider;

  private BaseModule_ProvideDailyGifsDialogManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyGifDialogManager get() {
    return provideDailyGifsDialogManager(contextProvider.get());
  }

  public static BaseModule_ProvideDailyGifsDialogManagerFactory create(Provider<Context> contextProvider) {
    return new BaseModule_ProvideDailyGifsDialogManagerFactory(contextProvider);
  }

  public static DailyGifDialogManager provideDailyGifsDialogManager(Context context) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideDailyGifsDialogManager(context));
  }
}
