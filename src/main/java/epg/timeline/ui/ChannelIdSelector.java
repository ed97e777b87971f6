package epg.timeline.ui;

import androidx.compose.runtime.p1_2;

import app.ui.dispatch.ListUtils;

import coroutines.Continuation;

import functions.Action1;
import functions.Action2;

import intrinsics.CoroutineSingletons;

import java.util.List;

import lambda.SuspendLambda;

import lang.Unit;

import result.ResultKt;

import scope.DeepLinkScope;

import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel;

/**
 * Picks the channel at the current index among the EPG map's keys and forwards its id.
 */
public final class ChannelIdSelector extends SuspendLambda implements Action2 {
    public final TvGuideUiState $uiState;
    public final p1_2 $channelIndexState;
    public final Action1 $onChannelId;

    public ChannelIdSelector(TvGuideUiState $uiState, p1_2 $channelIndexState, Action1 $onChannelId, Continuation continuation) {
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
        return ((ChannelIdSelector) create((DeepLinkScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // What the index means depends on the map's key iteration order. The snapshot is taken
        // each time this runs.
        List list = ListUtils.toList((Iterable) this.$uiState.epgData.keySet());
        // An out-of-range index yields null, and nothing is forwarded.
        UserChannel userChannel = (UserChannel) ListUtils.getOrNull(((Number) this.$channelIndexState.getValue()).intValue(), list);
        if (userChannel != null) {
            String id = userChannel.getId();
            // A channel without an id is also skipped, so onChannelId only ever receives non-null
            // ids.
            if (id != null) {
                this.$onChannelId.invoke(id);
            }
        }
        return Unit.INSTANCE;
    }
}
