package menu

import app.navigation.content.UiWithFlag
import browse.fragment.BrowseFragment
import navigation.LaunchType
import se.fennerel.teliaplay.mobile.R

/**
 * A menu a host opens at start: [menuId] names the menu ("kids"), [titleRes] is its title. As a
 * navigation action it sets the host's title and opens the menu's page in the host's container
 * (root_fragment_container): a BrowseFragment that loads the page [menuId] through the page view
 * model and shows its panels. [clearBackStack] is the action's flag.
 */
class MenuConfig(val menuId: String, val titleRes: Int, clearBackStack: Boolean) :
    UiWithFlag(LaunchType.CustomUi { activity ->
        activity.setTitle(titleRes)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.root_fragment_container, BrowseFragment.Companion.newBrowseFragment(menuId, activity.getString(titleRes)), BrowseFragment.TAG)
            .commit()
    }, clearBackStack)
