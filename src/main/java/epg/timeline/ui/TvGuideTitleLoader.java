package epg.timeline.ui;

import android.content.Context;

import app.util.AppUtils;

import coroutines.Continuation;

import functions.Action1;
import functions.Action2;

import intrinsics.CoroutineSingletons;

import lambda.SuspendLambda;

import lang.Unit;

import result.ResultKt;

import scope.DeepLinkScope;

/**
 * Delivers the localised TV guide title to onTitle each time it runs.
 */
public final class TvGuideTitleLoader extends SuspendLambda implements Action2 {
    public final Action1 $onTitle;
    public final Context $context;

    public TvGuideTitleLoader(Action1 $onTitle, Context $context, Continuation continuation) {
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
        return ((TvGuideTitleLoader) create((DeepLinkScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Action1 $onTitle = this.$onTitle;
        String string = this.$context.getString(2132083641);
        // This fails before the callback if the string lookup returns null, so onTitle never
        // receives null.
        AppUtils.requireNonNullConcat(string, "context.getString(R.string.TV_GUIDE)");
        $onTitle.invoke(string);
        return Unit.INSTANCE;
    }
}
