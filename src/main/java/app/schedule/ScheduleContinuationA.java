/*
 * Continuation for ScheduleDownloader.fetchSchedule. When resumed, it saves the delivered value in
 * result and calls fetchSchedule again with itself. The suspension marker is passed through
 * unchanged, and any other outcome is wrapped in a Result.
 */
package app.schedule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl;

import core.Result;

public final class ScheduleContinuationA extends ContinuationImpl {
    public Object result;

    public int label;

    public final ScheduleDownloader owner;

    public ScheduleContinuationA(ScheduleDownloader scheduleDownloader, Continuation completion) {
        super(completion);
        this.owner = scheduleDownloader;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        this.result = value;
        // Sets only the sign bit of label: for example, 2 becomes Integer.MIN_VALUE | 2, and the
        // lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchSchedule(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
