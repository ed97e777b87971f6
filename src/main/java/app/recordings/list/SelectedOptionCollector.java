/*
 * Suspend lambda that applies each chosen CollectionSortingOption to the fragment's recording
 * parameters. A non-null option replaces fragment.parameters with the value
 * RecordingParameters.withSelectedOption returns, and that value is then handed to the recording
 * view model through updateParameters; a null option changes nothing. Each value gets a fresh
 * instance that holds the option in L$0, and the body never suspends.
 */
package app.recordings.list;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import collection.options.CollectionSortingOption;

import kotlin.jvm.functions.Function2;

import app.recordings.params.RecordingParameters;

import kotlin.Unit;

public final class SelectedOptionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RecordingListFragment $fragment;

    public SelectedOptionCollector(RecordingListFragment recordingListFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = recordingListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectedOptionCollector selectedOptionCollector = new SelectedOptionCollector(this.$fragment, continuation);
        selectedOptionCollector.L$0 = obj;
        return selectedOptionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedOptionCollector) create((CollectionSortingOption) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CollectionSortingOption collectionSortingOption = (CollectionSortingOption) this.L$0;
        // Null emissions are skipped, so the parameters keep their last selected option.
        if (collectionSortingOption != null) {
            RecordingListFragment recordingListFragment = this.$fragment;
            RecordingParameters recordingParameters = recordingListFragment.parameters;
            // parameters is set in the fragment's onCreate; an option arriving before that throws
            // an uninitialized-property exception.
            if (recordingParameters == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("parameters");
                throw null;
            }
            // The field is updated before the view model call, so SortOptionsCollector and later
            // options build on the newest parameters.
            recordingListFragment.parameters = RecordingParameters.withSelectedOption(recordingParameters, collectionSortingOption);
            RecordingListViewModel recordingListViewModel = recordingListFragment.getRecordingViewModel();
            RecordingParameters recordingParameters2 = recordingListFragment.parameters;
            if (recordingParameters2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("parameters");
                throw null;
            }
            // Example: option B arrives while parameters hold A; the field now holds the
            // withSelectedOption result for B, and the view model receives that same object.
            recordingListViewModel.updateParameters(recordingParameters2);
        }
        return Unit.INSTANCE;
    }
}
