package app.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The content view model's lifecycle collector: each time the page is started it runs [CachePurgeCollector], which
 * purges the page view model's loaded item and loads it anew.
 */
class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ContentViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model builds, as a coroutine body with no completion yet. */
    constructor(lifecycleOwner: LifecycleOwner, viewModel: ContentViewModel, completion: Continuation<*>?) : this(lifecycleOwner, viewModel)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, CachePurgeCollector(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
