/*
 * Coroutine body that waits for state.hide and then passes the profile's id to onResult. Label 0
 * sets label to 1 before calling hide, so a resume after suspension takes the second branch. If
 * hide completes without suspending, control falls straight through to onResult. If hide fails,
 * getOrThrow rethrows the failure and onResult is not called.
 */
package app.profiles

import R.BottomSheetHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import model.ProfileData

class SelectedProfileCoroutine(
    val state: BottomSheetHolder,
    val onResult: Function1<Any?, Any?>,
    val profile: ProfileData,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SelectedProfileCoroutine(state, onResult, profile, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SelectedProfileCoroutine).invokeSuspend(Result.success(Unit))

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

        // Runs on both paths, either straight after a non-suspending hide or after a resume at
        // label 1.
        onResult.invoke(profile.id)
        return Unit
    }

    /**
     * 0 before hide is called and 1 afterwards. Any other value means resume came before invoke.
     */
    var label = 0
}
