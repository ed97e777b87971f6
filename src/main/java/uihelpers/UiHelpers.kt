package uihelpers

import app.model.CapabilityEntry
import app.model.ClientAction
import app.model.GroupCapability
import app.recording.SeasonState

/** Lookups of the content detail page's option sheets. */
object UiHelpers {
    /** The item's first capability group that offers [action], or null (the sheet then shows no description). */
    @JvmStatic
    fun findMatchingItem(item: SeasonState, action: ClientAction): GroupCapability? =
        item.groupCapabilities?.filterIsInstance<GroupCapability>()?.firstOrNull { group ->
            group.capabilityGroup.any { (it as CapabilityEntry).clientAction == action }
        }
}
