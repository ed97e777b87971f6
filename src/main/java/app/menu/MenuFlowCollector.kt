package app.menu

import app.result.BaseResult
import app.ui.loadWithFallback
import kotlinx.coroutines.flow.FlowCollector
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager

class MenuFlowCollector(
    private val manager: DynamicMenuManager,
) : suspend (FlowCollector<BaseResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResult>) {
        // Emits a single result per collection, built by loadWithFallback around MenuItemsLoader.
        collector.emit(loadWithFallback(emptyArray(), MenuItemsLoader(manager)))
    }
}
