package app.offline3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * OfflineViewModel.launchTask's job, run on the view model's dispatcher: runs the action and hands its
 * result to the dispatch function unless the isRemoving test says the item is being removed (then the
 * result is dropped). Nothing in the tree calls launchTask, so this follows its parameter names only.
 */
public final class LaunchTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineViewModel owner;
    public final Function1 isRemoving;
    public final Function0 action;
    public final Function1 dispatchFunction;

    public LaunchTaskJob(OfflineViewModel owner, Function1 isRemoving, Function0 action, Function1 dispatchFunction, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.isRemoving = isRemoving;
        this.action = action;
        this.dispatchFunction = dispatchFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchTaskJob(owner, isRemoving, action, dispatchFunction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchTaskJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object result = action.invoke();
        if (!Boolean.TRUE.equals(isRemoving.invoke(result))) {
            dispatchFunction.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
