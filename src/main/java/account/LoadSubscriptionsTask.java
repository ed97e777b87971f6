/*
 * A two-state coroutine body: invoke builds a fresh instance through create and runs
 * invokeSuspend, which calls updateAccountState once and, if that call suspends, is entered again
 * with its result when it resumes. The label field is the only state kept between the two entries.
 */
package account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SubscriptionViewModel.refreshIfOnline launches: loads the account's subscriptions into the view
 * model's state (updateAccountState).
 */
public final class LoadSubscriptionsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel viewModel;
    /**
     * The resume point is 0 before the call and 1 after it; any nonzero value takes the resume
     * branch.
     */
    public int label;

    public LoadSubscriptionsTask(SubscriptionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadSubscriptionsTask(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance, so one run's label never carries into another;
        // the scope argument is cast but not used.
        return ((LoadSubscriptionsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // The label is set before the call, so a resumption after suspending lands in the else
            // branch instead of calling again.
            this.label = 1;
            if (AccountStateUpdaterKt.updateAccountState(this.viewModel, this) == suspended) {
                return suspended;
            }
        } else {
            // On resumption obj is the call's result; a failed result rethrows its exception here
            // and ends the coroutine with it.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
