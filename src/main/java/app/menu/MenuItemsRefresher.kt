package app.menu

import kotlin.coroutines.Continuation
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager

/**
 * The two steps of a menu refresh (DynamicMenuManager.refresh): [MenuProfilesCombiner] builds the items
 * from the fetched menu and the stored profiles, then this publishes them on the manager's state.
 */
class MenuItemsRefresher(
    private val manager: DynamicMenuManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(items: Any?) {
        manager.menuItemsFlow.value = items
    }
}

/**
 * Combines the fetched menu (a BaseResult; its data is kept in the MenuStore) with the stored profiles:
 * the items are built for the selected profile, or for none.
 */
class MenuProfilesCombiner(
    private val manager: DynamicMenuManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, List<profiles.ProfileData>) -> List<Any?> {
    override suspend fun invoke(menu: Any?, profiles: List<profiles.ProfileData>): List<Any?> {
        if (menu is app.result.ContainsData) {
            (menu.value as? List<*>)?.let { fetched -> manager.menuStore.update(fetched.filterNotNull()) }
        }
        return manager.buildMenuItems(profiles.firstOrNull { it.isCurrent })
    }
}
