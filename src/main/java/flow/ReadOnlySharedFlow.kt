package flow

import kotlinx.coroutines.flow.SharedFlow

/** The read-only view a view model hands out of its mutable shared (event) flow. */
class ReadOnlySharedFlow<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow
