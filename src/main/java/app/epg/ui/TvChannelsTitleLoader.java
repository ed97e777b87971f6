/*
 * Coroutine body that looks up the localized TV channels title through a Context, hands it to
 * onTitle, then calls onDone with null. It finishes in one step without suspending. invoke builds
 * a copy bound to the given continuation through create and runs it straight away, keeping the
 * same context and callbacks.
 */
package app.epg.ui;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import app.util.AppUtils;
import se.fennerel.teliaplay.mobile.R;

public final class TvChannelsTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function1 onTitle;
    public final Function1 onDone;

    public TvChannelsTitleLoader(Function1 action1, Context context, Function1 action12, Continuation continuation) {
        // The constructor takes onTitle, context, onDone, continuation in that order, and create
        // must pass them the same way.
        super(2, continuation);
        this.onTitle = action1;
        this.context = context;
        this.onDone = action12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        Function1 action1 = this.onDone;
        return new TvChannelsTitleLoader(onTitle, context, action1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TvChannelsTitleLoader titleLoader = (TvChannelsTitleLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        titleLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String string = this.context.getString(R.string.TV_CHANNELS);
        AppUtils.requireNonNullConcat(string, "context.getString(string.TV_CHANNELS)");
        // The title is delivered before onDone fires, and onDone gets null rather than the title.
        this.onTitle.invoke(string);
        this.onDone.invoke(null);
        return Unit.INSTANCE;
    }
}
