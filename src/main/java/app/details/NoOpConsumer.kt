/*
 * Panel event handler that ignores every event it receives.
 */
package app.details

import app.panel.poster.PanelEvent

object NoOpConsumer : (PanelEvent) -> Unit {
    override fun invoke(it: PanelEvent) {
    }
}
