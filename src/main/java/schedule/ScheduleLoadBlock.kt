package schedule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import schedule.fetch.ScheduleViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The schedule view model's load (launched on its dispatcher in its scope): fetches the schedule of [date] for
 * [genres] (all when empty) and [onlyInSubscription] through the repository and posts each result (Success with the
 * day's app.miravex.SportTableau, or Failure) to the view model's time.
 */
class ScheduleLoadBlock(
    private val viewModel: ScheduleViewModel,
    private val date: String,
    private val genres: List<*>,
    private val onlyInSubscription: Boolean,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = {
            viewModel.repository.fetchItems(date, onlyInSubscription, genres)
                .onEach { viewModel.mutableTime.postValue(it) }
                .collect()
        }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }
}
