package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A change that makes the shown pages stale (a login, a logout, a profile switch...). Screens showing a page
 * reload it on each event [events] delivers; [publish] sends one to the screens collecting then (none is kept).
 */
class PageEvent(@JvmField val reason: String) {
    companion object {
        private val flow = MutableSharedFlow<PageEvent>(extraBufferCapacity = 8)

        @JvmStatic
        val events: SharedFlow<PageEvent> get() = flow

        @JvmStatic
        fun publish(event: PageEvent): Boolean = flow.tryEmit(event)
    }
}
