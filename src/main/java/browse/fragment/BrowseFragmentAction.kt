package browse.fragment

import app.navigation.route.GraphPage
import browse.PageViewModel

/**
 * BrowseFragment's R8-merged lambdas, by [kind]: 0 its swipe-refresh callback (reloads the page of its arguments as a
 * swipe refresh that skips caches, as the welcome and sports pages do), 1 its page title (the BROWSE_PAGE_STRING
 * argument), 2 its tracking route (the page of its BROWSE_PAGE_ID argument).
 */
class BrowseFragmentAction(private val fragment: BrowseFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val pageId = fragment.arguments?.getString("BROWSE_PAGE_ID")
            if (pageId != null) (fragment.`pageViewModel$delegate`.value as PageViewModel).load(pageId, true, true)
            Unit
        }
        1 -> fragment.arguments?.getString("BROWSE_PAGE_STRING")
        else -> GraphPage(fragment.arguments?.getString("BROWSE_PAGE_ID") ?: "")
    }
}
