package app.recordings.list;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Puts each received option list into the view model's optionsState.
 */
public final class ParametersCollector extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ParametersCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // There is no filtering or empty check, so an empty list is stored as received.
        this.$viewModel.optionsState.k(list);
        return Unit.INSTANCE;
    }
}
