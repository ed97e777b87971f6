package app.ui.screens

import analytics.AnalyticsConfig
import app.welcome.WelcomeFragment
import browse.PageViewModel
import kotlin.jvm.internal.Lambda

/**
 * Kind 29 of the R8-merged [DispatchingLambda] (WelcomeFragment's swipe-refresh callback), moved into its own class:
 * DispatchingLambda as a whole stays out of the build (its other kinds reach ~60 packages of other parts). Reloads
 * the "welcome-page" page with both flags set (a swipe refresh that skips caches), as the sports-corner kind does.
 * WelcomeFragment's pageViewModelLazy and analyticsLazy are what the merged class reads as eventNavigator and
 * appSettings.
 */
class DispatchingLambdaWelcome(
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        val fragment: WelcomeFragment = payload as WelcomeFragment
        val navigator = fragment.pageViewModelLazy.value as PageViewModel
        (fragment.analyticsLazy.value as AnalyticsConfig).javaClass
        // Opens the "welcome-page" route with both flags set, like the sports corner case.
        navigator.load("welcome-page", true, true)
        return Unit
    }
}
