/*
 * Registers the EPG dependencies in a Koin module: one Room database, the remote services, the
 * repositories built on them, WorkManager, EpgManager, preferences and a worker factory. Both
 * repositories that need storage take their DAO from the same EpgDatabase single, so they share
 * one database instance. Except for UserChannelsRepository, each single is built lazily on its
 * first get.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.di

import androidx.room.Room
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import se.tv4.shared.androidtv.timeline.epg.repository.EpgManager
import se.tv4.shared.androidtv.timeline.epg.repository.EpgMediaRepository
import se.tv4.shared.androidtv.timeline.epg.repository.EpgMediaRepositoryImpl
import se.tv4.shared.androidtv.timeline.epg.repository.EpgPreferences
import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepository
import se.tv4.shared.androidtv.timeline.epg.repository.EpgRepositoryImpl
import se.tv4.shared.androidtv.timeline.epg.repository.UserChannelsRepository
import se.tv4.shared.androidtv.timeline.epg.repository.UserChannelsRepositoryImpl
import se.tv4.shared.androidtv.timeline.epg.repository.local.EpgDatabase
import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgService
import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgServiceImpl
import se.tv4.shared.androidtv.timeline.epg.repository.remote.UserChannelsService
import se.tv4.shared.androidtv.timeline.epg.repository.remote.UserChannelsServiceImpl
import se.tv4.shared.androidtv.timeline.epg.repository.task.EpgWorker

object EpgRepositoryModule {
    val module = module {
        single {
            // If the schema version changes and no migration is given, Room drops and recreates
            // the tables, so cached data is lost instead of the app crashing.
            Room.databaseBuilder(androidContext(), EpgDatabase::class.java, "epg_database")
                .fallbackToDestructiveMigration()
                .build()
        }
        single<EpgService> {
            EpgServiceImpl(
                okHttpClient = get(named("no_auth")),
                clock = get(),
                epgConfigProvider = get(),
            )
        }
        single<UserChannelsService> {
            UserChannelsServiceImpl(get())
        }
        single<EpgRepository> {
            EpgRepositoryImpl(
                epgDao = get<EpgDatabase>().epgDao(),
                service = get(),
                epgMediaRepository = get(),
                userChannelsRepository = get(),
                applicationScope = get(),
                sessionStarted = get(),
            )
        }
        // With createdAtStart, Koin builds this repository when it starts, so all its dependencies
        // must be resolvable at that moment.
        single<UserChannelsRepository>(createdAtStart = true) {
            UserChannelsRepositoryImpl(
                configSource = get(),
                userChannelsDao = get<EpgDatabase>().userChannelsDao(),
                service = get(),
                analyticsTracker = get(),
                applicationScope = get(),
            )
        }
        single {
            WorkManager.getInstance(androidContext())
        }
        // Binding to the interface lets get<EpgMediaRepository>() return this constructor-injected
        // single.
        singleOf(::EpgMediaRepositoryImpl) bind EpgMediaRepository::class
        single<EpgManager> {
            // Koin resolves each unnamed get() by the type of the parameter at that position.
            EpgManager(
                get(),
                get(),
                get(),
                get(),
                workManager = get(),
                get(),
                epgMediaRepository = get(),
            )
        }
        single<EpgPreferences> { EpgPreferences(androidContext()) }
        // WorkManager supplies the WorkerParameters through Koin's parameter holder, so a new
        // EpgWorker is built for each run.
        worker<EpgWorker> { (parameters: WorkerParameters) ->
            EpgWorker(androidContext(), parameters, get(), get())
        }
    }
}
