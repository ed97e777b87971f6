/*
 * Coroutine body that only waits for state.hide and then returns Unit, with no follow-up action.
 * Label 0 sets label to 1 before calling hide and returns COROUTINE_SUSPENDED if hide suspends. A
 * resume at label 1 rethrows any failure from hide; otherwise the coroutine completes. Resuming
 * with any other label throws.
 */
package app.profiles

import R.BottomSheetHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendAwaitCoroutine(
    val state: BottomSheetHolder,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendAwaitCoroutine(state, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendAwaitCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                if (state.hide(this) === suspended) return suspended
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * 0 before hide is called and 1 afterwards.
     */
    var label = 0
}
