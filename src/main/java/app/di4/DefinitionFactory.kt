/*
 * Builds the two content repositories that the Koin module registers under qualified names. Each
 * lambda runs in the container's scope and resolves an API client, the shared resolver and a set
 * of mapper singletons with get(). It then passes them by position to a single repository
 * constructor.
 */
package app.di4

import app.api.ApiClient
import app.content.MobileContentRepository
import app.data.resolve.Resolver
import app.episode.mapping.EpisodeMapper
import app.episode.mapping.EpisodeMapper2
import app.episode.mapping.MovieDetailsMapper as EpisodeMovieDetailsMapper
import app.episode.mapping.SportEventMapper as EpisodeSportEventMapper
import app.episode.mapping.UnsupportedDetailsMapper
import app.mapper.ContentMapper
import app.episode.mapping.MovieDetailsMapper
import app.mapper.MovieMapper
import app.mapper.SportEventMapper
import app.recording.ContentRepository
import app.tvcontent.TvContentRepository
import org.koin.core.definition.Definition

/**
 * Each get() resolves by the declared type of its local, so those types, not the variable names,
 * decide which mapper singleton is injected. A type the container lacks makes resolution fail the
 * first time this definition runs.
 */
val mobileRepositoryFactory: Definition<ContentRepository> = {

    val apiClient: ApiClient = get()
    val resolver: Resolver = get()
    val movieDetailsMapper: MovieDetailsMapper = get()
    val contentMapper: ContentMapper = get()
    val sportEventMapper: SportEventMapper = get()
    val movieMapper: MovieMapper = get()

    MobileContentRepository(
        apiClient,
        resolver,
        movieDetailsMapper,
        contentMapper,
        movieMapper,
        sportEventMapper
    )
}

/**
 * This factory takes the episode-package mappers, and its constructor order differs from the order
 * of the locals: episodeMapper2 and unsupportedDetailsMapper come before episodeMapper.
 */
val tvRepositoryFactory: Definition<ContentRepository> = {
    val apiClient: ApiClient = get()
    val resolver: Resolver = get()
    val movieDetailsMapper: EpisodeMovieDetailsMapper = get()
    val episodeMapper2: EpisodeMapper2 = get()
    val episodeMapper: EpisodeMapper = get()
    val unsupportedDetailsMapper: UnsupportedDetailsMapper = get()
    val sportEventMapper: EpisodeSportEventMapper = get()

    TvContentRepository(
        apiClient,
        resolver,
        movieDetailsMapper,
        episodeMapper2,
        unsupportedDetailsMapper,
        episodeMapper,
        sportEventMapper
    )
}
