/*
 * Runs SportLoader for a sport id inside loadSafely, giving the id as error context and
 * LoadErrors.generic as fallback.
 */
package app.content

import app.error.LoadErrors
import app.ui.loadSafely

suspend fun Repository.SportDetailLoader(sportId: String): AssetResult<SportScreenContent> =
    loadSafely(
        errorContext = arrayOf("sportId: " + sportId),
        errorFallback = LoadErrors.generic,
    ) {
        SportLoader(sportId)
    }
