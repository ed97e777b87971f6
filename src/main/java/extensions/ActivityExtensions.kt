package extensions

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import navigationhost.BackPressAware

/** The tag under which the cast mini controller fragment is added. */
const val MINI_CONTROLLER_TAG = "mini_controller"

/** The Up (home) item acts as Back; other items are not handled here. */
fun AppCompatActivity.handleHomeMenuItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
    return false
}

fun onHomeMenuItemSelected(activity: AppCompatActivity, item: MenuItem): Boolean = activity.handleHomeMenuItemSelected(item)

/** Back goes to the mini controller first while it is expanded; true when it consumed Back. */
fun AppCompatActivity.handleMiniControllerBack(): Boolean {
    val miniController = supportFragmentManager.findFragmentByTag(MINI_CONTROLLER_TAG) as? BackPressAware ?: return false
    return miniController.canGoBack()
}

@JvmName("handleMiniControllerBackOf")
fun handleMiniControllerBack(activity: AppCompatActivity): Boolean = activity.handleMiniControllerBack()

/** Pops the fragment back stack once; false when it was empty. */
fun AppCompatActivity.popFragmentBackStack(): Boolean {
    val fragmentManager = supportFragmentManager
    if (fragmentManager.backStackEntryCount == 0) return false
    fragmentManager.popBackStack()
    return true
}

/** Uses [toolbar] as the action bar, without the default title (the hosts draw their own). */
fun AppCompatActivity.setUpToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
}

/** Sets the view's composition inside the app's theme, disposed with the view's lifecycle. */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { MaterialTheme(colorScheme = darkColorScheme()) { content() } }
}
