/*
 * Holds the saved state (step label, resumed result, key) for a suspended
 * PlaybackRepository.fetchChannelPlayback call, and re-enters that method when resumed.
 */
package coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlaybackRepository owner;
    public String key;

    public FetchContinuation(PlaybackRepository playbackRepository, Continuation continuation) {
        super(continuation);
        this.owner = playbackRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption and leaves the low bits as the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchChannelPlayback(null, this);
    }
}
