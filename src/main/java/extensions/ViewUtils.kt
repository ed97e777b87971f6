package extensions

import kotlinx.coroutines.flow.MutableStateFlow

/** Flow helpers for Java callers. */
object ViewUtils {
    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
