/*
 * Coroutine body that turns a list of EPG programs into their media ids and reports them through
 * onMediaIdsReady, after removing every program equal to the shared placeholder. It runs in one
 * step without suspending; invoke creates a copy bound to the continuation and executes it
 * immediately. The remaining programs keep their order and duplicates stay, so [A, placeholder, B]
 * yields [A's id, B's id].
 */
package app.epg.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram;

import app.scope.DeepLinkScope;

import app.result.ResultKt;

import app.lang.Unit;

import app.continuation.Continuation;

import app.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendLambda;

import app.functions.Action1;
import app.functions.Action2;

import app.util.AppUtils;

import app.ui.dispatch.CollectionUtils;

public final class EpgMediaIdsCollector extends SuspendLambda implements Action2 {
    public final List programs;
    public final boolean keepPlaceholders;
    public final Action1 onMediaIdsReady;

    public EpgMediaIdsCollector(boolean z, List list, Action1 action1, Continuation continuation) {
        super(2, continuation);
        this.keepPlaceholders = z;
        this.programs = list;
        this.onMediaIdsReady = action1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.programs;
        Action1 action1 = this.onMediaIdsReady;
        return new EpgMediaIdsCollector(keepPlaceholders, list, action1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EpgMediaIdsCollector epgMediaIdsCollector = (EpgMediaIdsCollector) create((DeepLinkScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        epgMediaIdsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When keepPlaceholders is true nothing is filtered and the callback is not called at all.
        if (!this.keepPlaceholders) {
            Iterable iterable = this.programs;
            ArrayList arrayList = new ArrayList();
            // Placeholder programs are left out before collecting media ids.
            for (Object obj2 : iterable) {
                if (!AppUtils.objectsEqual((EpgDatabaseProgram) obj2, EpgChannelComposables.PLACEHOLDER_PROGRAM)) {
                    arrayList.add(obj2);
                }
            }
            Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((EpgDatabaseProgram) it.next()).getMediaId());
            }
            // An empty input, or one holding only placeholders, still reaches the callback, with
            // an empty list.
            this.onMediaIdsReady.invoke(arrayList2);
        }
        return Unit.INSTANCE;
    }
}
