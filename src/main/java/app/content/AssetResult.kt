package app.content

import app.graphql.Posters
import app.model.AssetModel
import app.model.ProgramDetails
import model.SportEventDetails
import app.result.BaseResult

/**
 * A content loader's result: app.result.ContainsData with the resolved model, or app.result.ErrorResult. [T] names
 * the screen content the loader resolves (only for the reader; the result type is BaseResult).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AssetResult<T> = BaseResult

/** The movie detail page's content: what the movie mapper resolves getMovie's data into. */
typealias MovieScreenContent = ProgramDetails

/** The series page's content: what the series mapper (app.mapper.ContentMapper) resolves getMobileSeries' data into. */
typealias SeriesScreenContent = AssetModel

/** The sport event page's content: what the sport mapper (app.episode.mapping.SportEventMapper) resolves GetSportDetails' data into. */
typealias SportScreenContent = SportEventDetails

/** The search results' content: what the search mapper (app.content.SearchMapper) resolves the Search query's data into. */
typealias SearchScreenContent = Posters
