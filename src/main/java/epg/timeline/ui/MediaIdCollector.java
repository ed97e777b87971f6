/*
 * Coroutine body that gathers the media ids of the programs shown in a lazy list and passes them
 * to a callback. It does nothing while the list is scrolling, so ids are reported only when the
 * list is at rest. Each item's key is matched to a program by program id, and the ids keep the
 * items' order. create and invoke build and run a fresh instance for each launch.
 */
package epg.timeline.ui;

import androidx.compose.runtime.State;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram;

public final class MediaIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list state is read only to check whether a scroll is in progress.
     */
    public final LazyListState $host;
    public final Function1 $onResult;
    /**
     * Its value must be an iterable of LazyListItemInfo. Each element is then cast to
     * LazyListMeasuredItem to read its key.
     */
    public final State $channelsState;
    public final List $programs;

    public MediaIdCollector(LazyListState listState, Function1 $onResult, State $channelsState, List list, Continuation continuation) {
        super(2, continuation);
        this.$host = listState;
        this.$onResult = $onResult;
        this.$channelsState = $channelsState;
        this.$programs = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaIdCollector(this.$host, this.$onResult, this.$channelsState, this.$programs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaIdCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LazyListState host = this.$host;
        // Returns without calling the callback, so no partial result is reported mid-scroll.
        if (host.isScrollInProgress()) {
            return Unit.INSTANCE;
        }
        Iterable iterable = (Iterable) this.$channelsState.getValue();
        List list = this.$programs;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LazyListItemInfo itemInfo = (LazyListItemInfo) it.next();
            // Linear search in which the first program whose id equals the key wins. The cost
            // grows as items times programs.
            Iterator it2 = ((Iterable) list).iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it2.next();
                if (AppUtils.objectsEqual(((EpgDatabaseProgram) obj2).getProgramId(), ((LazyListMeasuredItem) itemInfo).getKey())) {
                    break;
                }
            }
            EpgDatabaseProgram epgDatabaseProgram = (EpgDatabaseProgram) obj2;
            String mediaId = epgDatabaseProgram != null ? epgDatabaseProgram.getMediaId() : null;
            // Items with no matching program or a null media id are skipped. Example: 4 items with
            // one unmatched give 3 ids.
            if (mediaId != null) {
                arrayList.add(mediaId);
            }
        }
        // The callback runs even when the list is empty because nothing matched.
        this.$onResult.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
