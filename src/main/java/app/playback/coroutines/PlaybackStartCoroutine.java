/*
 * Runs as a suspend lambda that takes the media id from the captured request's offline data and
 * passes it to addToOffline on the captured OfflineViewModel. create rebinds the same captures to
 * a new continuation, and invoke runs the body of that new instance straight away with Unit.
 * Because nothing suspends, the body completes in one step and returns Unit.
 */
package app.playback.coroutines;

import app.download.OfflineDataAndProgress;

import app.offline3.OfflineViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineViewModel $mediaIdSink;
    public final OfflineDataAndProgress $request;

    public PlaybackStartCoroutine(OfflineViewModel mediaIdSink, OfflineDataAndProgress request, Continuation completion) {
        // Arity 2 matches the Function2 shape of a scope and a continuation.
        super(2, completion);
        this.$mediaIdSink = mediaIdSink;
        this.$request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStartCoroutine(this.$mediaIdSink, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackStartCoroutine coroutine = (PlaybackStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure the coroutine was resumed with is rethrown here, before addToOffline is
        // called.
        ResultKt.throwOnFailure(obj);
        String mediaId = this.$request.offlineData.getMediaId();
        this.$mediaIdSink.addToOffline(mediaId);
        return Unit.INSTANCE;
    }
}
