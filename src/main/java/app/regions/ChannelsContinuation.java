/*
 * Carries TvChannelsViewModel.loadChannels across suspensions: the L$ fields and result hold its
 * saved values, and each resume re-enters loadChannels with this object.
 */
package app.regions;

import java.util.Iterator;

import app.tvguide.TvChannel;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class ChannelsContinuation extends ContinuationImpl {
    public TvChannelsViewModel L$0;
    public Iterator L$1;
    public TvChannel L$2;
    public String L$3;
    public Object result;
    public int stateBits;
    public final TvChannelsViewModel this$0;

    public ChannelsContinuation(TvChannelsViewModel tvChannelsViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = tvChannelsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call for the suspending function
        this.stateBits |= Integer.MIN_VALUE;
        // Resumes by calling loadChannels again with this same object, so result and stateBits
        // must be set before the call.
        return TvChannelsViewModel.loadChannels(this.this$0, null, this);
    }
}
