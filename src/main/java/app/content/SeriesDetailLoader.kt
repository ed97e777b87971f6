/*
 * Runs SeriesLoader for a series id inside loadSafely, giving the id as error context and
 * LoadErrors.generic as fallback.
 */
package app.content

import app.error.LoadErrors
import app.ui.loadSafely

suspend fun Repository.SeriesDetailLoader(seriesId: String): AssetResult<SeriesScreenContent> =
    loadSafely(
        errorContext = arrayOf("seriesId: " + seriesId),
        errorFallback = LoadErrors.generic,
    ) {
        SeriesLoader(seriesId)
    }
