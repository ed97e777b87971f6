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
 * resolver (the search mapper), and the app.episode.mapping mappers, in the order app.di4's
 * tvRepositoryFactory passes them. The content loaders read the movie, series (EpisodeMapper2,
 * the series of the episode data), sport (GetSportDetails) and search mappers from it.
 */
class TvContentRepository(
    override val apiClient: ApiClient,
    override val searchMapper: Resolver,
    override val movieMapper: MovieDetailsMapper,
    override val seriesMapper: EpisodeMapper2,
    val unsupportedDetailsMapper: UnsupportedDetailsMapper,
    val episodeMapper: EpisodeMapper,
    override val sportMapper: SportEventMapper,
) : ContentRepository {
    override val inputFactory = PanelInputFactory()
}
