/*
 * Resume object for EpgFetcher.fetchSchedules: when resumed, it stores the incoming result, marks
 * its label and re-enters fetchSchedules with itself as the continuation, so the saved label and
 * result steer where that method carries on.
 */
package recording;

import continuation.Continuation;
import suspension.CoroutineSingletons;
import coroutineimpl.ContinuationImpl;

import core.Result;

public final class FetchSchedulesContinuation extends ContinuationImpl {
	public Object result;
	public final EpgFetcher owner;
	public int label;

	public FetchSchedulesContinuation(EpgFetcher epgFetcher, Continuation continuation) {
		super(continuation);
		owner = epgFetcher;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		this.label |= 0x80000000;
		Object fetchSchedules = this.owner.fetchSchedules(null, this);
		// The suspended marker is passed up unchanged so the caller suspends too; a finished value
		// is wrapped in Result.
		if (fetchSchedules == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return fetchSchedules;
		}
		return new Result(fetchSchedules);
	}
}
