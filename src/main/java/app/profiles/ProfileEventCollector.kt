/*
 * Coroutine body that collects the activity view model's events flow with collectLatest, passing
 * each event to a new ProfileEventHandler. If a newer event arrives while one is still being
 * handled, collectLatest cancels the older handling. The body is a hand-written state machine. At
 * label 0 it starts collecting and returns COROUTINE_SUSPENDED if collection suspends. When
 * resumed at label 1, it only rethrows any failure carried in result. collectLatest returns only
 * when the flow ends, so the body stays suspended until then or until its scope is cancelled.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.profiles

import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ProfileEventCollector(
    val activity: ProfileActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ProfileEventCollector(activity, completion as Continuation<Any?>)

    /**
     * create copies the activity into a fresh instance bound to the caller's continuation, so each
     * invocation keeps its own label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ProfileEventCollector).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = ProfileEventHandler(activity, null)
                label = 1
                // label is set to 1 before collection starts so that a later resume takes the
                // second branch. If collection finishes without suspending, control falls through
                // to return Unit.
                if (suspend { activity.viewModel.events.collectLatest(collector as suspend (Any?) -> Unit) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) return suspended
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
