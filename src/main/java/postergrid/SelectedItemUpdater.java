/*
 * Coroutine body that pushes a requested item id into a selection state and a callback. It skips
 * ids that are already selected and ids missing from a non-empty list. create copies the list, id,
 * callback and state into a new instance, invoke runs it straight away with Unit, and
 * invokeSuspend decides and acts without suspending.
 */
package postergrid;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectedItemUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final String selectedId;
    public final Function1 onSelect;
    public final MutableState selectedState;

    public SelectedItemUpdater(List list, String str, Function1 action1, MutableState selectedState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.selectedId = str;
        this.onSelect = action1;
        this.selectedState = selectedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List items = this.items;
        String selectedId = this.selectedId;
        Function1 onSelect = this.onSelect;
        MutableState selectedState = this.selectedState;
        return new SelectedItemUpdater(items, selectedId, onSelect, selectedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedItemUpdater selectedItemUpdater = (SelectedItemUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedItemUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = items;
        boolean shouldSelect = true;
        // the id is ignored when the list is loaded but does not contain it
        boolean missing = !list.isEmpty() && !CollectionsKt.contains((Iterable) list, selectedId);
        MutableState selected = selectedState;
        String current = (String) selected.getValue();
        String id = selectedId;
        // Example cases: items [a, b] with id c counts as missing, so nothing happens. An empty
        // list with id c and no selection sets c, because an empty list never counts as missing.
        // An id equal to the current selection is skipped, so the callback is not repeated.
        if (missing || AppUtils.objectsEqual(id, current)) {
            shouldSelect = false;
        }
        // A null id never selects. The state is written before onSelect runs, so the callback
        // already sees the new selection.
        if (id != null && shouldSelect) {
            selected.setValue(id);
            onSelect.invoke(id);
        }
        return Unit.INSTANCE;
    }
}
