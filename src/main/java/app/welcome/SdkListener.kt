package app.welcome

import events.PageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The welcome screen's started-state job (WelcomeFragment launches it with launchWhenStarted): while the view is
 * at least started, every PageEvent reloads the welcome page (ShowPanelCoroutine).
 */
class SdkListener(private val fragment: WelcomeFragment, private val completion: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val collect: suspend () -> Unit = {
            PageEvent.events.onEach(ShowPanelCoroutine(fragment, null) as suspend (PageEvent) -> Unit).collect()
        }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
