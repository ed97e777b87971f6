/*
 * Coroutine body that takes a new channel list and writes it into the EPG view model's shared
 * state flow. It replaces the channels and the loading flag, and keeps the selected channel and
 * the login flag as they were.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object channels;
    public final EpgMediaViewModel owner;
    public ChannelListUpdater(EpgMediaViewModel epgMediaViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = epgMediaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelListUpdater channelListUpdater = new ChannelListUpdater(this.owner, continuation);
        // The list arrives as the first lambda argument and is held here until invokeSuspend reads
        // it.
        channelListUpdater.channels = obj;
        return channelListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given list and runs its body straight away,
        // and the result is always Unit.
        ChannelListUpdater channelListUpdater = (ChannelListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        channelListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.channels;
        MutableStateFlow stateFlow = this.owner.state;
        // Retries until compareAndSet wins, so a change made by another writer between the read
        // and the write is not overwritten.
        while (true) {
            Object value = stateFlow.getValue();
            // Mask 10 is bits 2 and 8, so selectedChannelId and isLoggedIn are copied from the
            // current value while channels and isLoading take the new arguments; an empty list
            // sets isLoading to true, a non-empty one sets it to false.
            if (stateFlow.compareAndSet(value, EpgPageUiState.copy$default((EpgPageUiState) value, list, null, list.isEmpty(), false, 10))) {
                return Unit.INSTANCE;
            }
        }
    }
}
