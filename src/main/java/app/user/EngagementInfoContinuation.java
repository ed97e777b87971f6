/*
 * Holds the suspended state of SessionStartedEvent.getEngagementInfo between resumes: the
 * collector, the last result and the resume label.
 */
package app.user;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EngagementInfoContinuation extends ContinuationImpl {

    public SessionStartedEvent collector;
    public final SessionStartedEvent owner;
    public Object result;
    public int label;

    public EngagementInfoContinuation(SessionStartedEvent sessionStartedEvent, Continuation continuation) {
        super(continuation);
        this.owner = sessionStartedEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        // Setting the sign bit of label marks this as a resume before getEngagementInfo is entered
        // again with this object.
        return this.owner.getEngagementInfo(this);
    }
}
