package flow

import kotlinx.coroutines.flow.StateFlow

/** The read-only view a view model hands out of its mutable state flow (writers keep the mutable one). */
class ReadOnlyStateFlow<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow
