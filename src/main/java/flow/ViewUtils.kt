package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view models' flow factories (the app's Java code calls them statically): state flows
 * seeded with a value and shared flows for one-shot events.
 */
object ViewUtils {
    /** A state flow holding [value] first. */
    @JvmStatic
    fun <T> stateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** The same as [stateFlow]; both names are called. */
    @JvmStatic
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * A shared flow; each set bit of [defaults] takes that argument's default instead of the one
     * given (1 replay = 0, 2 extraBufferCapacity = 0, 4 onBufferOverflow = SUSPEND), as the
     * callers pass them.
     */
    @JvmStatic
    fun <T> sharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, defaults: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (defaults and 1 != 0) 0 else replay,
            if (defaults and 2 != 0) 0 else extraBufferCapacity,
            if (defaults and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}
