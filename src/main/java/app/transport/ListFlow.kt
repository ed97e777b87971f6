package app.transport

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged flow wrapper; kind 5 passes on the source's items that are instances of one of the given
 * classes (the pub-sub message stream narrowed to the requested message types).
 */
class ListFlow(private val source: Flow<*>, private val classes: List<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { item ->
            if (kind != 5 || classes.any { (it as Class<*>).isInstance(item) }) collector.emit(item)
        }
    }
}
