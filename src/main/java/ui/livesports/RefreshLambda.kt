package ui.livesports

import app.result.ThrowableResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The live sports view model's load (launched on its default dispatcher by refresh, and by the swipe refresh with
 * [isSwipeRefresh] set, which shows the refresh indicator meanwhile): loads the live sports page, "livesports" (the
 * page the screen tracks), afresh through the page repository and posts the result (ContainsData with the page, an
 * ErrorResult, or a ThrowableResult when the load failed) to the view model's events.
 */
class RefreshLambda(
    private val viewModel: LiveSportsViewModel,
    private val isSwipeRefresh: Boolean,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val load: suspend () -> Unit = {
            viewModel.refreshingState.value = isSwipeRefresh
            try {
                viewModel.mutableEvents.postValue(viewModel.repository.getPage(PAGE_ID, true))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.mutableEvents.postValue(ThrowableResult(e))
            } finally {
                viewModel.refreshingState.value = false
            }
        }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        const val PAGE_ID = "livesports"
    }
}
