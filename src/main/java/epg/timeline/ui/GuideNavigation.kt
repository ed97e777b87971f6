package epg.timeline.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Each object is passed where a one-argument function is expected, so the argument's meaning
 * depends on the object.
 */
sealed class GuideNavigation : (Any?) -> Any? {
    /** Content type selector that gives every item the same (null) type. */
    data object NoOp : GuideNavigation() {
        override fun invoke(item: Any?): Any? = null
    }

    /** Navigation options for opening the TV guide: single top, popping up to "tvGuide". */
    data object NavigateToGuide : GuideNavigation() {
        override fun invoke(builder: Any?): Any? {
            // Throws ClassCastException for any argument that is not a NavOptionsBuilder.
            builder as NavOptionsBuilder
            builder.launchSingleTop = true   // singleTop
            builder.popUpTo("tvGuide")
            return Unit
        }
    }
}
