package app.epg.ui;

import android.content.Context;

import app.functions.Action1;
import app.functions.Action2;

import app.continuation.Continuation;

import app.intrinsics.CoroutineSingletons;

import app.coroutines.SuspendLambda;

import app.scope.DeepLinkScope;

import app.result.ResultKt;

import app.lang.Unit;

import app.util.AppUtils;

/**
 * Coroutine body that sends the localised TV_CHANNELS string to onTitle and then calls onDone with
 * null.
 */
public final class TvChannelsTitleLoader extends SuspendLambda implements Action2 {
    public final Context context;
    public final Action1 onTitle;
    public final Action1 onDone;

    public TvChannelsTitleLoader(Action1 action1, Context context, Action1 action12, Continuation continuation) {
        super(2, continuation);
        this.onTitle = action1;
        this.context = context;
        this.onDone = action12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        Action1 action1 = this.onDone;
        return new TvChannelsTitleLoader(onTitle, context, action1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TvChannelsTitleLoader titleLoader = (TvChannelsTitleLoader) create((DeepLinkScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        titleLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String string = this.context.getString(R.string.TV_CHANNELS);
        // A null string fails here, before either callback runs.
        AppUtils.requireNonNullConcat(string, "context.getString(string.TV_CHANNELS)");
        this.onTitle.invoke(string);
        // onDone runs only after onTitle has returned, and always receives null.
        this.onDone.invoke(null);
        return Unit.INSTANCE;
    }
}
