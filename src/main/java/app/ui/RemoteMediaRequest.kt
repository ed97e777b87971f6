package app.ui

import kotlinx.coroutines.Deferred

/**
 * A remote media load that has not started yet: [load] runs the operations [tags] names (the names go
 * into the log and the failure when it throws). app.util.launchIO starts it on a scope; app.util.collect
 * waits for its result.
 */
class RemoteMediaRequest(val tags: Array<String>, val load: suspend () -> Any?) {
    /** The running load; null until launchIO starts it. */
    @Volatile
    var running: Deferred<Any?>? = null
}

/** Prepares the load [load] of the operations [tags]; nothing runs until it is launched. */
fun fetchRemoteMedia(tags: Array<String>, load: suspend () -> Any?): RemoteMediaRequest =
    RemoteMediaRequest(tags, load)
