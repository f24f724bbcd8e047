/*
 * Wires the app's storages, repositories, Room database and crystal-reward managers for Dagger.
 * Most providers are singletons, so every consumer shares one instance. Repositories receive the
 * storages, the API service or the MissionDao that sibling providers create. Mission data runs
 * from the database to the DAO and then into both MissionRepository and CrystalsConfigRepository,
 * so both work on the same database. Managers that need only a Context get the application
 * context, which outlives any Activity.
 */
package com.galmetra.aigenie.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.galmetra.aigenie.MyApplication
import com.galmetra.aigenie.data.local.dao.MissionDao
import com.galmetra.aigenie.data.local.database.AppDatabase
import com.galmetra.aigenie.data.remote.api.GenAiApiService
import com.galmetra.aigenie.data.repository.CategoryRepository
import com.galmetra.aigenie.data.repository.CrystalsConfigRepository
import com.galmetra.aigenie.data.repository.GenAiRepository
import com.galmetra.aigenie.data.repository.MissionRepository
import com.galmetra.aigenie.data.repository.PhotoRepository
import com.galmetra.aigenie.data.repository.repositoryImpl.CategoryRepositoryImpl
import com.galmetra.aigenie.data.repository.repositoryImpl.CrystalsConfigRepositoryImpl
import com.galmetra.aigenie.data.repository.repositoryImpl.GenAiRepositoryImpl
import com.galmetra.aigenie.data.repository.repositoryImpl.MissionRepositoryImpl
import com.galmetra.aigenie.data.repository.repositoryImpl.PhotoRepositoryImpl
import com.galmetra.aigenie.data.storage.CategoryStorage
import com.galmetra.aigenie.data.storage.LanguageStorage
import com.galmetra.aigenie.data.storage.PhotoStorage
import com.galmetra.aigenie.datastore.CrystalsConfig
import com.galmetra.aigenie.datastore.CrystalsConfigImpl
import com.galmetra.aigenie.util.DailyCreditManagerLegacy
import com.galmetra.aigenie.util.crystals.DailyGifDialogManager
import com.galmetra.aigenie.util.crystals.DailyMissionManager
import com.galmetra.aigenie.util.crystals.RewardWatchManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object BaseModule {

    @Singleton
    @Provides
    fun provideApplication(application: Application): MyApplication {
        // The cast assumes the bound Application is a MyApplication; any other Application type
        // throws ClassCastException the first time the graph asks for MyApplication.
        return application as MyApplication
    }

    @Singleton
    @Provides
    fun provideLanguageStorage(myApplication: MyApplication): LanguageStorage {
        return LanguageStorage(myApplication)
    }

    @Singleton
    @Provides
    fun providePhotoStorage(myApplication: MyApplication): PhotoStorage {
        return PhotoStorage(myApplication)
    }

    @Singleton
    @Provides
    fun providePhotoRepository(myApplication: MyApplication, photoStorage: PhotoStorage): PhotoRepository {
        return PhotoRepositoryImpl(myApplication, photoStorage)
    }

    @Singleton
    @Provides
    fun provideCategoryRepository(): CategoryRepository {
        // CategoryStorage is built inline rather than injected, so no other provider shares this
        // instance.
        return CategoryRepositoryImpl(CategoryStorage())
    }

    @Singleton
    @Provides
    fun provideGenAiRepository(myApplication: MyApplication, genAiApiService: GenAiApiService): GenAiRepository {
        return GenAiRepositoryImpl(myApplication, genAiApiService)
    }

    @Provides
    fun provideDailyCreditManagerLegacy(myApplication: MyApplication): DailyCreditManagerLegacy {
        return DailyCreditManagerLegacy(myApplication)
    }

    @Singleton
    @Provides
    fun provideCrystalsConfig(@ApplicationContext context: Context): CrystalsConfig =
        CrystalsConfigImpl(context)

    /**
     * Its MissionDao parameter means asking for this repository also makes provideDatabase run.
     */
    @Singleton
    @Provides
    fun provideCrystalsConfigRepository(
        @ApplicationContext context: Context,
        crystalsConfig: CrystalsConfig,
        missionDao: MissionDao
    ): CrystalsConfigRepository =
        CrystalsConfigRepositoryImpl(context, crystalsConfig, missionDao)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // No migrations or destructive fallback are added, so a schema version change without
        // matching migrations makes Room fail when it opens the file.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "aigenie.db"
        ).build()
    }

    /**
     * Unscoped, but every request goes to the single AppDatabase for its DAO.
     */
    @Provides
    fun provideMissionDao(db: AppDatabase): MissionDao = db.missionDao()

    /**
     * Shares MissionDao with CrystalsConfigRepository, so rows written through one are read by the
     * other.
     */
    @Provides
    @Singleton
    fun provideMissionRepository(missionDao: MissionDao): MissionRepository {
        return MissionRepositoryImpl(missionDao)
    }

    @Singleton
    @Provides
    fun provideDailyGifsDialogManager(@ApplicationContext context: Context) =
        DailyGifDialogManager(context)

    @Singleton
    @Provides
    fun provideDailyMissionManager(@ApplicationContext context: Context) =
        DailyMissionManager(context)

    @Singleton
    @Provides
    fun provideRewardWatchManager(@ApplicationContext context: Context): RewardWatchManager {
        // One hour cooldown between rewarded watches
        return RewardWatchManager(context, 3600000L)
    }
}
