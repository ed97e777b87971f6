package launcher

import android.content.Context
import android.content.Intent
import navigation.NavigationAction
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The app's navigator as the profile screen starts the app with it (app.profiles.ProfileEventHandler, which casts
 * ProfileActivity.navigator to it): the routes that turn a destination into what a host shows, and the intent that
 * starts the app at its launcher. app.navigation3.Navigator is the one implementation.
 */
interface AppLauncher {
    val routes: List<(NavigationDestination) -> NavigationAction?>

    /** The launcher's default start intent (the app's launcher activity). */
    fun createStartIntent(context: Context): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: throw IllegalStateException("the app has no launcher activity")
}
