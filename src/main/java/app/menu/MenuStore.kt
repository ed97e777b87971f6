package app.menu

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the bottom-navigation menu items last built (DynamicMenuManager writes them). */
class MenuStore {
    private val itemsFlow = MutableStateFlow<List<Any>>(emptyList())

    val items: StateFlow<List<Any>> = itemsFlow

    fun update(items: List<Any>) {
        itemsFlow.value = items
    }
}
