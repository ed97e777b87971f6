package app.tvcontent

import app.api.ApiClient
import app.data.resolve.Resolver
import app.episode.mapping.EpisodeMapper
import app.episode.mapping.EpisodeMapper2
import app.episode.mapping.MovieDetailsMapper
import app.episode.mapping.SportEventMapper
import app.episode.mapping.UnsupportedDetailsMapper
import app.recording.ContentRepository

/**
 * The TV flavour of the content repository (Koin name "repository_tv"): the gateway client, the
 * resolver, and the app.episode.mapping mappers, in the order app.di4's tvRepositoryFactory passes
 * them.
 */
class TvContentRepository(
    val apiClient: ApiClient,
    val resolver: Resolver,
    val movieDetailsMapper: MovieDetailsMapper,
    val episodeMapper2: EpisodeMapper2,
    val unsupportedDetailsMapper: UnsupportedDetailsMapper,
    val episodeMapper: EpisodeMapper,
    val sportEventMapper: SportEventMapper,
) : ContentRepository
