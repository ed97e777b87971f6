package app.di4

import app.recording.ContentRepository
import app.media.util.Clock2
import app.mapper.ContentMapper
import app.episode.mapping.MovieDetailsMapper
import app.mapper.MovieMapper
import app.mapper.SportEventMapper
import app.episode.mapping.EpisodeMapper
import app.episode.mapping.EpisodeMapper2
import app.episode.mapping.UnsupportedDetailsMapper
import app.episode.mapping.SportEventMapper as EpisodeSportEventMapper
import app.episode.mapping.MovieDetailsMapper as EpisodeMovieDetailsMapper
import app.data.resolve.Resolver
import app.listeners.ListenerContract
import app.player2.ChannelPlaybackLauncher
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app.mapper and app.episode.mapping classes share simple names, so the aliases decide which
 * binding each get() resolves to.
 */
val appModule = module {

    single { Clock2() }

    single { MovieDetailsMapper(get()) }
    single { ContentMapper() }
    single { SportEventMapper(get()) }
    single { MovieMapper(get()) }

    single { EpisodeMovieDetailsMapper(get()) }
    single { EpisodeMapper(get()) }
    single { EpisodeMapper2(get()) }
    single { UnsupportedDetailsMapper() }
    single { EpisodeSportEventMapper(get()) }
    // The resolver both repository factories get() first. The loaders' Repository names a movie, series, sport and
    // search mapper, and the phone repository's other slots hold the first three, so it is the search mapper.
    single<Resolver> { app.content.SearchMapper() }

    // Both repositories are bound as ContentRepository. They can only be told apart by these
    // qualifiers, so callers must request one by name.
    single<ContentRepository>(named("repository_mobile"), definition = mobileRepositoryFactory)
    single<ContentRepository>(named("repository_tv"), definition = tvRepositoryFactory)

    // NavigationActivity's ListenerContract: the playback launcher of this (phone) app, holding the
    // "repository_mobile" content repository; the guide's channel click asks for it by its own class.
    single {
        ChannelPlaybackLauncher(get(), get(), get(), get(), get(), get<ContentRepository>(named("repository_mobile")), get(), get(), get())
    } bind ListenerContract::class

}
