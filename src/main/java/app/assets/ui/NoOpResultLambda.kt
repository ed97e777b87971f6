/*
 * Accepts panel capability data and returns at once without reading it.
 */
package app.assets.ui

import app.panel.poster.PanelCapabilityData

object NoOpResultLambda : (PanelCapabilityData) -> Unit {
    override fun invoke(capability: PanelCapabilityData) {
        // Ignores the capability data.
    }
}
