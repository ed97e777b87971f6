/*
 * A suspend lambda that passes a received List to a Function1 block. create copies the block into
 * a fresh instance that holds the list, invoke builds that instance and runs its body at once, and
 * invokeSuspend calls the block without ever suspending.
 */
package app.ui.alert;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListCollectSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $block;
    public Object listValue;

    public ListCollectSuspend(Continuation continuation, kotlin.jvm.functions.Function1 block) {
        super(2, continuation);
        this.$block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each list separate, so concurrent invocations don't share
        // listValue.
        ListCollectSuspend listCollectSuspend = new ListCollectSuspend(continuation, this.$block);
        listCollectSuspend.listValue = obj;
        return listCollectSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-List argument fails here with ClassCastException before the block runs.
        ListCollectSuspend listCollectSuspend = (ListCollectSuspend) create((List) obj, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is discarded, and invoke returns Unit regardless.
        listCollectSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the block never sees a failed resume.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$block.invoke((List) this.listValue);
        return kotlin.Unit.INSTANCE;
    }
}
