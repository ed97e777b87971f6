/*
 * Carries a __typename string together with an OnUnscheduleRecordingResultOk and an
 * OnUnscheduleRecordingResultError; the three fields are set once and together define equality,
 * hashing and the printed form. The constructor accepts any combination, including both branch
 * fields null, so readers must handle either being null.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UnscheduleRecordingResult {
    public final String __typename;
    public final OnUnscheduleRecordingResultOk onUnscheduleRecordingResultOk;
    public final OnUnscheduleRecordingResultError onUnscheduleRecordingResultError;

    public UnscheduleRecordingResult(String __typename, OnUnscheduleRecordingResultOk onUnscheduleRecordingResultOk, OnUnscheduleRecordingResultError onUnscheduleRecordingResultError) {
        this.__typename = __typename;
        this.onUnscheduleRecordingResultOk = onUnscheduleRecordingResultOk;
        this.onUnscheduleRecordingResultError = onUnscheduleRecordingResultError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnscheduleRecordingResult)) return false;
        UnscheduleRecordingResult other = (UnscheduleRecordingResult) o;
        // Fields are compared in declaration order and the chain stops at the first mismatch.
        return java.util.Objects.equals(this.__typename, other.__typename)
                && java.util.Objects.equals(this.onUnscheduleRecordingResultOk, other.onUnscheduleRecordingResultOk)
                && java.util.Objects.equals(this.onUnscheduleRecordingResultError, other.onUnscheduleRecordingResultError);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances always share a
        // hash.
        return java.util.Objects.hash(__typename, onUnscheduleRecordingResultOk, onUnscheduleRecordingResultError);
    }

    @Override
    public String toString() {
        return "UnscheduleRecordingResult(" + "__typename=" + __typename + ", onUnscheduleRecordingResultOk=" + onUnscheduleRecordingResultOk + ", onUnscheduleRecordingResultError=" + onUnscheduleRecordingResultError + ")";
    }
}
