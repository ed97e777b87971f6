/*
 * Coroutine body that collects the activity view model's uiState flow with collectLatest, passing
 * each state to a new ProfileStateHandler. If a newer state arrives while one is still being
 * handled, collectLatest cancels the older handling. At label 0 it starts collecting and returns
 * COROUTINE_SUSPENDED if collection suspends. When resumed at label 1, it only rethrows any
 * failure carried in result. collectLatest returns only when the flow ends, so the body stays
 * suspended until then or until its scope is cancelled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.profiles

import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProfileStateCollector(
    val activity: ProfileActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProfileStateCollector(activity, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProfileStateCollector).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = ProfileStateHandler(activity, null)
                label = 1
                // label is set to 1 first so that a resume after suspension skips straight to
                // rethrowing any failure.
                if (suspend { activity.viewModel.uiState.collectLatest(collector as suspend (Any?) -> Unit) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) return suspended
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * State-machine position: 0 before the first run, 1 once collection has started. Any other
     * value throws.
     */
    var label = 0
}
