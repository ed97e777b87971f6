/*
 * A coroutine body that turns the item list of a SeasonState into one comma-separated text and
 * hands it to a callback. create copies the season and callback, and invoke runs the body at once
 * on that copy without suspending. When the list is null the callback is not called.
 */
package app.details;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import app.recording.SeasonState;

public final class ItemListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SeasonState season;

    public final Function1 callback;

    public ItemListCollector(SeasonState season, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.season = season;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; each copy works on the season captured at construction.
        return new ItemListCollector(this.season, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ItemListCollector collector = (ItemListCollector) this.create(scope, (Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before the list is read.
        ResultKt.throwOnFailure(result);
        List items = this.season.items;
        String text;
        // The limit of -1 means no truncation, so the "..." marker is never used. For example,
        // items [A, B, C] give "A, B, C", and an empty list gives empty text, which is still
        // passed on.
        if (items != null) text = CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
        else text = null;
        // Null only when the list itself was null.
        if (text != null) {
            this.callback.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
