/*
 * Runs SearchQueryLoader with the episode id inside loadSafely, giving the id as error context and
 * LoadErrors.generic as fallback.
 */
package app.content

import app.error.LoadErrors
import app.ui.loadSafely

suspend fun Repository.EpisodeDetailLoader(episodeId: String): AssetResult<SearchScreenContent> =
    loadSafely(
        errorContext = arrayOf("episodeId: " + episodeId),
        errorFallback = LoadErrors.generic,
    ) {
        SearchQueryLoader(episodeId)
    }
