/*
 * Suspend lambda that measures the size of the FileSizeCalculator's file and writes it into a
 * Compose MutableState. The work runs inline on whatever dispatcher runs the coroutine, and the
 * body never suspends.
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

public final class DataUsageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileSizeCalculator $settings;
    public final MutableState $stateSink;

    public DataUsageLoader(FileSizeCalculator fileSizeCalculator, MutableState stateSink, Continuation continuation) {
        super(2, continuation);
        this.$settings = fileSizeCalculator;
        this.$stateSink = stateSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new instance shares the captured calculator and
        // state.
        return new DataUsageLoader(this.$settings, this.$stateSink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DataUsageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the size is computed; the size written
        // afterwards makes composables that read this state recompose.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutableState) this.$stateSink).setValue(FileSizeCalculator.calculateSize(this.$settings.file));
        return Unit.INSTANCE;
    }
}
