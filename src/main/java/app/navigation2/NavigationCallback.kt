/*
 * Two callbacks feed navigation state on the activity. A menu selection writes the chosen item's
 * id into selectedTabState. A shown fragment that implements NavigableFragment reports its
 * destination to the deep-link resolver, and other fragments are ignored.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import app.fragment.NavigableFragment
import app.menuitem.MenuItem
import se.fennerel.teliaplay.mobile.NavigationActivity

class NavigationCallback(private val activity: NavigationActivity):
    Function1<MenuItem, Unit> {
    override fun invoke(menuItem: MenuItem) {
        activity.selectedTabState.value = menuItem.id
    }
}

// Reports the destination of a shown fragment, if it is navigable.
class FragmentNavigationCallback(private val activity: NavigationActivity):
    Function1<Fragment, Unit> {
    override fun invoke(fragment: Fragment) {
        (fragment as? NavigableFragment)?.let {
            activity.deepLinkResolver().onDestinationShown(it.destination)
        }
    }
}
