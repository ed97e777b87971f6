/*
 * Holds the saved state (step label, resumed result, key and a PlaybackRepository reference) for a
 * suspended PlaybackRepository.fetchMediaType call, and re-enters that method when resumed.
 */
package coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public PlaybackRepository loader;
    public int label;
    public Object result;
    public final PlaybackRepository owner;
    public String key;

    public LoadContinuation(PlaybackRepository playbackRepository, Continuation continuation) {
        super(continuation);
        owner = playbackRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, while the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchMediaType(null, this);
    }
}
