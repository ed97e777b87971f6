/*
 * Provides one shared PanelCapabilityData callback through INSTANCE; invoking it ignores the
 * argument and does nothing.
 */
package app.showcase

import app.panel.poster.PanelCapabilityData
import kotlin.jvm.internal.Lambda

class ItemClickAction constructor(arity: Int) : Lambda<Unit>(arity), (PanelCapabilityData) -> Unit {
    override fun invoke(p1: PanelCapabilityData) {}

    companion object {
        @JvmField
        val INSTANCE: ItemClickAction = ItemClickAction(1)
    }
}
