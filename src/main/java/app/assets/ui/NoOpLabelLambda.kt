package app.assets.ui

import app.model.ContentItem

/**
 * Drops the content item, so the event has no effect when passed.
 */
object NoOpLabelLambda : (ContentItem) -> Unit {
    override fun invoke(content: ContentItem) {
        // Ignores the content item.
    }
}
