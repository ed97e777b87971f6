/*
 * Coroutine body that takes a boolean and writes it into the isLoggedIn field of the EPG view
 * model's state flow. Every other field of the state is left as it was.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Unboxed from the Boolean passed to create; invokeSuspend writes this value into isLoggedIn.
     */
    public boolean visible;
    public final EpgMediaViewModel owner;

    public ChannelVisibilityUpdater(EpgMediaViewModel epgMediaViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = epgMediaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelVisibilityUpdater channelVisibilityUpdater = new ChannelVisibilityUpdater(this.owner, continuation);
        channelVisibilityUpdater.visible = ((Boolean) obj).booleanValue();
        return channelVisibilityUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The argument must be a Boolean, and anything else fails the cast before the body runs;
        // each call then builds a fresh instance and runs it at once, returning Unit.
        ChannelVisibilityUpdater channelVisibilityUpdater = (ChannelVisibilityUpdater) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        channelVisibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.visible;
        MutableStateFlow stateFlow = this.owner.state;
        // Loops until compareAndSet succeeds, so a concurrent change to the state between the read
        // and the write is retried and not lost.
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 7 is bits 1, 2 and 4, so channels, selectedChannelId and isLoading are kept and
            // only isLoggedIn is replaced; for example, a state with false becomes true when z is
            // true.
            if (stateFlow.compareAndSet(value, EpgPageUiState.copy$default((EpgPageUiState) value, null, null, false, z, 7))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
