/*
 * Suspend lambda that computes FileSizeCalculator.calculateSize for the captured calculator's file
 * and stores the value in the captured MutableState. Nothing suspends, so the calculation runs on
 * the coroutine's own thread.
 */
package app.settings.datausage;

import app.media.util.FileSizeCalculator;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DataUsageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileSizeCalculator $settings;
    public final MutableState $stateSink;

    public DataUsageSaver(FileSizeCalculator fileSizeCalculator, MutableState stateSink, Continuation continuation) {
        super(2, continuation);
        this.$settings = fileSizeCalculator;
        this.$stateSink = stateSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores its first argument and rebuilds the lambda around the same calculator and
        // state.
        return new DataUsageSaver(this.$settings, this.$stateSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataUsageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work; on success, the state is overwritten
        // with the new size, and readers of that state see the change on their next recomposition.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutableState) this.$stateSink).setValue(FileSizeCalculator.calculateSize(this.$settings.file));
        return Unit.INSTANCE;
    }
}
