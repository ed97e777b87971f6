/*
 * Coroutine body that finds the channel at the current index in the TV-guide state and reports its
 * id. The channel list is the key set of epgData in the map's iteration order, so the index means
 * a position in that map. create and invoke build and run a fresh instance for each launch.
 */
package epg.timeline.ui;

import androidx.compose.runtime.State;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel;

public final class ChannelIdSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TvGuideUiState $uiState;
    public final State $channelIndexState;
    public final Function1 $onChannelId;

    public ChannelIdSelector(TvGuideUiState $uiState, State $channelIndexState, Function1 $onChannelId, Continuation continuation) {
        super(2, continuation);
        this.$uiState = $uiState;
        this.$channelIndexState = $channelIndexState;
        this.$onChannelId = $onChannelId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelIdSelector(this.$uiState, this.$channelIndexState, this.$onChannelId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelIdSelector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Copies the keys to a list so they can be read by index. The order follows the map's own
        // iteration order.
        List list = CollectionsKt.toList((Iterable) this.$uiState.epgData.keySet());
        // getOrNull returns null for an index out of range, so nothing is reported instead of
        // throwing. Example: index 5 with 3 channels. The state's value must be a Number.
        UserChannel userChannel = (UserChannel) CollectionsKt.getOrNull(list, ((Number) this.$channelIndexState.getValue()).intValue());
        if (userChannel != null) {
            String id = userChannel.getId();
            // Channels without an id are skipped, so the callback only ever receives a non-null
            // id.
            if (id != null) {
                this.$onChannelId.invoke(id);
            }
        }
        return Unit.INSTANCE;
    }
}
