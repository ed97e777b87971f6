/*
 * A coroutine body that passes its captured text to a callback only when that text has visible
 * content. create makes a copy with the same text and callback, and invoke runs that copy
 * immediately without suspending. Null, empty and whitespace-only text produce no call.
 */
package app.details;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

public final class NonBlankCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String text;
    public final Function1 callback;

    public NonBlankCollector(String text, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The created copy ignores the incoming value and reuses the captured text.
        return new NonBlankCollector(this.text, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NonBlankCollector collector = (NonBlankCollector) create(scope, (Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String text = this.text;
        // For example, null, an empty text and "   " are all skipped, while " a " is passed
        // unchanged with its spaces.
        if (text != null && !StringsKt.isBlank(text)) {
            callback.invoke(text);
        }

        return Unit.INSTANCE;
    }
}
