package app.content

import app.api.ApiClient
import app.data.resolve.Resolver
import app.mapper.ContentMapper
import app.episode.mapping.MovieDetailsMapper
import app.mapper.MovieMapper
import app.mapper.SportEventMapper
import app.recording.ContentRepository

/**
 * The phone flavour of the content repository (Koin name "repository_mobile"): the gateway
 * client, the resolver (the search mapper), and the mappers, in the order app.di4's
 * mobileRepositoryFactory passes them (app.mapper.MovieMapper, the episode data's mapper, before
 * the sport mapper). The movie detail mapper is app.episode.mapping's, the one copy built
 * (app/mapper/MovieDetailsMapper.kt, its second copy, stays out). The content loaders read the
 * movie, series (GetMobileSeries), sport and search mappers from it; the sport mapper reads
 * SportEventData2, which no query in this slice parses.
 */
class MobileContentRepository(
    override val apiClient: ApiClient,
    override val searchMapper: Resolver,
    override val movieMapper: MovieDetailsMapper,
    override val seriesMapper: ContentMapper,
    val episodeMapper: MovieMapper,
    override val sportMapper: SportEventMapper,
) : ContentRepository {
    override val inputFactory = PanelInputFactory()
}
