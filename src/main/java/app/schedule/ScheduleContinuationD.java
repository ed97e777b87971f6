/*
 * Continuation for ScheduleDownloader.fetchForAsset that also carries an AssetMetadata slot. On
 * resume it stores the value and re-enters fetchForAsset with itself. It returns the suspension
 * marker unchanged, or the outcome wrapped in a Result.
 */
package app.schedule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.AssetMetadata;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl;

import core.Result;

public final class ScheduleContinuationD extends ContinuationImpl {
    public Object result;

    public int label;

    public final ScheduleDownloader owner;

    /**
     * Public and mutable; the constructor leaves it null, and nothing in this class sets it.
     */
    public AssetMetadata source;

    public ScheduleContinuationD(ScheduleDownloader scheduleDownloader, Continuation completion) {
        super(completion);
        this.owner = scheduleDownloader;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object value) {
        this.result = value;
        // Sets only the sign bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchForAsset(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
