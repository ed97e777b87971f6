/*
 * Suspend lambda that takes each list of CollectionSortingOption values, stores the first selected
 * one into the fragment's recording parameters, and publishes the whole list as a new
 * RecordingSortingState on the sort options view model. Unlike SelectedOptionCollector, it does
 * not call updateParameters on the recording view model. Each value gets a fresh instance that
 * holds the list in L$0, and the body never suspends.
 */
package app.recordings.list;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import collection.options.CollectionSortingOption;

import kotlin.jvm.functions.Function2;

import app.recordings.params.RecordingParameters;

import app.recordings.RecordingSortingState;
import app.recordings.RecordingsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class SortOptionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RecordingListFragment $fragment;

    public SortOptionsCollector(RecordingListFragment recordingListFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = recordingListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SortOptionsCollector sortOptionsCollector = new SortOptionsCollector(this.$fragment, continuation);
        sortOptionsCollector.L$0 = obj;
        return sortOptionsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortOptionsCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        RecordingListFragment recordingListFragment = this.$fragment;
        RecordingParameters recordingParameters = recordingListFragment.parameters;
        if (recordingParameters == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("parameters");
            throw null;
        }
        // Finds the first option with selected set, reusing obj to hold it; an empty list, or one
        // with no selected option, leaves obj null. Example: [A unselected, B selected, C
        // selected] picks B.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Each element is cast to CollectionSortingOption, so a list holding another type
            // fails here.
            if (((CollectionSortingOption) obj).selected) {
                break;
            }
        }
        // When nothing is selected, null is passed as the option.
        recordingListFragment.parameters = RecordingParameters.withSelectedOption(recordingParameters, (CollectionSortingOption) obj);
        RecordingsViewModel recordingsViewModel = (RecordingsViewModel) recordingListFragment.sortOptionsViewModel.getValue();
        recordingsViewModel.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "sortOptions");
        MutableStateFlow sortingOptionsState = recordingsViewModel.sortingOptionsState;
        ((RecordingSortingState) sortingOptionsState.getValue()).getClass();
        // The new state is built from the received list; a StateFlow does not emit to collectors
        // when the new value equals the current one.
        sortingOptionsState.setValue(new RecordingSortingState(list));
        return Unit.INSTANCE;
    }
}
