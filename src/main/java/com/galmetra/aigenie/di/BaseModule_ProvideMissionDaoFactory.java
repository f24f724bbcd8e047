/*
 * Dagger factory for BaseModule.provideMissionDao (written in the form Dagger generates for a module method,
 * as no processor runs over the Kotlin modules in this build).
 */
package com.galmetra.aigenie.di;

import com.galmetra.aigenie.data.local.dao.MissionDao;
import com.galmetra.aigenie.data.local.database.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BaseModule_ProvideMissionDaoFactory implements Factory<MissionDao> {
  private final Provider<AppDatabase> dbProvider;

  private BaseModule_ProvideMissionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MissionDao get() {
    return provideMissionDao(dbProvider.get());
  }

  public static BaseModule_ProvideMissionDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new BaseModule_ProvideMissionDaoFactory(dbProvider);
  }

  public static MissionDao provideMissionDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideMissionDao(db));
  }
}
