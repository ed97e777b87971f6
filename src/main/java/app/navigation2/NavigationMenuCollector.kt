/*
 * Feeds each kids avatar profile emission into a KidsAvatarCollector and suspends for as long as
 * the flow runs.
 */
package app.navigation2

import se.fennerel.teliaplay.mobile.KidsNavigationActivity

class NavigationMenuCollector(private val activity: KidsNavigationActivity) {
    suspend fun invoke() {
        activity.navigationViewModel().kidsAvatarProfile.collect(KidsAvatarCollector(activity, 0))
    }
}
