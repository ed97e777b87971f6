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
 * them (movieMapper before sportEventMapper). The movie detail mapper is app.episode.mapping's,
 * the one copy built (app/mapper/MovieDetailsMapper.kt, its second copy, stays out).
 */
class MobileContentRepository(
    val apiClient: ApiClient,
    val resolver: Resolver,
    val movieDetailsMapper: MovieDetailsMapper,
    val contentMapper: ContentMapper,
    val movieMapper: MovieMapper,
    val sportEventMapper: SportEventMapper,
) : ContentRepository
