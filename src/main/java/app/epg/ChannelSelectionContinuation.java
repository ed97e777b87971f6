/*
 * Holds the suspended state of EpgMediaViewModel.fetchMedia between resumes: a channel id, the
 * last result and a label that records where to continue.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChannelSelectionContinuation extends ContinuationImpl {

    public String channelId;
    public final EpgMediaViewModel owner;
    public Object result;
    public int label;

    public ChannelSelectionContinuation(EpgMediaViewModel epgMediaViewModel, Continuation continuation) {
        super(continuation);
        this.owner = epgMediaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        // Setting the sign bit of label marks this as a resume before fetchMedia is entered again
        // with this object.
        return this.owner.fetchMedia(null, this);
    }
}
