package destinations

import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The action sheet of an item (its client capabilities, e.g. the download actions of a downloaded asset): the item's
 * [title] and [id], the page it is opened from ([fromPageName], a Route's path such as "/downloaded"), the
 * [capabilities] it lists and the item's download state ([downloadState], null when it has none). The sheet
 * (app.capability.CapabilityListFragment) reads them as its capabilities, fromPageName and pageState. Only the sheet's
 * feature opens it.
 */
data class ProgramListItem(
    val title: String?,
    val id: String?,
    val fromPageName: String?,
    val capabilities: List<*>,
    val downloadState: Any?,
) : NavigationDestination.FeatureSpecificNavigation() {

    override val tag: String get() = title.orEmpty()

    override fun values(): Array<Any?> = arrayOf(title, id, fromPageName, capabilities, downloadState)
}
