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
 * client, the resolver, and the mappers, in the order app.di4's mobileRepositoryFactory passes
 * them (app.mapper.MovieMapper, the episode data's mapper, before sportEventMapper). The movie
 * detail mapper is app.episode.mapping's, the one copy built (app/mapper/MovieDetailsMapper.kt,
 * its second copy, stays out). The content loaders read the movie, series (GetMobileSeries),
 * sport and search mappers from it; the sport one reads SportEventData2, which no query in this
 * slice parses.
 */
class MobileContentRepository(
    override val apiClient: ApiClient,
    val resolver: Resolver,
    val movieDetailsMapper: MovieDetailsMapper,
    val contentMapper: ContentMapper,
    val episodeMapper: MovieMapper,
    val sportEventMapper: SportEventMapper,
) : ContentRepository {
    override val inputFactory = PanelInputFactory()
    override val movieMapper: Resolver get() = movieDetailsMapper
    override val seriesMapper: Resolver get() = contentMapper
    override val sportMapper: Resolver get() = sportEventMapper
    override val searchMapper: Resolver get() = resolver
}
