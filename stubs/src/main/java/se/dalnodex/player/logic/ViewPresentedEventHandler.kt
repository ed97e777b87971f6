// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.logic

import interaction.InteractionEvent
import se.dalnodex.player.dispatch.Dispatcher

/**
 * A player overlay that reports when it is presented: once per showing, while it is on screen, its interaction
 * type goes to its dispatcher as a presented event (analytics hear it as an impression).
 */
interface ViewPresentedEventHandler {
    var isViewPresentedEventSent: Boolean
    val viewPresentedInteractionType: InteractionEvent
    val viewPresentedUiDispatcher: Dispatcher?
    val isViewPresentedOnScreen: Boolean

    /** The next showing is reported again. */
    fun resetViewPresentedEventState() {
        isViewPresentedEventSent = false
    }

    /** Reports the showing, unless already reported or not on screen. */
    fun dispatchViewPresentedEvent() {
        val dispatcher = viewPresentedUiDispatcher ?: return
        if (isViewPresentedEventSent || !isViewPresentedOnScreen) return
        dispatcher.dispatchInteractionTypePresentedEvent(viewPresentedInteractionType)
        isViewPresentedEventSent = true
    }
}
