/*
 * Suspend lambda that takes each emitted List and passes it to the optionsState of its
 * RecordingListViewModel through that object's k method. Each value gets a fresh instance that
 * holds the list in L$0, and the body completes without suspending.
 */
package app.recordings.list;

import java.util.List;

import aa.Continuation;

import ba.CoroutineSingletons;

import ca.SuspendLambda;

import ia.Function2;

import W9.Unit;

public final class ParametersCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final RecordingListViewModel $viewModel;

    public ParametersCollector(RecordingListViewModel recordingListViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = recordingListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParametersCollector parametersCollector = new ParametersCollector(this.$viewModel, continuation);
        parametersCollector.L$0 = obj;
        return parametersCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to List, so a value of another type fails here before invokeSuspend
        // runs.
        return ((ParametersCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        List list = (List) this.L$0;
        this.$viewModel.optionsState.k(list);
        return Unit.a;
    }
}
