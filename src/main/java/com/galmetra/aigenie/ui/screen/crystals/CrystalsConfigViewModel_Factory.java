/*
 * Assembles CrystalsConfigViewModel from seven dependencies. These are the MyApplication instance;
 * the CrystalsConfigRepository, CategoryRepository and MissionRepository; and the
 * DailyGifDialogManager, RewardWatchManager and DailyMissionManager. create captures one provider
 * per dependency. get asks each provider for a value and forwards all seven to newInstance, which
 * calls the constructor. The factory holds no state beyond the providers, so whether view models
 * share these objects depends on how each provider is scoped.
 */
package com.galmetra.aigenie.ui.screen.crystals;

import com.galmetra.aigenie.MyApplication;
import com.galmetra.aigenie.data.repository.CategoryRepository;
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository;
import com.galmetra.aigenie.data.repository.MissionRepository;
import com.galmetra.aigenie.util.crystals.DailyGifDialogManager;
import com.galmetra.aigenie.util.crystals.DailyMissionManager;
import com.galmetra.aigenie.util.crystals.RewardWatchManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrystalsConfigViewModel_Factory implements Factory<CrystalsConfigViewModel> {
  /**
   * Each provider field is final and set only in the constructor, so a factory always draws from
   * the same seven sources.
   */
  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<CrystalsConfigRepository> configRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<MissionRepository> missionsRepositoryProvider;

  private final Provider<DailyGifDialogManager> dailyGifsDialogManagerProvider;

  private final Provider<RewardWatchManager> rewardWatchManagerProvider;

  private final Provider<DailyMissionManager> dailyMissionManagerProvider;

  /**
   * Private, so instances come only from create. create passes its arguments in this same order.
   */
  private CrystalsConfigViewModel_Factory(Provider<MyApplication> myApplicationProvider,
      Provider<CrystalsConfigRepository> configRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MissionRepository> missionsRepositoryProvider,
      Provider<DailyGifDialogManager> dailyGifsDialogManagerProvider,
      Provider<RewardWatchManager> rewardWatchManagerProvider,
      Provider<DailyMissionManager> dailyMissionManagerProvider) {
    this.myApplicationProvider = myApplicationProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.missionsRepositoryProvider = missionsRepositoryProvider;
    this.dailyGifsDialogManagerProvider = dailyGifsDialogManagerProvider;
    this.rewardWatchManagerProvider = rewardWatchManagerProvider;
    this.dailyMissionManagerProvider = dailyMissionManagerProvider;
  }

  @Override
  public CrystalsConfigViewModel get() {
    // Calls each provider once per get, in constructor order. Three get calls, for example, build
    // three view models and make 21 provider calls in total.
    return newInstance(myApplicationProvider.get(), configRepositoryProvider.get(), categoryRepositoryProvider.get(), missionsRepositoryProvider.get(), dailyGifsDialogManagerProvider.get(), rewardWatchManagerProvider.get(), dailyMissionManagerProvider.get());
  }

  public static CrystalsConfigViewModel_Factory create(
      Provider<MyApplication> myApplicationProvider,
      Provider<CrystalsConfigRepository> configRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MissionRepository> missionsRepositoryProvider,
      Provider<DailyGifDialogManager> dailyGifsDialogManagerProvider,
      Provider<RewardWatchManager> rewardWatchManagerProvider,
      Provider<DailyMissionManager> dailyMissionManagerProvider) {
    return new CrystalsConfigViewModel_Factory(myApplicationProvider, configRepositoryProvider, categoryRepositoryProvider, missionsRepositoryProvider, dailyGifsDialogManagerProvider, rewardWatchManagerProvider, dailyMissionManagerProvider);
  }

  /**
   * Skips the providers, so the caller passes instances directly. The order is the application,
   * config, category and mission repositories, then the three managers.
   */
  public static CrystalsConfigViewModel newInstance(MyApplication myApplication,
      CrystalsConfigRepository configRepository, CategoryRepository categoryRepository,
      MissionRepository missionsRepository, DailyGifDialogManager dailyGifsDialogManager,
      RewardWatchManager rewardWatchManager, DailyMissionManager dailyMissionManager) {
    return new CrystalsConfigViewModel(myApplication, configRepository, categoryRepository, missionsRepository, dailyGifsDialogManager, rewardWatchManager, dailyMissionManager);
  }
}
