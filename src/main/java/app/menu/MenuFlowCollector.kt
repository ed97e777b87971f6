package app.menu

import app.result.BaseResult
import app.ui.loadWithFallback
import kotlinx.coroutines.flow.FlowCollector
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager

class MenuFlowCollector(
    private val manager: DynamicMenuManager,
) : suspend (FlowCollector<BaseResult>) -> Unit {
    /** The form DynamicMenuManager (Java) builds it in: a suspend lambda with its (unused) continuation. */
    constructor(manager: DynamicMenuManager, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(manager)

    override suspend fun invoke(collector: FlowCollector<BaseResult>) {
        // Emits a single result per collection, built by loadWithFallback around MenuItemsLoader.
        collector.emit(loadWithFallback(emptyArray(), MenuItemsLoader(manager)))
    }
}
