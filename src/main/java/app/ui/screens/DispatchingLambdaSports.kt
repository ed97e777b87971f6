package app.ui.screens

import analytics.AnalyticsConfig
import app.sports.ui.SportsCornerFragment
import browse.PageViewModel
import kotlin.jvm.internal.Lambda

/**
 * Kind 27 of the R8-merged [DispatchingLambda] (SportsCornerFragment's swipe-refresh callback), moved into its own
 * class as kind 29 is for the welcome page (DispatchingLambdaWelcome): DispatchingLambda as a whole stays out of the
 * build. SportsCornerFragment's contentViewModel and analyticsHolder are what the merged class reads as
 * eventNavigator and appSettings. Reloads the "sports-corner" page with both flags set.
 */
class DispatchingLambdaSports(
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val fragment: SportsCornerFragment = payload as SportsCornerFragment
        val navigator = fragment.contentViewModel.value as PageViewModel
        (fragment.analyticsHolder.value as AnalyticsConfig).javaClass
        // Reloads the "sports-corner" page with both flags set.
        navigator.loadPage("sports-corner", true, true)
        return Unit
    }
}
