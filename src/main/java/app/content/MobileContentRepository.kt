package app.content

import app.api.ApiClient
import app.data.resolve.Resolver
import app.mapper.ContentMapper
import app.mapper.MovieDetailsMapper
import app.mapper.MovieMapper
import app.mapper.SportEventMapper
import app.recording.ContentRepository

/**
 * The phone flavour of the content repository (Koin name "repository_mobile"): the gateway
 * client, the resolver, and the app.mapper mappers, in the order app.di4's mobileRepositoryFactory
 * passes them (movieMapper before sportEventMapper). The content loaders of this package
 * (MovieLoader, SeriesLoader, SportLoader, ...) run on its client and mappers.
 */
class MobileContentRepository(
    val apiClient: ApiClient,
    val resolver: Resolver,
    val movieDetailsMapper: MovieDetailsMapper,
    val contentMapper: ContentMapper,
    val movieMapper: MovieMapper,
    val sportEventMapper: SportEventMapper,
) : ContentRepository
