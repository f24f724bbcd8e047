/*
 * Dagger factory for BaseModule.provideCrystalsConfigRepository (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import android.content.Context;
import com.galmetra.aigenie.data.local.dao.MissionDao;
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository;
import com.galmetra.aigenie.datastore.CrystalsConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a CrystalsConfigRepository by passing values from three providers to
 * BaseModule.provideCrystalsConfigRepository; it caches nothing itself, so each get() calls that
 * module method again.
 */
public final class BaseModule_ProvideCrystalsConfigRepositoryFactory implements Factory<CrystalsConfigRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<CrystalsConfig> crystalsConfigProvider;
  private final Provider<MissionDao> missionDaoProvider;

  private BaseModule_ProvideCrystalsConfigRepositoryFactory(Provider<Context> contextProvider, Provider<CrystalsConfig> crystalsConfigProvider, Provider<MissionDao> missionDaoProvider) {
    this.contextProvider = contextProvider;
    this.crystalsConfigProvider = crystalsConfigProvider;
    this.missionDaoProvider = missionDaoProvider;
  }

  @Override
  public CrystalsConfigRepository get() {
    // Each provider is read on every get() call, in the order context, crystalsConfig, missionDao,
    // the same order as the module method's parameters.
    return provideCrystalsConfigRepository(contextProvider.get(), crystalsConfigProvider.get(), missionDaoProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static BaseModule_ProvideCrystalsConfigRepositoryFactory create(Provider<Context> contextProvider, Provider<CrystalsConfig> crystalsConfigProvider, Provider<MissionDao> missionDaoProvider) {
    return new BaseModule_ProvideCrystalsConfigRepositoryFactory(contextProvider, crystalsConfigProvider, missionDaoProvider);
  }

  public static CrystalsConfigRepository provideCrystalsConfigRepository(Context context, CrystalsConfig crystalsConfig, MissionDao missionDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches the caller.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideCrystalsConfigRepository(context, crystalsConfig, missionDao));
  }
}
