package clicks

import android.view.View
import se.tv4.shared.mobile.search.view.SearchActivity

/**
 * R8-merged toolbar navigation-icon listener; the kind picks the host. Kind written from its caller: 10, the
 * search screen's Up arrow, which closes it as Back does (SearchActivity.dismiss).
 */
class NavigationClickListener(
    private val kind: Int,
    private val host: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            10 -> (host as SearchActivity).dismiss(view)
            else -> throw IllegalStateException("no click known for kind $kind")
        }
    }
}
