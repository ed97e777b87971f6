/*
 * Fetches the media id through the handler, emits any non-null failure message, then calls finish
 * whether or not the fetch failed.
 */
package app.errors2

suspend fun ErrorSink.emitMessage(mediaId: String) {
    handler.fetch(mediaId).onFailure { error ->
        error.message?.let { messages.emit(ErrorMessage(it)) }
    }
    finish()
}
