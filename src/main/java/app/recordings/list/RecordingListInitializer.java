/*
 * Two-argument suspend lambda bound to a RecordingListFragment; each invoke builds a new instance
 * with create and runs its body at once, returning Unit without ever suspending.
 */
package app.recordings.list;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Does no work of its own. The received value is not read, and the rest only makes sure
 * RecordingListFragment is initialized.
 */
public final class RecordingListInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RecordingListFragment $fragment;

    public RecordingListInitializer(RecordingListFragment recordingListFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = recordingListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecordingListInitializer recordingListInitializer = new RecordingListInitializer(this.$fragment, continuation);
        recordingListInitializer.L$0 = obj;
        return recordingListInitializer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create receives null, not obj, so L$0 of the new instance stays null whatever value was
        // emitted.
        return ((RecordingListInitializer) create(null, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so a failed resume ends the lambda with that
        // exception.
        kotlin.ResultKt.throwOnFailure(obj);
        int i4 = RecordingListFragment.$r8$clinit;
        RecordingListFragment recordingListFragment = this.$fragment;
        // getClass on the captured fragment throws NullPointerException if it is null; otherwise
        // the call has no effect.
        recordingListFragment.getClass();
        return Unit.INSTANCE;
    }
}
