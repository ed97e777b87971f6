/*
 * Coroutine body that loads the TV-guide title from the context's string resources and passes it
 * to a callback once per run. create and invoke build and run a fresh instance for each launch,
 * and the body never suspends.
 */
package epg.timeline.ui;

import android.content.Context;

import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class TvGuideTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onTitle;
    public final Context $context;

    public TvGuideTitleLoader(Function1 $onTitle, Context $context, Continuation continuation) {
        super(2, continuation);
        this.$onTitle = $onTitle;
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TvGuideTitleLoader(this.$onTitle, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TvGuideTitleLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function1 $onTitle = this.$onTitle;
        // The string is looked up by resource id and then checked to be non-null. The callback
        // only runs after that check passes.
        String string = this.$context.getString(2132083641);
        AppUtils.requireNonNullConcat(string, "context.getString(R.string.TV_GUIDE)");
        $onTitle.invoke(string);
        return Unit.INSTANCE;
    }
}
