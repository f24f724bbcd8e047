/*
 * Dagger factory for BaseModule.provideMissionRepository (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import com.galmetra.aigenie.data.local.dao.MissionDao;
import com.galmetra.aigenie.data.repository.MissionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideMissionRepositoryFactory implements Factory<MissionRepository> {
  private final Provider<MissionDao> missionDaoProvider;

  private BaseModule_ProvideMissionRepositoryFactory(Provider<MissionDao> missionDaoProvider) {
    this.missionDaoProvider = missionDaoProvider;
  }

  @Override
  public MissionRepository get() {
    return provideMissionRepository(missionDaoProvider.get());
  }

  public static BaseModule_ProvideMissionRepositoryFactory create(Provider<MissionDao> missionDaoProvider) {
    return new BaseModule_ProvideMissionRepositoryFactory(missionDaoProvider);
  }

  public static MissionRepository provideMissionRepository(MissionDao missionDao) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideMissionRepository(missionDao));
  }
}
