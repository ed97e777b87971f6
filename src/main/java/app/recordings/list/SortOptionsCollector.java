package app.recordings.list;

import java.util.Iterator;
import java.util.List;

import aa.Continuation;

import ba.CoroutineSingletons;

import ca.SuspendLambda;

import collection.options.CollectionSortingOption;

import ia.Function2;

import app.recordings.params.RecordingParameters;

import app.recordings.RecordingSortingState;
import app.recordings.RecordingsViewModel;

import za.E0_2;

import W9.Unit;

/**
 * Handles a new sort option list. It stores the selected option in the fragment's parameters, then
 * replaces the sort view model's state with the full list.
 */
public final class SortOptionsCollector extends SuspendLambda implements Function2 {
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
        return ((SortOptionsCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        List list = (List) this.L$0;
        RecordingListFragment recordingListFragment = this.$fragment;
        RecordingParameters recordingParameters = recordingListFragment.parameters;
        // parameters is first set in onCreate. Reaching here while it is null ends in a throw.
        if (recordingParameters == null) {
            T6.b_2.W("parameters");
            throw null;
        }
        // Takes the first option flagged selected. With an empty list, or none selected, obj ends
        // up null and is passed on as the selected option.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((CollectionSortingOption) obj).selected) {
                break;
            }
        }
        recordingListFragment.parameters = RecordingParameters.withSelectedOption(recordingParameters, (CollectionSortingOption) obj);
        RecordingsViewModel recordingsViewModel = (RecordingsViewModel) recordingListFragment.sortOptionsViewModel.getValue();
        recordingsViewModel.getClass();
        T6.b_2.s(list, "sortOptions");
        // The current value is read only for its null check. A new RecordingSortingState then
        // replaces it instead of being edited.
        E0_2 sortingOptionsState = recordingsViewModel.sortingOptionsState;
        ((RecordingSortingState) sortingOptionsState.getValue()).getClass();
        sortingOptionsState.k(new RecordingSortingState(list));
        return Unit.a;
    }
}
