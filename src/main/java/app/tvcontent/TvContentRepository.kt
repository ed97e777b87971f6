package app.tvcontent

import app.api.ApiClient
import app.data.resolve.Resolver
import app.episode.mapping.EpisodeMapper
import app.episode.mapping.EpisodeMapper2
import app.episode.mapping.MovieDetailsMapper
import app.episode.mapping.SportEventMapper
import app.episode.mapping.UnsupportedDetailsMapper
import app.content.PanelInputFactory
import app.recording.ContentRepository

/**
 * The TV flavour of the content repository (Koin name "repository_tv"): the gateway client, the
 * resolver, and the app.episode.mapping mappers, in the order app.di4's tvRepositoryFactory passes
 * them. The content loaders read the movie, series (EpisodeMapper2, the series of the episode data),
 * sport (GetSportDetails) and search mappers from it.
 */
class TvContentRepository(
    override val apiClient: ApiClient,
    val resolver: Resolver,
    val movieDetailsMapper: MovieDetailsMapper,
    val episodeMapper2: EpisodeMapper2,
    val unsupportedDetailsMapper: UnsupportedDetailsMapper,
    val episodeMapper: EpisodeMapper,
    val sportEventMapper: SportEventMapper,
) : ContentRepository {
    override val inputFactory = PanelInputFactory()
    override val movieMapper: Resolver get() = movieDetailsMapper
    override val seriesMapper: Resolver get() = episodeMapper2
    override val sportMapper: Resolver get() = sportEventMapper
    override val searchMapper: Resolver get() = resolver
}
