/*
 * Runs MovieLoader for a movie id inside loadSafely, giving the id as error context and
 * LoadErrors.generic as fallback.
 */
package app.content

import app.error.LoadErrors
import app.ui.loadSafely

suspend fun Repository.MovieDetailLoader(movieId: String): AssetResult<MovieScreenContent> =
    loadSafely(
        errorContext = arrayOf("movieId: " + movieId),
        errorFallback = LoadErrors.generic,
    ) {
        MovieLoader(movieId)
    }
