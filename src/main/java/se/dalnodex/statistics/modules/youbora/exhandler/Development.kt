package se.dalnodex.statistics.modules.youbora.exhandler

import timber.log.Timber

/**
 * Development-only trace: builds the message lazily and hands it to Timber, so the text is only
 * made when a logging tree is planted (none in release runs).
 */
internal inline fun development(message: () -> String) {
    if (Timber.treeCount > 0) {
        Timber.d(message())
    }
}
