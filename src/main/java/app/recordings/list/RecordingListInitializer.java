package app.recordings.list;

import aa.Continuation;

import ba.CoroutineSingletons;

import ca.SuspendLambda;

import ia.Function2;

import W9.Unit;

/**
 * Does no work of its own. The received value goes only to Z8.e_2.u, and the rest only makes sure
 * RecordingListFragment is initialized.
 */
public final class RecordingListInitializer extends SuspendLambda implements Function2 {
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
        Z8.e_2.u(obj);
        // create gets null here, so L$0 is always null when invoke is the entry point.
        return ((RecordingListInitializer) create(null, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        Z8.e_2.u(this.L$0);
        int i4 = RecordingListFragment.$r8$clinit;
        RecordingListFragment recordingListFragment = this.$fragment;
        recordingListFragment.getClass();
        return Unit.a;
    }
}
