/*
 * Drops the top entry from the back stack held in the elviTo uiState flow and emits the shorter
 * list; an empty stack is emitted unchanged.
 */
package app.navigation2

import se.fennerel.teliaplay.mobile.NavigationActivity

class BackStackTrimmer(private val activity: NavigationActivity) {
    suspend fun invoke() {
        activity.elviTo.let {
            val mutableUiState = it.uiState
            val backStack = mutableUiState.value.toMutableList()
            if (backStack.isNotEmpty()) {
                backStack.removeAt(backStack.lastIndex)
            }
            mutableUiState.emit(backStack)
        }
    }
}
