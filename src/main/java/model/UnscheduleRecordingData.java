/*
 * Wraps a single UnscheduleRecordingResult; equality and hashing delegate to that result, so two
 * wrappers are equal when their results are equal.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UnscheduleRecordingData {
    public final UnscheduleRecordingResult unscheduleResult;

    public UnscheduleRecordingData(UnscheduleRecordingResult unscheduleResult) {
        this.unscheduleResult = unscheduleResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnscheduleRecordingData)) return false;
        UnscheduleRecordingData other = (UnscheduleRecordingData) o;
        // A null result equals only another null result; Objects.equals avoids a
        // NullPointerException here.
        return java.util.Objects.equals(this.unscheduleResult, other.unscheduleResult);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(unscheduleResult);
    }

    @Override
    public String toString() {
        return "UnscheduleRecordingData(" + "unscheduleResult=" + unscheduleResult + ")";
    }
}
